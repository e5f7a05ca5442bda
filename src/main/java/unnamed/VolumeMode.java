package unnamed;

/** Which volume a VolumeMapper gives: the first source's, full volume, or the second source's. */
public enum VolumeMode {
    SOURCE_A,
    FULL,
    SOURCE_B
}
