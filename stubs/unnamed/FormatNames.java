package unnamed;

/** Stand-in for Media3 MediaCodecUtil's getAlternativeCodecMimeType: the other sample type a decoder may be listed under (Dolby Vision as HEVC or AVC). */
public final class FormatNames {
    private FormatNames() {
    }

    public static String alternateName(Format format) {
        if ("video/dolby-vision".equals(format.typeName) && format.codecs != null) {
            if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) {
                return "video/hevc";
            }
            if (format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1")) {
                return "video/avc";
            }
        }
        return null;
    }
}
