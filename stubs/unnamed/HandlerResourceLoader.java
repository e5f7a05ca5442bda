package unnamed;

/** Stand-in for a Glide model loader built by TaskBridge kind 16 on a renamed handler (a MultiHandler). */
public final class HandlerResourceLoader extends ResourceLoader {
    public final Object handler;

    public HandlerResourceLoader(Object handler) {
        super(null, (ModelLoader<?, ?>) null);
        this.handler = handler;
    }
}
