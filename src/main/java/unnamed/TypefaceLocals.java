package unnamed;

/** The composition local that hands the text editor's composables the loaded overlay fonts (a TypefaceProvider). */
public final class TypefaceLocals {
    public static final Object localTypefaceProvider = new Object() {
        @Override
        public String toString() {
            return "LocalTypefaceProvider";
        }
    };

    private TypefaceLocals() {
    }
}
