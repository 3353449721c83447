package retr0.formidablefarmland.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1821;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

/**
 * Modifies <code>ShovelItem</code>'s targetable block states so that it can
 * also be used to interact with a farmland block to turn it back into
 * a dirt block.
 */
@Mixin(class_1821.class)
public abstract class MixinShovelItem {
    /**
     * Filled by getBlockState just before the map lookup and read by useOnFarmland, per thread as
     * client and integrated server share the item; both stay null if the lookup is never reached.
     */
    @Unique private final ThreadLocal<class_2338> blockPos = new ThreadLocal<>();
    @Unique private final ThreadLocal<class_2680> blockState = new ThreadLocal<>();

    /**
     * CAPTURE_FAILSOFT skips this injection rather than crashing if the expected locals are not
     * found.
     */
    @Inject(
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/Map;get(Ljava/lang/Object;)Ljava/lang/Object;"
            ),
            method = "useOnBlock",
            locals = LocalCapture.CAPTURE_FAILSOFT
    )
    public void getBlockState(
            class_1838 context,
            CallbackInfoReturnable<class_1269> cir,
            class_1937 world,
            class_2338 blockPos,
            class_2680 blockState
    ) {
        this.blockPos.set(blockPos);
        this.blockState.set(blockState);
    }

    /**
     * Rewrites the second stored block-state local; with farmland targeted it becomes default
     * dirt.
     */
    @ModifyVariable(method = "useOnBlock", at = @At("STORE"), ordinal = 1)
    public class_2680 useOnFarmland(class_2680 original) {
        // Replaces the stored block state with dirt when the targeted block is farmland.
        if (blockPos.get() != null && blockState.get().method_26204().equals(class_2246.field_10362))
            return class_2246.field_10566.method_9564();

        // Non-farmland blocks keep the value the method computed.
        return original;
    }
}
