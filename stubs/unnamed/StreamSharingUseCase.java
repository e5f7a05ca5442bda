package unnamed;

/** Stand-in for CameraX's StreamSharing under its renamed name: a use case that feeds several use cases from one camera stream. */
public final class StreamSharingUseCase extends CameraUseCase {
    public StreamSharingUseCase(yu3 config) {
        super(config);
    }
}
