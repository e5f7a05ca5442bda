/*
 * Text edit carrying one OverlayFont; two are equal when they hold the same font.
 */
package unnamed;

/** Text edit operation: sets the text layer's font. */
public final class NameChange implements EditOp {
    public final OverlayFont name;

    public NameChange(OverlayFont name) {
        // getClass on null throws a NullPointerException, so a null font fails here.
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NameChange && name == ((NameChange) o).name;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "NameChange(name=" + name + ")";
    }
}
