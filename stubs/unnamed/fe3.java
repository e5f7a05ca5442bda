package unnamed;

/** Stand-in for CameraX camera-pipe's OutputType (renamed fe3): what kind of consumer a camera output feeds. */
public enum fe3 {
    /** SURFACE: a given Surface. */
    r,
    /** SURFACE_VIEW: a deferred SurfaceHolder output. */
    s,
    /** SURFACE_TEXTURE: a deferred SurfaceTexture output. */
    t,
    /** IMAGE_READER: an output made from an image format and size (API 35). */
    u,
    /** MEDIA_CODEC: a deferred MediaCodec output (API 35). */
    v,
    /** MEDIA_RECORDER: a deferred MediaRecorder output (API 35). */
    w
}
