package unnamed;

public abstract class DefaultCodec {
    public static final ValueProvider DEFAULT_SERIALIZER;

    static {
        // Built once during class initialisation and shared through the static field.
        DefaultFactory factory = new DefaultFactory((byte) 25);
        DEFAULT_SERIALIZER = new ValueProvider(factory, (byte) 1);
    }
}
