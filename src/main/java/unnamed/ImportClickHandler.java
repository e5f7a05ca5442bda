package unnamed;

/**
 * The music panel's import button (kind 0): unless the panel is busy, marks it busy while onImport runs, so import and
 * the query field stay disabled meanwhile, and clears the mark afterwards.
 */
public final class ImportClickHandler implements Callback0 {
    public final Callback0 onImport;
    public final ValueHolder busy;
    public final byte kind;

    public ImportClickHandler(Callback0 onImport, ValueHolder busy, byte kind) {
        this.onImport = onImport;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) busy.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        try {
            onImport.invoke();
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
