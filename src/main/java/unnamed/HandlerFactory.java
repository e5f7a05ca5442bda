package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    /**
     * Wraps a new Handler, bound to this looper and callback, in a CallbackHandler.
     */
    public final CallbackHandler create(Looper looper, Handler.Callback callback) {
        return new CallbackHandler(new Handler(looper, callback));
    }
}
