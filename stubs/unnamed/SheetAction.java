package unnamed;

/** Stand-in for a bottom sheet's renamed semantics lambda (kind 26): hides the sheet and reports it handled. */
public final class SheetAction implements Action {
    public final SheetController sheet;
    public final CoroutineScope2 scope;
    public final byte kind;

    public SheetAction(SheetController sheet, CoroutineScope2 scope, byte kind) {
        this.sheet = sheet;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sheet.hide();
        return Boolean.TRUE;
    }
}
