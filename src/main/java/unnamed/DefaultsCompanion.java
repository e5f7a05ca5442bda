package unnamed;

/** The companion object of Defaults: the single default instance its implementers share. */
public final class DefaultsCompanion {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();

    private DefaultsCompanion() {
    }
}
