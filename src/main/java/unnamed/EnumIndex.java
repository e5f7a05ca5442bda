package unnamed;

/**
 * A class that merges several small ones under a kind number: the enums' code converters
 * (OverscrollMode, PlaybackState3), the default engine of a versioned component, and a shader
 * program's default input and output listeners (no-ops). Callers only construct it; the
 * no-argument form is kind 0.
 */
public final class EnumIndex implements Engine, LifecycleListener, PlaybackCallback {
    public final int kind;

    public EnumIndex() {
        this(0);
    }

    public EnumIndex(int kind) {
        this.kind = kind;
    }
}
