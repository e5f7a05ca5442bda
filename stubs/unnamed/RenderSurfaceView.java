package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the Flutter engine's FlutterView: the view whose engine's renderer reaches the FlutterJNI. */
public class RenderSurfaceView extends View {
    public Engine renderer;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    /** Stand-in for the FlutterEngine the view shows: its FlutterRenderer. */
    public static final class Engine {
        public io.flutter.embedding.engine.renderer.e host;
    }
}
