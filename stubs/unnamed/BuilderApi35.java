package unnamed;

import android.text.StaticLayout;

/** Stand-in for Compose UI's StaticLayout settings that need Android 15 (API 35): line width from the glyph bounds. */
public final class BuilderApi35 {
    private BuilderApi35() {
    }

    public static void apply(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
    }
}
