package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the theme wrapper the video editor screen is composed in (MaterialTheme over its
 * content): it composes the content in its own group with the caller's change flags.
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
}
