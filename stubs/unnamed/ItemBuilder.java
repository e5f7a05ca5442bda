package unnamed;

import android.net.Uri;

import java.util.Collections;

/** Stand-in for Media3's MediaItem.Builder as the stop-motion export fills it: a uri, its MIME type and an image's duration. */
public final class ItemBuilder {
    public Uri uri;
    public String mimeType;
    public long imageDurationMs = -9223372036854775807L;

    public ItemBuilder setDurationMs(long durationMs) {
        this.imageDurationMs = durationMs;
        return this;
    }

    public ConsumerTarget build() {
        SourceUri local = uri != null
                ? new SourceUri(uri, mimeType, null, Collections.EMPTY_LIST, hl4.e, null, imageDurationMs) : null;
        return new ConsumerTarget("", new MediaTimeRange(new MediaTimeRangeBuilder()), local,
                new ClipTimings(new TimelineSource()), androidx.media3.common.MediaMetadata.EMPTY, EmptyFlagSet.INSTANCE);
    }
}
