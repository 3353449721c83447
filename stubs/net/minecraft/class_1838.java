// Stand-in for the game's ItemUsageContext.
package net.minecraft;

public class class_1838 {}
