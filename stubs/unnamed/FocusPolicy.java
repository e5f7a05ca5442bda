package unnamed;

/** Stand-in for the focused area a beyond-bounds focus search starts from (only carried). */
public class FocusPolicy {
}
