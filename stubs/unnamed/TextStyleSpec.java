package unnamed;

/** Stand-in for Compose UI's TextStyle: the style's colour and font size (packed TextUnit; 0 unspecified). */
public class TextStyleSpec {
    public final long color;
    public final long fontSize;

    public TextStyleSpec(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /** TextStyle.color: the packed colour, ColorValue.UNSPECIFIED when the style sets none. */
    public long color() {
        return color;
    }

    /** This style with color in place of its own. */
    public TextStyleSpec withColor(long color) {
        return new TextStyleSpec(color, fontSize);
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, ..., mask) as the ruler
     * calls it: a set mask bit keeps the style's own value (bit 1 color, bit 2 fontSize); the other arguments are not kept here.
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return new TextStyleSpec((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize);
    }

    /** As copy, from a TextStyle (its colour read off the Compose style it holds); the font size given replaces the style's. */
    public static TextStyleSpec copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        long styleColor = TextStyleValues.color(style.style);
        return new TextStyleSpec((mask & 1) != 0 ? styleColor : color, fontSize);
    }
}
