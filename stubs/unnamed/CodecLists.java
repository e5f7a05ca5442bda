package unnamed;

import java.util.HashMap;

/** Stand-in for Media3's MediaCodecUtil statics: the cache of codec lists, keyed by what was asked for. */
public final class CodecLists {
    public static final HashMap<Object, Object> cache = new HashMap<>();

    private CodecLists() {
    }
}
