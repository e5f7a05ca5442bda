package unnamed;

/** Stand-in for EmojiCompat's font provider handle: the loader that loads the emoji font. */
public class EmojiFontHandle {
    public Loader loader;

    /** Loads the font and tells the callback. */
    public abstract static class Loader extends FontHolder {
        public abstract void load(LoadCallback callback);
    }
}
