/*
 * Model loader whose kind byte picks the input it serves: 0 for byte arrays, 1 for text starting
 * with "data:image", and any other value for files. canHandle applies that test. b builds a
 * LoadRequest keyed by a CacheKey of the input, with a fetcher matched to the kind. The source
 * object given at construction is cast to the type that fetcher needs, so source and kind must be
 * chosen together.
 */
package unnamed;

import java.io.File;

public final class MultiTypeModelLoader implements pg3 {
    public final byte kind;
    public final Object source;

    public MultiTypeModelLoader(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final boolean canHandle(Object obj) {
        // Kinds 0 and the file kind accept whatever they are given once the cast succeeds; only
        // kind 1 inspects the content.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return true;
            case 1:
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }

    @Override
    public final LoadRequest b(Object obj, int i, int i2, LoadOptions options) {
        switch (this.kind) {
            case 0:
                return new LoadRequest(new CacheKey(obj), new SourceFetcher((byte[]) obj, (EmptySlot) this.source, (byte) 1));
            case 1:
                final String text = obj.toString();
                return new LoadRequest(new CacheKey(obj), new SourceFetcher(text, (DataUriDecoder) this.source));
            default:
                final File file = (File) obj;
                return new LoadRequest(new CacheKey(file), new FileFetcher((byte) 0, file, (EditPlanner) this.source));
        }
    }
}
