/*
 * Holds one shared static ProvidableLocal, built once at class load from a LocalDefaultFactory
 * with fixed byte tags.
 */
package unnamed;

public abstract class DefaultCodec {
    public static final ProvidableLocal DEFAULT_SERIALIZER;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 25);
        DEFAULT_SERIALIZER = new ProvidableLocal(factory, (byte) 1);
    }
}
