/*
 * Builds one shared instance when the class loads, from an ArrangementSpec created with 17 and the
 * main thread's Looper. The constructor keeps only the spec, in pipeline.
 */
package unnamed;

import android.os.Looper;

public final class MainDispatcher {
    public final ArrangementSpec pipeline;
    public static final MainDispatcher mainInstance;

    static {
        ArrangementSpec arrangementSpec = new ArrangementSpec((byte) 17);
        Looper mainLooper = Looper.getMainLooper();
        mainInstance = new MainDispatcher(arrangementSpec, mainLooper);
    }

    public MainDispatcher(ArrangementSpec arrangementSpec, Looper looper) {
        this.pipeline = arrangementSpec;
    }
}
