package unnamed;

/**
 * One-argument checks that close over a flag; kind 2: the export audio picker's disabled check, true for
 * ORIGINAL when the document's original audio can't be kept (the flag).
 */
public final class FlagHandler implements ActionHandler {
    public final byte kind;
    public final boolean flag;

    public FlagHandler(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            return Boolean.valueOf(value == AudioCodec.ORIGINAL && !flag);
        }
        throw new UnsupportedOperationException("FlagHandler kind " + kind + " is not written yet");
    }
}
