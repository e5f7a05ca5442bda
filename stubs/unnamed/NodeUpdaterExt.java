package unnamed;

/** Stand-in for Compose runtime's Updater.set for the composite key hash: sets it only while inserting or when it differs from the remembered hash. */
public final class NodeUpdaterExt {
    private NodeUpdaterExt() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeUpdater setter, Composer rememberComposer) {
        if (rememberComposer.inserting || !ObjectUtils2.areEqual(rememberComposer.rememberedValue(), (Object) hash)) {
            ComposeInsertor.updateKeyHash(hash, rememberComposer, hash, setter);
        }
    }
}
