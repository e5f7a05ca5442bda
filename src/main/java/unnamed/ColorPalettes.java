package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The text panel's swatch palettes, as ARGB ints: text colors and background colors. */
public final class ColorPalettes {
    /** Text colors: white, black, then the bright hues. */
    public static final List<Integer> TEXT_COLORS = Collections.unmodifiableList(Arrays.asList(
            0xFFFFFFFF, 0xFF000000, 0xFFE5383B, 0xFFFF9F0A, 0xFFFFD60A, 0xFF34C759, 0xFF2F80ED, 0xFFAF52DE, 0xFFFF6FB5));
    /** Background colors: none (0), then solid backdrops. */
    public static final List<Integer> BACKGROUND_COLORS = Collections.unmodifiableList(Arrays.asList(
            0x00000000, 0xFFFFFFFF, 0xFF000000, 0xFFE5383B, 0xFFFF9F0A, 0xFFFFD60A, 0xFF34C759, 0xFF2F80ED, 0xFFAF52DE));

    private ColorPalettes() {
    }
}
