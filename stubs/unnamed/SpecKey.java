package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose UI's Alignment: where content of a size sits in a space (align), as the box code names it. */
public interface SpecKey {
    /** The offset (x high, y low) of content of size in space, both packed as IntSize (width high, height low). */
    long computeOffset(long size, long space, LayoutDirection layoutDirection);
}
