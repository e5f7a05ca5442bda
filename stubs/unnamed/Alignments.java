package unnamed;

/** Stand-in for Compose UI's Alignment companion values used here. */
public final class Alignments {
    /** Alignment.TopCenter. */
    public static final BoxAlignment TOP_SPACER = new BoxAlignment(0.0f, -1.0f);

    /** Alignment.Center, the painter modifier's default. */
    public static final BoxAlignment defaultAlignment = new BoxAlignment(0.0f, 0.0f);

    private Alignments() {
    }
}
