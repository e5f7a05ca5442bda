package unnamed;

/** Semantics block that tags a node for tests: kind 9 the text panel's toolbar. */
public final class TagSemanticsBlock implements ActionHandler {
    public final byte kind;

    public TagSemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).put(SemanticsKeys.TEST_TAG, "text_toolbar");
        return kotlin.Unit.INSTANCE;
    }
}
