package unnamed;

/** Stand-in for Compose material3's minimum-interactive-size modifier element. */
public final class InteractiveSizeElement implements ModifierChain {
    public static final InteractiveSizeElement INSTANCE = new InteractiveSizeElement();

    private InteractiveSizeElement() {}
}
