package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion under another renamed name: the same object as ComposeRuntimeFlags.INSTANCE. */
public final class UiNodeDefaults {
    public static final ComposeRuntimeFlags companion = ComposeRuntimeFlags.INSTANCE;

    private UiNodeDefaults() {
    }
}
