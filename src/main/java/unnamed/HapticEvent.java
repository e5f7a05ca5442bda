package unnamed;

/** Haptic feedback of an audio move: GRAB when the track is picked up (long press), SNAP when it snaps (clock tick). */
public enum HapticEvent {
    GRAB,
    SNAP
}
