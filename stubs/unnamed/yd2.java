package unnamed;

/** Stand-in for a renamed Compose animation spec (UiDefaults holds the shared default one; no member is read). */
public final class yd2 {
}
