// Stand-in for the game's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {}
