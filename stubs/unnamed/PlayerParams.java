package unnamed;

/** Stand-in for Compose animation-core's DecayAnimationSpec (DecayAnimationSpecImpl): wraps the float decay spec in config. */
public final class PlayerParams {
    public final DecaySpecHolder config;

    public PlayerParams(DecaySpecHolder config) {
        this.config = config;
    }
}
