package unnamed;

/** Which part of the audio toolbar is shown: the root actions, a selected track's, or the original sound's. */
public enum EditScope {
    ROOT,
    TRACK,
    ORIGINAL
}
