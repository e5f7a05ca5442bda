package unnamed;

/** Stand-in for Compose UI's default Constraints of a placeable: no minimum, no maximum (PackedLimits form). */
public final class LimitDefaults {
    public static final long DEFAULT = PackedLimits.pack(0, PackedLimits.INFINITY, 0, PackedLimits.INFINITY);

    private LimitDefaults() {
    }
}
