package unnamed;

/** Stand-in for the Flutter engine's Java side: the standard method codec (StandardMethodCodec). */
public final class MethodCodecImpl implements MessageCodec {
    public static final MethodCodecImpl INSTANCE = new MethodCodecImpl();

    private MethodCodecImpl() {
    }
}
