package unnamed;

/** Stand-in for a renamed renderer's state: whether a reset was requested. */
public final class RenderState {
    public volatile boolean resetRequested;
}
