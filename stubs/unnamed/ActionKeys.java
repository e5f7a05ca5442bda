package unnamed;

/** Stand-in for Compose UI's SemanticsActions keys that a bottom sheet sets. */
public final class ActionKeys {
    public static final PropertyKey expandAction = new PropertyKey("Expand");
    public static final PropertyKey collapseAction = new PropertyKey("Collapse");
    public static final PropertyKey hideAction = new PropertyKey("Dismiss");

    private ActionKeys() {
    }
}
