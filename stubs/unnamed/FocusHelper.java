package unnamed;

/** Stand-in for Compose UI's generateAndSearchChildren: the focus search among a focus target's children. */
public final class FocusHelper {
    private FocusHelper() {
    }

    /** The stand-in target has no child targets, so an attached target is itself offered to onFound, whose answer comes back. */
    public static boolean searchFocus(int direction, LambdaWrapper onFound, FocusTarget target, FocusPolicy focusedRect) {
        return target.attached && Boolean.TRUE.equals(onFound.invoke(target));
    }
}
