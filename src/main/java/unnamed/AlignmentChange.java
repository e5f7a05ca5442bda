/*
 * A value object holding one text alignment; equality and hashCode both depend only on that
 * alignment.
 */
package unnamed;

/** Text edit operation: sets the text layer's alignment. */
public final class AlignmentChange implements EditOp {
    public final TextAlignment alignment;

    public AlignmentChange(TextAlignment alignment) {
        // Calling getClass() throws on null, so a change never holds a null alignment and hashCode
        // can't fail.
        alignment.getClass();
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AlignmentChange && alignment == ((AlignmentChange) o).alignment;
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "AlignmentChange(alignment=" + alignment + ")";
    }
}
