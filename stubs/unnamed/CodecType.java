package unnamed;

/** Stand-in for how an edited media item is to be exported: as the transformer decides (DEFAULT) or always transcoded. */
public enum CodecType {
    DEFAULT,
    TRANSCODE
}
