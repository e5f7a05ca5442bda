package unnamed;

/**
 * Small one-argument lambdas merged under one name, by kind: 20 is a semantics block that sets
 * nothing (the trim row's label); other kinds are not written yet.
 */
public final class HexAlphabet implements ActionHandler {
    public final byte kind;

    public HexAlphabet(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle(Object value) {
        switch (kind) {
            case 20:
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("HexAlphabet kind " + kind + " is not written yet");
        }
    }
}
