/*
 * Supplies a player with a media item built from its url string and with a media source factory
 * chosen by kind. createMediaSource builds the same item for both kinds; only
 * createMediaSourceFactory differs between them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class MediaSourceProvider extends PlayerImpl {
    // 0 selects the default factory, any other value the RTSP one
    public final byte kind;

    public MediaSourceProvider(String str, byte b) {
        super(str);
        this.kind = b;
    }

    /**
     * Builds the item with an empty id, MediaMetadata.EMPTY and EmptyFlagSet, plus a SourceUri
     * holding the parsed url and empty list arguments.
     */
    @Override
    public final ConsumerTarget createMediaSource() {
        Uri uri;
        switch (this.kind) {
            case 0:
                MediaTimeRangeBuilder metadataBuilder = new MediaTimeRangeBuilder();
                new EnumIndex();
                List list = Collections.EMPTY_LIST;
                ImmutableList immutableList = ImmutableList.of();
                ImmutableList regularImmutableList = hl4.e;
                TimelineSource timelineSource = new TimelineSource();
                EmptyFlagSet emptyFlagSet = EmptyFlagSet.INSTANCE;
                // The inherited url is cast to String, so a url of any other type throws
                // ClassCastException here.
                uri = Uri.parse((String) this.url);
                return new ConsumerTarget("", new MediaTimeRange(metadataBuilder), uri != null ? new SourceUri(uri, null, null, list, regularImmutableList, null, -9223372036854775807L) : null, new ClipTimings(timelineSource), MediaMetadata.EMPTY, emptyFlagSet);
            default:
                MediaTimeRangeBuilder metadataBuilder2 = new MediaTimeRangeBuilder();
                new EnumIndex();
                List list2 = Collections.EMPTY_LIST;
                ImmutableList immutableList2 = ImmutableList.of();
                ImmutableList regularImmutableList2 = hl4.e;
                TimelineSource timelineSource2 = new TimelineSource();
                EmptyFlagSet emptyFlagSet2 = EmptyFlagSet.INSTANCE;
                uri = Uri.parse((String) this.url);
                return new ConsumerTarget("", new MediaTimeRange(metadataBuilder2), uri != null ? new SourceUri(uri, null, null, list2, regularImmutableList2, null, -9223372036854775807L) : null, new ClipTimings(timelineSource2), MediaMetadata.EMPTY, emptyFlagSet2);
        }
    }

    @Override
    public final MediaSource.Factory createMediaSourceFactory(Context context) {
        // Only the default factory uses the context; the RTSP factory is built without it.
        switch (this.kind) {
            case 0:
                return new DefaultMediaSourceFactory(context);
            default:
                return new RtspMediaSource.Factory();
        }
    }
}
