package unnamed;

/** Stand-in for Media3 transformer's TransformationRequest as MediaUtils reads it: the output mime types (null keeps the input's) and the HDR mode. */
public final class TrackRequest {
    public final String audioMimeType;
    public final String videoMimeType;
    public final int videoMode;

    public TrackRequest(String audioMimeType, String videoMimeType, int videoMode) {
        this.audioMimeType = audioMimeType;
        this.videoMimeType = videoMimeType;
        this.videoMode = videoMode;
    }
}
