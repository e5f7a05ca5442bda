package unnamed;

/** Stand-in for CameraX's ImageUtil.CodecFailedException: encoding an image failed. */
public class EncodeFailure extends Exception {
    public EncodeFailure(String message) {
        super(message);
    }
}
