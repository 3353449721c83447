// Stand-in for the game's KeyBinding: isPressed, set by the tests.
package net.minecraft;

public class class_304 {
    public boolean pressed;

    public boolean method_1434() { return pressed; }
}
