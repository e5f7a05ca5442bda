package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/** Stand-in for the Flutter engine part that receives the window's display metrics through its renderer. */
public final class DisplayConfig {
    public final FlutterJNI renderer;

    public DisplayConfig(FlutterJNI renderer) {
        this.renderer = renderer;
    }
}
