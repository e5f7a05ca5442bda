package unnamed;

public final class ForwardingListener extends BaseSink implements SinkListener {
    public final ActionHandler delegate;

    public ForwardingListener(ActionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(EditorView event) {
        this.delegate.handle(event);
    }
}
