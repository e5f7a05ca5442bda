package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Stand-in for Compose foundation's Arrangement.SpacedAligned under its renamed name: children a fixed
 * space (dp) apart; the alignment of the group is kept as given and the children start at the start.
 */
public final class ParamHolder {
    public final float space;
    public final Object alignment;

    public ParamHolder(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    /** The arrangement as Compose's own: Arrangement.spacedBy(space). */
    public Arrangement.HorizontalOrVertical arrangement() {
        return SpacedArrangements.spaced(space);
    }
}
