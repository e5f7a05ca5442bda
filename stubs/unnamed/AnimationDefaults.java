package unnamed;

/** Stand-in for a renamed Compose animation defaults object (only loaded, before its specs are read). */
public final class AnimationDefaults {
}
