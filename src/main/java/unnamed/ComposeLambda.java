/*
 * Wraps a content action so it can be invoked as a two-argument composable lambda. Each call
 * renders the owner's overlay content with the given composer and with changed flags derived from
 * the stored flags, with the lowest bit set. The incoming changed argument is unboxed and then
 * disregarded.
 */
package unnamed;

public final class ComposeLambda extends LambdaBase implements ComposableContent {
    public final Action content;
    public final int flags;
    public final ContentState owner;

    public ComposeLambda(ContentState contentState, Action action, int flags) {
        super(2);
        this.owner = contentState;
        this.content = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ActionState state = (ActionState) composer;
        ((Number) changedArg).intValue();
        int changed = CoroutineUtils2.updateChangedFlags(this.flags | 1);
        OverlayContent.render(this.owner, this.content, state, changed);
        return UnitValue.INSTANCE;
    }
}
