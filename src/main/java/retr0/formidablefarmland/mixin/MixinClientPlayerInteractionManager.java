/*
 * Intercepts client block interactions made with a class_1821 or class_1794 item, right before the
 * selected slot is synced. A repeat on the last targeted block is cancelled while the client, cast
 * to ExtensionMinecraftClient, disallows use input; otherwise onUseTool is signalled.
 */
package retr0.formidablefarmland.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1821;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import retr0.formidablefarmland.extension.ExtensionMinecraftClient;

@Mixin(class_636.class)
public abstract class MixinClientPlayerInteractionManager {
    @Shadow @Final private class_310 field_3712;
    /**
     * Starts at class_2338.field_10980, so the first interaction compares against that position;
     * it is replaced after every tool interaction, cancelled or not.
     */
    @Unique private class_2338 lastInteractedBlockPos = class_2338.field_10980;

    /**
     * Prevents a shovel or hoe from being used repeatedly on the same block
     * until the client allows use input again.
     */
    @Inject(
        at = @At(
                value = "INVOKE",
                target = "Lnet/minecraft/client/network/ClientPlayerInteractionManager;syncSelectedSlot()V"
        ),
        method = "interactBlock",
        cancellable = true
    )
    public void onShovelInteract(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        class_1792 handItem = player.method_5998(hand).method_7909();
        ExtensionMinecraftClient exClient = (ExtensionMinecraftClient) field_3712;
        class_2338 targetBlockPos = hitResult.method_17777();

        if (!(handItem instanceof class_1821) && !(handItem instanceof class_1794))
            return;

        if (lastInteractedBlockPos.equals(targetBlockPos) && !exClient.isUseInputAllowed()) {
            // Returning field_5811 and cancelling skips the slot sync and the rest of
            // interactBlock for this blocked repeat.
            cir.setReturnValue(class_1269.field_5811);
            cir.cancel();
        } else {
            exClient.onUseTool();
        }

        // Updated even on cancel, so holding use on one block keeps being blocked until input is
        // allowed again.
        lastInteractedBlockPos = targetBlockPos;
    }
}
