package unnamed;

/** Stand-in for the renamed holder of the Compose animation defaults object: INSTANCE is that object. */
public final class AnimationDefaultsHolder {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();

    private AnimationDefaultsHolder() {
    }
}
