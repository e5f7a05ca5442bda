package unnamed;

/** Stand-in for a renamed CameraX pipe result (l91) that h76.L hands to its no0 target. */
public final class l91 {
}
