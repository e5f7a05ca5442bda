package unnamed;

/** Stand-in for a Glide model loader built by TaskBridge kind 16 on a renamed handler. */
public final class HandlerResourceLoader extends ResourceLoader {
    public final MultiHandler handler;

    public HandlerResourceLoader(MultiHandler handler) {
        super(null, (ModelLoader<?, ?>) null);
        this.handler = handler;
    }
}
