package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Flutter engine's FlutterRenderer (renamed e): a adds, g removes a listener told when Flutter UI shows. */
public class e {
    public final Set<Object> displayListeners = new HashSet<>();
    /** The engine's FlutterJNI. */
    public io.flutter.embedding.engine.FlutterJNI jni;

    public void a(Object listener) {
        displayListeners.add(listener);
    }

    public void g(Object listener) {
        displayListeners.remove(listener);
    }
}
