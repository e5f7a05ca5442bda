package unnamed;

/** Stand-in for Compose's Recomposer.State, in the runtime's order (later is more alive). */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
