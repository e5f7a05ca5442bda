package unnamed;

import android.media.MediaFormat;

/** A track held back until a muxer starts: its format. */
public final class TrackInfo {
    public final MediaFormat format;

    public TrackInfo(MediaFormat format) {
        this.format = format;
    }
}
