package io.flutter.embedding.engine;

/** Stand-in for the Flutter engine's FlutterJNI: keeps what the app tells the engine (display metrics, semantics switch). */
public class FlutterJNI {
    public int displayId;
    public float displayWidth;
    public float displayHeight;
    public float displayDensity;
    public boolean semanticsEnabled;

    /** The size and density of the display the engine renders to. */
    public void updateDisplayMetrics(int displayId, float width, float height, float density) {
        this.displayId = displayId;
        this.displayWidth = width;
        this.displayHeight = height;
        this.displayDensity = density;
    }

    public void setSemanticsEnabled(boolean enabled) {
        this.semanticsEnabled = enabled;
    }

    public boolean softwareRenderingEnabled;
    public int accessibilityFeatures;

    public boolean getIsSoftwareRenderingEnabled() {
        return softwareRenderingEnabled;
    }

    public void setAccessibilityFeatures(int flags) {
        this.accessibilityFeatures = flags;
    }
}
