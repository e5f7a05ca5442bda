package unnamed;

/** Something that reports the MIME type of the media it stands for (the base of RawAudioFormat). */
public abstract class MimeTypeSource {
    /** The MIME type, e.g. "audio/raw". */
    public abstract String getMimeType();
}
