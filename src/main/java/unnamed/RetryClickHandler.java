package unnamed;

/** The music panel's retry button (kind 11): runs the search again by handing the current query to onQueryChange. */
public final class RetryClickHandler implements Callback0 {
    public final Callback1 onQueryChange;
    public final SearchState state;
    public final byte kind;

    public RetryClickHandler(Callback1 onQueryChange, SearchState state, byte kind) {
        this.onQueryChange = onQueryChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onQueryChange.invoke(state.query);
        return kotlin.Unit.INSTANCE;
    }
}
