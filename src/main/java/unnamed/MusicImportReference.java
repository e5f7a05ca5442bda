package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The reference to MusicImporter.importMusic (uris, timeline start, length; suspending) that the
 * media library controller holds; the add-music edit (FilterFunction kind 0) invokes it.
 */
public final class MusicImportReference extends BaseHandler implements Function4 {
    public MusicImportReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object uris, Object start, Object length, Object continuation) {
        return ((MusicImporter) getBoundReceiver()).importMusic((java.util.List) uris, (Long) start, (Long) length, (Continuation) continuation);
    }
}
