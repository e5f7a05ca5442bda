/*
 * MimeTypeSource whose getMimeType returns the constant audio/raw.
 */
package unnamed;

public final class RawAudioFormat extends MimeTypeSource {
    @Override
    public final String getMimeType() {
        return "audio/raw";
    }
}
