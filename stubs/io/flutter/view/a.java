package io.flutter.view;

import android.view.accessibility.AccessibilityManager;

import io.flutter.embedding.engine.FlutterJNI;
import unnamed.LoaderOptions;
import unnamed.TaskBridge;

/** Stand-in for the Flutter engine's AccessibilityBridge (renamed a): its channel, manager, view listener and flags. */
public class a {
    /** The accessibility channel, which holds the engine's FlutterJNI. */
    public LoaderOptions b;
    public AccessibilityManager c;
    /** Told when accessibility or touch exploration changes; its payload is the view. */
    public TaskBridge s;
    /** Accessible navigation is on. */
    public boolean t;
    /** The bridge has been released. */
    public boolean u;
    /** The accessibility feature flags last sent to the engine. */
    public int flags;

    /** Sets or clears the feature flag and sends the flags to the engine. */
    public void n(int flag, boolean on) {
        flags = on ? (flags | flag) : (flags & ~flag);
        if (b != null && b.flutterJni != null) {
            ((FlutterJNI) b.flutterJni).setAccessibilityFeatures(flags);
        }
    }
}
