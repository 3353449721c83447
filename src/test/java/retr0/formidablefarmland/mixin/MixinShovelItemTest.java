/*
 * Checks that MixinShovelItem turns only a farmland state, once getBlockState has recorded it,
 * into the default dirt state, and passes any other state through unchanged.
 */
package retr0.formidablefarmland.mixin;

import static org.junit.Assert.assertSame;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.junit.Test;

public class MixinShovelItemTest {
    @Test
    public void shovelTurnsOnlyFarmlandIntoDirt() {
        MixinShovelItem shovel = new MixinShovelItem() {};
        class_2680 path = new class_2248().method_9564();
        assertSame(path, shovel.useOnFarmland(path));

        // Records farmland at the origin, so the next call returns dirt even when given null.
        shovel.getBlockState(null, null, null, class_2338.field_10980, class_2246.field_10362.method_9564());
        assertSame(class_2246.field_10566.method_9564(), shovel.useOnFarmland(null));

        // Recording any other block makes the call return its argument again.
        shovel.getBlockState(null, null, null, class_2338.field_10980, new class_2248().method_9564());
        assertSame(path, shovel.useOnFarmland(path));
    }
}
