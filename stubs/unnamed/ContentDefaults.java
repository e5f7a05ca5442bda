package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's ComposeView defaults: INITIAL is the empty content a view starts with. */
public final class ContentDefaults {
    public static final Function2 INITIAL = (composer, changed) -> Unit.INSTANCE;

    private ContentDefaults() {}
}
