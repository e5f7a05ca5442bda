/*
 * Forwards system accessibility on/off changes to the Flutter engine through the bridge's
 * FlutterJNI, turning semantics on or off, and then updates whether the surface view may skip
 * drawing.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.flutter.embedding.engine.FlutterJNI;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final io.flutter.view.a bridge;

    public AccessibilityStateListener(io.flutter.view.a bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        io.flutter.view.a accessibilityBridge = this.bridge;
        LoaderOptions options = accessibilityBridge.b;
        if (accessibilityBridge.u) {
            return;
        }
        if (enabled) {
            ((FlutterJNI) options.flutterJni).setSemanticsEnabled(true);
        } else {
            // The cleanup tied to t runs only when t was set, and it runs before semantics are
            // disabled in the engine.
            if (accessibilityBridge.t) {
                accessibilityBridge.t = false;
                accessibilityBridge.n(1, false);
            }
            ((FlutterJNI) options.flutterJni).setSemanticsEnabled(false);
        }
        TaskBridge taskBridge = accessibilityBridge.s;
        if (taskBridge != null) {
            boolean isTouchExplorationEnabled = accessibilityBridge.c.isTouchExplorationEnabled();
            RenderSurfaceView surfaceView = (RenderSurfaceView) taskBridge.payload;
            // With hardware rendering the view may skip drawing only when both accessibility and
            // touch exploration are off; under software rendering it always draws.
            if (!surfaceView.renderer.host.jni.getIsSoftwareRenderingEnabled()) {
                surfaceView.setWillNotDraw(!enabled && !isTouchExplorationEnabled);
                return;
            }
            surfaceView.setWillNotDraw(false);
        }
    }
}
