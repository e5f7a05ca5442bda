package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a renamed class that merges several library internals. Here it is Glide's
 * MultiModelLoaderFactory: the registry's factories, of which build picks the one for a model and
 * data class.
 */
public class LoaderOptions {
    public final List<Entry> entries = new ArrayList<>();

    /**
     * The same renamed name also stands for Compose UI's DrawContext (ProxyApiCallHandler kind 5):
     * the canvas drawn on, the draw size (packed) that snapshot saves, and the transform.
     */
    public android.graphics.Canvas drawCanvas;
    public long drawSize;
    public Object transformer;

    /**
     * The same renamed name also stands for androidx.activity's ActivityResultLauncher (the
     * launcher BaseActivity.registerForResult returns): the screen it belongs to and its request code.
     */
    public BaseActivity launcherHost;
    public int launcherCode;

    /**
     * The same renamed name also stands for Flutter's AccessibilityChannel: the engine's FlutterJNI.
     */
    public Object flutterJni;

    /** The same renamed name also stands for Media3's Loader: its fatal error and the load task running (a LoadTask). */
    public Object fatalError;
    public Object currentTask;

    public LoaderOptions() {
    }

    public LoaderOptions(BaseActivity host, int requestCode) {
        this.launcherHost = host;
        this.launcherCode = requestCode;
    }

    /** Starts the registered request with this input; the answer goes to the registered callback. */
    public void launch(Object input) {
        launcherHost.launchForResult(launcherCode, input);
    }

    public android.graphics.Canvas canvas() {
        return drawCanvas;
    }

    public long snapshot() {
        return drawSize;
    }

    /** One registered factory with the model and data classes it serves. */
    public static final class Entry {
        public final Class<?> modelClass;
        public final Class<?> dataClass;
        public final ModelLoaderFactory<?, ?> factory;

        public Entry(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /** The loader from the first factory registered for modelClass and dataClass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                return (ModelLoader) entry.factory.createDataFetcher(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " and " + dataClass);
    }
}
