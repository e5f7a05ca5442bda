package unnamed;

/** Stand-in for a renamed merged lambda class; kind 7 is a bottom sheet's collapse action: it moves the SheetController to partly expanded and reports it handled. */
public final class CancelHandler implements Action {
    public final Object target;
    public final CoroutineScope2 scope;
    public final byte kind;

    public CancelHandler(Object target, CoroutineScope2 scope, Object owner, byte kind) {
        this.target = target;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 7) {
            throw new UnsupportedOperationException("CancelHandler kind " + kind);
        }
        ((SheetController) target).partialExpand();
        return Boolean.TRUE;
    }
}
