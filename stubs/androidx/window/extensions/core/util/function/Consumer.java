package androidx.window.extensions.core.util.function;

/** Stand-in for Jetpack WindowManager extensions' Consumer (not on the class path here): takes each value given. */
public interface Consumer<T> {
    void accept(T value);
}
