package unnamed;

/** The behavior attached to a child through its ExtendedLayoutParams; callers name only the type. */
public interface LayoutBehavior {
}
