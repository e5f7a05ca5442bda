package unnamed;

import android.graphics.Path;

/** Stand-in for Compose UI's AndroidPath: an Android Path. */
public class PathHandle {
    public final Path path;

    public PathHandle(Path path) {
        this.path = path;
    }

    public static void addRoundRect(PathHandle handle, RoundedOutline.Rounded roundRect) {
        handle.path.addRoundRect(roundRect.rect, roundRect.radii, Path.Direction.CCW);
    }
}
