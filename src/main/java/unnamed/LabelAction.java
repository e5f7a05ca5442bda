package unnamed;

import kotlin.Unit;

/** A semantics block that sets the node's content description to its text. */
public final class LabelAction implements ActionHandler {
    public final String text;
    public final byte kind;

    public LabelAction(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object handle(Object scope) {
        SemanticsSetters.setDescription((SemanticsScope) scope, text);
        return Unit.INSTANCE;
    }
}
