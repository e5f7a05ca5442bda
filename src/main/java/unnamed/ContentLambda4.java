package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composable slot blocks that take one argument (a slider's state); kind selects the body. Kind 3:
 * the thumb of a slider row (MediaUtils.drawSelectableItem), a handle-sized node, enabled or not as
 * the row is. (ContentLambda here is the first commit's surface content, another class.)
 */
public final class ContentLambda4 implements Function3 {
    public final byte kind;
    public final boolean enabled;

    public ContentLambda4(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object sliderState, Object composer, Object changed) {
        switch (kind) {
            case 3:
                ((Composer) composer).nodes.add(ModifierUtils.withSize(LayoutScope.INSTANCE, Colors.handleRadius * 2.0f)
                        .then(new ModifierChain.Element("thumb", enabled)));
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ContentLambda4 kind " + kind + " is not written yet");
        }
    }
}
