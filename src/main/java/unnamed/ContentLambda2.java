/*
 * Restart lambda for two composables, chosen by kind: the first constructor sets kind 0, which
 * calls MediaUiUtils.renderCursorHandle, and the second sets kind 1, which calls
 * VisibilityHelper.drawFontPreviews, each with the captured flag, state and slot.
 */
package unnamed;

public final class ContentLambda2 implements Lambda2 {
    public final byte kind;
    public final Object state;
    public final boolean flag;
    public final Object slot;
    public final int key;

    public ContentLambda2(boolean f, HandleDirection s, ModifierState sl, int k) {
        this.kind = (byte) 0;
        this.flag = f;
        this.state = s;
        this.slot = sl;
        this.key = k;
    }

    public ContentLambda2(ClipState c, boolean f, ActionHandler h, int k) {
        this.kind = (byte) 1;
        this.state = c;
        this.flag = f;
        this.slot = h;
        this.key = k;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                MediaUiUtils.renderCursorHandle(this.flag, (HandleDirection) this.state, (ModifierState) this.slot, (ActionState) composer, CoroutineUtils2.updateChangedFlags(this.key | 1));
                return UnitValue.INSTANCE;
            default:
                ((Integer) changed).getClass();
                VisibilityHelper.drawFontPreviews((ClipState) this.state, this.flag, (ActionHandler) this.slot, (ActionState) composer, CoroutineUtils2.updateChangedFlags(this.key | 1));
                return UnitValue.INSTANCE;
        }
    }
}
