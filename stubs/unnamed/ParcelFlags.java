package unnamed;

/** Stand-in for a Play services parcel helper class; MARKER is read to load it. */
public final class ParcelFlags {
    public static final int MARKER = 0;

    private ParcelFlags() {
    }
}
