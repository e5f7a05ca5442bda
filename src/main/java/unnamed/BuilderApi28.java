package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Calls that need Android 9 (API 28). */
public final class BuilderApi28 {
    private BuilderApi28() {
    }

    /** A handler on the looper whose messages are asynchronous (not held back by sync barriers). */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** The class loader of the WebView provider (API 28). */
    public static ClassLoader webViewClassLoader() {
        return android.webkit.WebView.getWebViewClassLoader();
    }

    /** A StaticLayout's line spacing taken from fallback fonts too, so their taller glyphs aren't clipped. */
    public static void apply(android.text.StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    /** A text classifier for the context: the system's, from its TextClassificationManager, or the no-op one without it. */
    public static android.view.textclassifier.TextClassifier create(android.content.Context context, ClassifierRepository repository) {
        android.view.textclassifier.TextClassificationManager manager =
                context.getSystemService(android.view.textclassifier.TextClassificationManager.class);
        return manager != null ? manager.getTextClassifier() : android.view.textclassifier.TextClassifier.NO_OP;
    }
}
