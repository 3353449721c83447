/*
 * Mod entry point that publishes the mod id and a shared logger named after it; initialization
 * itself does nothing.
 */
package retr0.formidablefarmland;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormidableFarmland implements ModInitializer{
    public static final String MOD_ID = "formidablefarmland";
    public static final Logger LOGGER = LoggerFactory.getLogger(FormidableFarmland.MOD_ID);

    @Override
    public void onInitialize() {}
}
