package unnamed;

/** The video editor screen's phase: what it is doing and which edits it accepts. */
public enum EditPhase {
    LOADING,
    READY,
    PREPARING,
    DRAGGING,
    AUDIO_MOVING,
    FRAME_CROPPING,
    RECORDING,
    FINALIZING_RECORDING,
    EXPORTING,
    COMPLETE,
    ERROR
}
