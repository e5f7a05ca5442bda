/*
 * Builds a real MediaItem through Media3's MediaItem.Builder from the given parts, setting the
 * URI, MIME type, stream keys, subtitles, tag and image duration only when local is non-null.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.StreamKey;
import java.util.List;

/**
 * Stand-in for Media3's MediaItem constructor under its renamed name: puts the parts together into a
 * real MediaItem (item).
 */
public final class ub3 {
    public final MediaItem item;

    @SuppressWarnings("unchecked")
    public ub3(String mediaId, nb3 clipping, SourceUri local, qb3 live, MediaMetadata metadata,
            MediaItem.RequestMetadata requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.value)
                .setLiveConfiguration(live.value)
                .setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata);
        if (local != null) {
            builder.setUri(local.uri)
                    .setMimeType(local.mimeType)
                    .setStreamKeys((List<StreamKey>) local.streamKeys)
                    .setSubtitleConfigurations((List<MediaItem.SubtitleConfiguration>) local.subtitleConfigurations)
                    .setTag(local.tag)
                    .setImageDurationMs(local.imageDurationMs);
        }
        this.item = builder.build();
    }
}
