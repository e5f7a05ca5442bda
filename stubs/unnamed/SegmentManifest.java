package unnamed;

/** Stand-in for Media3 DASH's BaseUrl: the base address that a representation's segments are loaded from. */
public final class SegmentManifest {
}
