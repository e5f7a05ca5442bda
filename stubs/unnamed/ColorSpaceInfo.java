package unnamed;

/** Stand-in for Compose UI's ColorSpace: the id packed into the low 6 bits of a Color (0 sRGB, 1 linear sRGB, 16 Unspecified). */
public final class ColorSpaceInfo {
    private static final ColorSpaceInfo[] BY_ID = new ColorSpaceInfo[64];

    public final int id;

    private ColorSpaceInfo(int id) {
        this.id = id;
    }

    /** The colour space with this id (one instance per id). */
    public static synchronized ColorSpaceInfo of(int id) {
        ColorSpaceInfo space = BY_ID[id & 0x3f];
        if (space == null) {
            space = new ColorSpaceInfo(id & 0x3f);
            BY_ID[id & 0x3f] = space;
        }
        return space;
    }

    /** Whether components are stored linear (linear sRGB, id 1 and 3) rather than sRGB-encoded. */
    public boolean isLinear() {
        return id == 1 || id == 3;
    }
}
