package unnamed;

/** The editor session API's setSurfaceSize argument: the texture and its new size. */
public final class SurfaceSizeMessage {
    public Long textureId;
    public Long width;
    public Long height;
}
