package unnamed;

/** Semantics blocks merged under one name, by kind: 1 describes a text overlay's timeline row by its text. */
public final class wn6 implements ActionHandler {
    public final ClipState item;
    public final byte kind;

    public wn6(ClipState item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object handle(Object scope) {
        switch (kind) {
            case 1:
                SemanticsSetters.setDescription((SemanticsScope) scope, item.text);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("wn6 kind " + kind + " is not written yet");
        }
    }
}
