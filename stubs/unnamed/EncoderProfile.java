package unnamed;

/** Stand-in for CameraX's VideoMimeInfo: the MIME type and the compatible profile (null when none). */
public class EncoderProfile {
    public String mimeType;
    public ProfileEntry profile;
}
