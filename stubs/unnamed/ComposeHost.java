package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the theme wrapper the video editor screen is composed in (MaterialTheme over its
 * content): it composes the content in its own group with the caller's change flags, with the
 * theme's composition locals provided (its typography under each name the panels read it by, its
 * colours and the density).
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static void render(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1469318032);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            provideTheme(composer);
            content.invoke(composer, Integer.valueOf(dirty & 14));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2<Object, Object, Object>) (c, f) -> {
                render(content, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The theme's locals: light text on the editor's dark surfaces, in Material's sizes. */
    private static void provideTheme(Composer composer) {
        long text = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
        long accent = androidx.compose.ui.graphics.ColorKt.Color(0xFF4F8CFF);
        TextStyleSpec caption = new TextStyleSpec(text, sp(12f));
        TextStyleSpec body = new TextStyleSpec(text, sp(14f));
        TextStyleSpec title = new TextStyleSpec(text, sp(16f));
        TextStyleSpec headline = new TextStyleSpec(text, sp(24f));
        Typography typography = new Typography(sp(14f));
        typography.titleStyle = title;
        typography.captionStyle = caption;
        typography.headerStyle = headline;
        typography.labelStyle = TextStyle.defaultStyle;
        ThemeHolder holder = new ThemeHolder(new Typography(sp(14f)));
        holder.caption = new Typography(sp(12f));
        holder.body = new Typography(sp(14f));
        ThemeTypography label = new ThemeTypography();
        label.bodyStyle = body;
        java.util.Map<Object, Object> locals = composer.localMap.values;
        locals.put(ThemeLocals.typography, typography);
        locals.put(LocalsHolder2.localTypography, typography);
        locals.put(LocalTheme.KEY, holder);
        locals.put(TypographyLocals.localTypography, new TypographySet(headline, title, body, caption));
        locals.put(LocalKeys.LOCAL, label);
        locals.put(ThemeColorLocals.localColors, new ThemeColors(accent, text, text));
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        locals.put(UiLocals.DENSITY, new SimpleDensity(metrics.density, metrics.scaledDensity / metrics.density));
    }

    /** A packed TextUnit in sp. */
    private static long sp(float value) {
        return StateFactoryKt.packFloatBits(0x100000000L, value);
    }
}
