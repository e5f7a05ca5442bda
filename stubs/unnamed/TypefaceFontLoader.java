package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose UI's AndroidTypefaceWrapper (Typeface(android.graphics.Typeface)): an Android typeface as a font family's typeface. */
public final class TypefaceFontLoader {
    public final Typeface typeface;
    public final byte kind;

    public TypefaceFontLoader(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    /** The wrapped typeface, whatever weight and style are asked for (Compose's AndroidTypefaceWrapper does the same). */
    public Typeface getNativeTypeface() {
        return typeface;
    }
}
