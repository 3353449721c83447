// Stand-in for the game's ClientPlayerEntity, holding one stack: getStackInHand.
package net.minecraft;

public record class_746(class_1799 stack) {
    /**
     * The hand is ignored, unlike the game, which returns that hand's stack.
     */
    public class_1799 method_5998(class_1268 hand) { return stack; }
}
