package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in for kotlinx's distinctUntilChanged under its renamed name (ha2.t). */
public final class ha2 {
    private ha2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow t(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static ImageVector addMusic;
    public static ImageVector trim;

    /** Material's Outlined.LibraryMusic icon, built on first use. */
    public static ImageVector y() {
        if (addMusic == null) {
            addMusic = new ImageVectorBuilder("Outlined.LibraryMusic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return addMusic;
    }

    /** Material's Outlined.ContentCut icon, built on first use. */
    public static ImageVector w() {
        if (trim == null) {
            trim = new ImageVectorBuilder("Outlined.ContentCut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return trim;
    }
}
