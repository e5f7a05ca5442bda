package unnamed;

/**
 * Small one-argument lambdas merged under one name, by kind: 20 is a semantics block that sets
 * nothing (the trim row's label); 22 formats a byte as two hex digits (sha256Hex); 27 marks the node a heading (the video error panel's title); 29 is the export settings list's default disabled check (always false);
 * other kinds are not written yet.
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
            case 22:
                // Utf8AndXmlUtils.sha256Hex: one digest byte as two lowercase hex digits.
                return String.format("%02x", (Byte) value);
            case 27:
                // The video error panel's title: marked as a heading.
                ((SemanticsScope) value).put("Heading", kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 29:
                // The export settings list's default disabled check: no item is disabled.
                return Boolean.FALSE;
            default:
                throw new UnsupportedOperationException("HexAlphabet kind " + kind + " is not written yet");
        }
    }
}
