package unnamed;

/** Stand-in for the renamed lambda (kind 3 of the first commit's merged one) that builds a LayoutPresenter's layout data. */
public final class DataBuilderTask implements Action {
    public final LayoutPresenter presenter;
    public final byte kind;

    public DataBuilderTask(LayoutPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return presenter.buildData();
    }
}
