package unnamed;

/** Stand-in for Compose animation-core's AnimationSpec under its renamed name (sh). */
public interface sh {
}
