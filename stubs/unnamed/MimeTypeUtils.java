package unnamed;

/** Stand-in for Media3's MimeTypes under a renamed holder: the track type of a mime type (MimeTypes.getTrackType). */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static int trackTypeOf(String mimeType) {
        return androidx.media3.common.MimeTypes.getTrackType(mimeType);
    }
}
