package unnamed;

/**
 * Reports the fixed MIME type "audio/raw" and holds no state.
 */
public final class RawAudioFormat extends Closer {
    @Override
    public final String getMimeType() {
        return "audio/raw";
    }
}
