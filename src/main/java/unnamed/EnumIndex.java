package unnamed;

/**
 * A class that merges several small ones under a kind number: the enums' code converters
 * (OverscrollMode, PlaybackState3) and the default engine of a versioned component. Callers only
 * construct it; the no-argument form is kind 0.
 */
public final class EnumIndex implements Engine {
    public final int kind;

    public EnumIndex() {
        this(0);
    }

    public EnumIndex(int kind) {
        this.kind = kind;
    }
}
