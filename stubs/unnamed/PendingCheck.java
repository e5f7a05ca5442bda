package unnamed;

/** Stand-in for Compose UI's BeyondBoundsScope: whether there is no more content to lay out beyond the bounds. */
public interface PendingCheck {
    boolean isSatisfied();
}
