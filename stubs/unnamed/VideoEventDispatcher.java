package unnamed;

import android.os.Handler;

/**
 * Stand-in for Media3's VideoRendererEventListener.EventDispatcher (its members are private): the
 * handler the renderer's events are posted on and the listener they go to.
 */
public final class VideoEventDispatcher {
    public final Handler handler;
    public final Object listener;

    public VideoEventDispatcher(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
