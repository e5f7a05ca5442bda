package unnamed;

/** The video editor screen's phase: what it is doing and which edits it accepts. */
public enum EditPhase {
    LOADING,
    PREPARING,
    // Ordinal 2: ActionTask's voiceover request switches on READY's ordinal (2) and RECORDING's (6).
    READY,
    DRAGGING,
    AUDIO_MOVING,
    FRAME_CROPPING,
    RECORDING,
    FINALIZING_RECORDING,
    EXPORTING,
    COMPLETE,
    ERROR
}
