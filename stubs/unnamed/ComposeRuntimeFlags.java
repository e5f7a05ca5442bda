package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion under its renamed name; callers read INSTANCE only to have it initialised. */
public final class ComposeRuntimeFlags {
    public static final ComposeRuntimeFlags INSTANCE = new ComposeRuntimeFlags();

    private ComposeRuntimeFlags() {
    }

    /** As INSTANCE. */
    public static final ComposeRuntimeFlags shared = INSTANCE;

    /** As INSTANCE, under the name the clip list uses. */
    public static final ComposeRuntimeFlags instance = INSTANCE;
}
