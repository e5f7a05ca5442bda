package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher (not served): the callbacks added with
 * a(owner, callback) take back presses, the last added first; with none, fallback runs. The
 * owner's lifecycle is not followed, so a callback stays for the dispatcher's life.
 */
public final class ss3 {
    public final Runnable fallback;
    public final ArrayList<sf3> callbacks = new ArrayList<>();

    public ss3(Runnable fallback) {
        this.fallback = fallback;
    }

    /** addCallback(owner, callback). */
    public void a(Object owner, sf3 callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
            return;
        }
        callbacks.get(callbacks.size() - 1).handleOnBackPressed();
    }
}
