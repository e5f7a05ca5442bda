package unnamed;

/** The app's spacing values in dp that ActionHandler2 lays out with (values chosen here; the first commit does not give them). */
public final class Spacing {
    public static final float START = 8.0F;
    public static final float END = 1.0F;

    private Spacing() {
    }
}
