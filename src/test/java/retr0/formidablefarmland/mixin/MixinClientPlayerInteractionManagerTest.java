/*
 * Tests the shovel and hoe use check in MixinClientPlayerInteractionManager against a shared
 * MixinMinecraftClient, wired together as the game would wire the merged client. Each tick sets
 * the use key and runs the client's input hook. Each use builds a cancellable callback and checks
 * whether the manager cancelled it.
 */
package retr0.formidablefarmland.mixin;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import retr0.formidablefarmland.extension.ExtensionMinecraftClient;

public class MixinClientPlayerInteractionManagerTest {
    /**
     * Anonymous subclass because the mixin class is abstract; it holds the use-input flag that
     * Client forwards to.
     */
    private final MixinMinecraftClient clientMixin = new MixinMinecraftClient() {};
    private final Client client = new Client();
    private final MixinClientPlayerInteractionManager manager = new MixinClientPlayerInteractionManager() {};
    private final class_2338 a = new class_2338(1, 64, 1), b = new class_2338(2, 64, 1);

    /** The client object as the game makes it once Mixin has merged MixinMinecraftClient. */
    private class Client extends class_310 implements ExtensionMinecraftClient {
        /**
         * Both methods forward to clientMixin, so the flag the manager reads is the same one that
         * tick resets.
         */
        public boolean isUseInputAllowed() { return clientMixin.isUseInputAllowed(); }
        public void onUseTool() { clientMixin.onUseTool(); }
    }

    @Before
    public void joinClient() throws ReflectiveOperationException {
        // Gives the mixin the client's options, so the key state written in tick is the one
        // onHandleInputEvents reads.
        clientMixin.field_1690 = client.field_1690;
        // Puts client into the manager's private field_3712 by reflection, since nothing else in
        // the test sets it.
        Field field = MixinClientPlayerInteractionManager.class.getDeclaredField("field_3712");
        field.setAccessible(true);
        field.set(manager, client);
    }

    private void tick(boolean useKeyPressed) {
        client.field_1690.field_1904.pressed = useKeyPressed;
        clientMixin.onHandleInputEvents(null);
    }

    private CallbackInfoReturnable<class_1269> use(class_1792 item, class_2338 pos) {
        // The second argument makes the callback cancellable, so isCancelled shows whether the
        // manager blocked the use.
        CallbackInfoReturnable<class_1269> cir = new CallbackInfoReturnable<>("interactBlock", true);
        manager.onShovelInteract(new class_746(new class_1799(item)), null, new class_3965(pos), cir);
        return cir;
    }

    @Test
    public void toolHeldOnOneBlockWaitsForUseInput() {
        // The key is held but the flag is still true, so the first shovel use on a goes through.
        tick(true);
        assertFalse(use(new class_1821(), a).isCancelled());
        tick(true);
        // The key has not been released since the shovel use, so a hoe on the same block is
        // cancelled with field_5811.
        CallbackInfoReturnable<class_1269> held = use(new class_1794(), a);
        assertTrue(held.isCancelled());
        assertSame(class_1269.field_5811, held.getReturnValue());
        // Any other item goes through and leaves the last position at a.
        assertFalse(use(new class_1792(), a).isCancelled());
        assertFalse(use(new class_1792(), b).isCancelled());
        // The key is still held and the last position is still a, so the shovel is blocked.
        assertTrue(use(new class_1821(), a).isCancelled());
        tick(true);
        // A new position, b, goes through even though the key was never released.
        assertFalse(use(new class_1821(), b).isCancelled());
        // Releasing the key resets the flag, so using the shovel on b again passes.
        tick(false);
        tick(true);
        assertFalse(use(new class_1821(), b).isCancelled());
    }
}
