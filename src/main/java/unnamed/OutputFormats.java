package unnamed;

/** The video MIME type a container is written with. */
public final class OutputFormats {
    private OutputFormats() {
    }

    /** VP9 for webm, H.264 (video/avc) for mp4, mov and anything else. */
    public static String videoMimeType(String extension) {
        return "webm".equalsIgnoreCase(extension) ? "video/x-vnd.on2.vp9" : "video/avc";
    }
}
