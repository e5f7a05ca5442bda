package unnamed;

/** Stand-in for Compose UI's IntRect (renamed up2): the anchor bounds handed to a popup position provider. */
public final class up2 {
}
