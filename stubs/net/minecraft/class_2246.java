// Stand-in for the game's Blocks: FARMLAND, DIRT.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10362 = new class_2248(), field_10566 = new class_2248();
}
