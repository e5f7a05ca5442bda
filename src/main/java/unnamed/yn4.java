/*
 * Lazily builds one Glide RequestManager on the application context and returns it for every later
 * call. The Handler.Callback side handles no messages.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class yn4 implements Handler.Callback {
    /**
     * Shared ByteTag created with byte 7.
     */
    public static final ByteTag tag = new ByteTag((byte)7);
    public volatile com.bumptech.glide.RequestManager requestManager;


    /**
     * A null context reports through Checks.fail and returns null.
     */
    public final com.bumptech.glide.RequestManager get(Context context) {
        if (context == null) {
            Checks.fail("You cannot start a load on a null Context");
            return null;
        }

        // On the main thread, unwrap wrappers whose base context is attached
        if (Looper.myLooper() == Looper.getMainLooper()
                && !(context instanceof Application)
                && context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                return get(contextWrapper.getBaseContext());
            }
        }
        // Double-checked locking on the volatile field builds exactly one manager, even with
        // concurrent first calls; every caller then gets it whatever context it passes.
        if (requestManager == null) {
            synchronized (this) {
                if (requestManager == null) {
                    com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context.getApplicationContext());
                    ArrangementSpec appliedSpecsManager = new ArrangementSpec((byte) 20);
                    EditPlanner appliedSpecsMiniLifecycleFactory = new EditPlanner((byte) 4);
                    Context applicationContext = context.getApplicationContext();
                    requestManager = new com.bumptech.glide.RequestManager(glide, appliedSpecsManager, appliedSpecsMiniLifecycleFactory, applicationContext);
                }
            }
        }
        return requestManager;
    }


    @Override
    public final boolean handleMessage(Message message) {
        // Returning false leaves each message to the Handler's own handleMessage.
        return false;

    }

}
