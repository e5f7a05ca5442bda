package unnamed;

/** Stand-in for Compose UI's ComposeUiNode interface: its Companion, which callers read only to have the class initialised. */
public final class UiNode {
    public static final Object COMPANION = new Object();

    private UiNode() {
    }
}
