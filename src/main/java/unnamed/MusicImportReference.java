package unnamed;

/**
 * The reference to MusicImporter.importMusic (uris, timeline start, length; suspending) that the
 * media library controller holds. Nothing invokes it yet: its call comes with the controller's.
 */
public final class MusicImportReference extends BaseHandler {
    public MusicImportReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
