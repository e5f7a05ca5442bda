package unnamed;

import android.content.Context;

/** The export's encoder settings: the video MIME type, the bitrate cap (null for the preset) and whether video must be re-encoded. */
public final class EncodeConfig {
    public final Context context;
    public final String videoMimeType;
    public final Integer bitrate;
    public final boolean forceReencode;

    public EncodeConfig(Context context, String videoMimeType, Integer bitrate, boolean forceReencode) {
        this.context = context;
        this.videoMimeType = videoMimeType;
        this.bitrate = bitrate;
        this.forceReencode = forceReencode;
    }
}
