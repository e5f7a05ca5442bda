package unnamed;

/**
 * Stand-in for a renamed library selection event carrying the selected value (MultiStepCoroutine kind 18); also CameraX's
 * SurfaceConfig under the same name: a surface type, size tier and stream use case (value then null).
 */
public final class Selection {
    public final Object value;

    public Selection(Object value) {
        this.value = value;
    }

    /** SurfaceConfig's default stream use case. */
    public static final Constraints DEFAULT_CONSTRAINTS = new Constraints(0L);
    /** SurfaceConfig's surface type by image format (ImageFormat JPEG, YUV_420_888, RAW_SENSOR, JPEG_R); others are PRIV. */
    public static final java.util.Map<Integer, Category> LEVEL_BY_ID = new java.util.HashMap<>();
    /** Every size tier, the fixed-size ones matched exactly in feature combination mode. */
    public static final SizeTier[] ALL_RESOLUTIONS = SizeTier.values();

    static {
        LEVEL_BY_ID.put(0x100, Category.JPEG);
        LEVEL_BY_ID.put(0x23, Category.YUV);
        LEVEL_BY_ID.put(0x20, Category.RAW);
        LEVEL_BY_ID.put(0x1005, Category.JPEG_R);
    }

    public Category category;
    public SizeTier sizeTier;
    public Constraints constraints;

    public Selection(Category category, SizeTier sizeTier, Constraints constraints) {
        this.value = null;
        this.category = category;
        this.sizeTier = sizeTier;
        this.constraints = constraints;
    }
}
