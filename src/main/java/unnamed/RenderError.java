package unnamed;

/**
 * The app's small no-argument lambdas, merged under one class; kind picks the body. Kind 15 builds
 * the clipboard bridge's channel codec (ClipboardChannels' lazy codec).
 */
public final class RenderError implements Action {
    public final byte kind;
    /** What the lambda captured, for the kinds that capture one. */
    public final Object target;

    public RenderError(byte kind) {
        this.kind = kind;
        this.target = null;
    }

    /** A lambda that captured target (a TaggedHolder's callback); its body is not written yet. */
    public RenderError(Object target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 8:
                // The music picker row's button click before TrialListAdapter sets the row's own.
                return kotlin.Unit.INSTANCE;
            case 15:
                return new DefaultMessageCodec((byte) 0);
            default:
                throw new UnsupportedOperationException("RenderError kind " + this.kind + " is not written yet");
        }
    }
}
