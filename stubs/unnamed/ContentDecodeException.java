package unnamed;

/** Stand-in for Media3's SubtitleDecoderException: a subtitle sample that could not be decoded. */
public class ContentDecodeException extends DecoderError {
    public ContentDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
