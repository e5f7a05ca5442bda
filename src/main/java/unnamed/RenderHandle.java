package unnamed;

/** What startRender gives back: cancel stops the render. */
public final class RenderHandle {
    public final Cancelable cancelable;

    public RenderHandle(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public void cancel() {
        cancelable.cancel();
    }
}
