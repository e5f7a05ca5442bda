package unnamed;

import android.graphics.Typeface;

import java.util.Map;

/**
 * The typefaces of the text-overlay fonts, as the editor's font load gives them (CameraSuspendAction kind 1's map, by
 * OverlayFont): a font not loaded (yet) has none; a bold request gives the bold style of the loaded typeface.
 */
public final class TypefaceProvider {
    public final Map<?, ?> typefaces;

    public TypefaceProvider(Map<?, ?> typefaces) {
        this.typefaces = typefaces;
    }

    /** The typeface for font, bold or not, or null when the font has none. */
    public Typeface getTypeface(OverlayFont font, boolean bold) {
        Typeface typeface = (Typeface) typefaces.get(font);
        if (typeface == null) {
            return null;
        }
        return bold ? Typeface.create(typeface, Typeface.BOLD) : typeface;
    }
}
