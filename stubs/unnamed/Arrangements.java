package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.util.Arrays;
import java.util.List;

/** Stand-in for renamed helpers merged under one name: Compose's Arrangement.Top/Center, Kotlin's Array.asList, and the cache of the color-palette and FormatColorFill icons. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    /** Outlined.FormatColorFill, built on first use by its caller. */
    public static ImageVector formatColorFill;
    public static ImageVector colorIcon;

    private Arrangements() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /** The text-color icon, built on first use. */
    public static ImageVector colorIcon() {
        if (colorIcon == null) {
            colorIcon = new ImageVectorBuilder("Outlined.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return colorIcon;
    }

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}
