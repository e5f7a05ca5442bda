/*
 * Holds one colour value for a text edit, with value equality and a readable string form.
 */
package unnamed;

/** Text edit operation: sets the text layer's colour (ARGB). */
public final class ColorChange implements EditOp {
    public final int color;

    public ColorChange(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        // Two changes are equal exactly when their ARGB ints match, and hashCode uses that same
        // int.
        return this == o || o instanceof ColorChange && color == ((ColorChange) o).color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(color);
    }

    @Override
    public final String toString() {
        return "ColorChange(color=" + color + ")";
    }
}
