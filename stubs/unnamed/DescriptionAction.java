package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a semantics block of Material3 (kind 1: the drag handle's): it sets the content description on the node. */
public final class DescriptionAction implements Function1<Object, Object> {
    public final String description;
    public final byte kind;

    public DescriptionAction(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        ViewStrings.setDescription((EditorView) node, description);
        return Unit.INSTANCE;
    }
}
