package unnamed;

/** Stand-in for the app's spacing values in dp that ActionHandler2 lays out with (the stand-in's own values). */
public final class Spacing {
    public static final float START = 8.0F;
    public static final float END = 1.0F;

    private Spacing() {
    }
}
