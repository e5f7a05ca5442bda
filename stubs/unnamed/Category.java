package unnamed;

/** Stand-in for CameraX's SurfaceConfig.ConfigType under its renamed name: the kind of surface a stream outputs. */
public enum Category {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
