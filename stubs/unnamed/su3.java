package unnamed;

/** Stand-in for Media3's RTSP response kinds merged (renamed su3): kind 9 a DESCRIBE response with its headers and session description. */
public final class su3 {
    public final is4 headers;
    public final Object description;
    public final byte kind;

    public su3(is4 headers, Object description, byte kind) {
        this.headers = headers;
        this.description = description;
        this.kind = kind;
    }
}
