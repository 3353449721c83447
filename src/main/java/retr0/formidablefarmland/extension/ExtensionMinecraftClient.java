package retr0.formidablefarmland.extension;

/**
 * Implemented by the client object, which the interaction mixin casts to this interface.
 */
public interface ExtensionMinecraftClient {
    boolean isUseInputAllowed();

    /**
     * Called when a shovel or hoe is used on a block.
     */
    void onUseTool();
}
