package unnamed;

/** Semantics of a color swatch (kind 7): its content description is the swatch's ARGB color in hex. */
public final class IndexSemanticsBlock implements ActionHandler {
    public final int value;
    public final byte kind;

    public IndexSemanticsBlock(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsSetters.setDescription((SemanticsScope) scope, String.format("#%08X", value));
        return kotlin.Unit.INSTANCE;
    }
}
