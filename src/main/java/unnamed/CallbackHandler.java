package unnamed;

import android.os.Handler;

/** A Handler wrapped for the player's clock (media3's HandlerWrapper role); HandlerFactory makes them. */
public final class CallbackHandler {
    public final Handler handler;

    public CallbackHandler(Handler handler) {
        this.handler = handler;
    }
}
