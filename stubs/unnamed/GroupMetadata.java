package unnamed;

/** Stand-in for the content-steering data of Media3 HLS's multivariant playlist (MediaGroup keeps it as is). */
public final class GroupMetadata {
}
