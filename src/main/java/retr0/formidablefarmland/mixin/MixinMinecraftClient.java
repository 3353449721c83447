package retr0.formidablefarmland.mixin;

import net.minecraft.class_310;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import retr0.formidablefarmland.extension.ExtensionMinecraftClient;

/**
 * Makes the client object an <code>ExtensionMinecraftClient</code>: after a shovel or hoe use,
 * use input stays disallowed until the player releases the use key.
 */
@Mixin(class_310.class)
public abstract class MixinMinecraftClient implements ExtensionMinecraftClient {
    @Shadow @Final public class_315 field_1690;
    /**
     * Starts true, so a tool use before any tick is let through.
     */
    @Unique private boolean useInputAllowed = true;

    /**
     * Runs every tick before the held use key repeats the item use; a released key allows use
     * input again.
     */
    @Inject(at = @At("HEAD"), method = "handleInputEvents")
    public void onHandleInputEvents(CallbackInfo ci) {
        // A held key leaves the flag unchanged, so a use that was blocked stays blocked until a
        // tick sees the key released.
        if (!field_1690.field_1904.method_1434())
            useInputAllowed = true;
    }

    @Override
    public boolean isUseInputAllowed() {
        return useInputAllowed;
    }

    @Override
    public void onUseTool() {
        // Only a tick with the use key up sets the flag back to true.
        useInputAllowed = false;
    }
}
