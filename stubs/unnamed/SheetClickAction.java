package unnamed;

/** Stand-in for a bottom sheet's renamed semantics lambda (kind 1): runs the click and reports it handled. */
public final class SheetClickAction implements Action {
    public final Action onClick;
    public final byte kind;

    public SheetClickAction(Action onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Boolean.TRUE;
    }
}
