/*
 * Value object for one background colour edit, compared by its colour so equal edits match.
 */
package unnamed;

/** Text edit operation: sets the text layer's background colour (ARGB). */
public final class BackgroundColorChange implements EditOp {
    public final int backgroundColor;

    public BackgroundColorChange(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the raw ARGB int, so colours that differ only in alpha are different changes.
        return this == o || o instanceof BackgroundColorChange && backgroundColor == ((BackgroundColorChange) o).backgroundColor;
    }

    @Override
    public final int hashCode() {
        // Hashes the colour int alone, consistent with equals.
        return Integer.hashCode(backgroundColor);
    }

    @Override
    public final String toString() {
        return "BackgroundColorChange(backgroundColor=" + backgroundColor + ")";
    }
}
