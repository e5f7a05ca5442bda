package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory;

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
     * Both branches build the same item from the parsed url. Kind only changes the factory chosen
     * in createMediaSourceFactory.
     */
    @Override
    public final ConsumerTarget createMediaSource() {
        Uri uri;
        switch (this.kind) {
            case 0:
                MetadataBuilder metadataBuilder = new MetadataBuilder();
                new EnumIndex();
                List list = Collections.EMPTY_LIST;
                ny1 immutableList = cm2.b;
                hl4 regularImmutableList = hl4.e;
                TimelineSource timelineSource = new TimelineSource();
                EmptyFlagSet emptyFlagSet = EmptyFlagSet.INSTANCE;
                uri = Uri.parse((String) this.url);
                // SourceUri is passed only when parsing returns a Uri, otherwise null. The last
                // SourceUri argument is Long.MIN_VALUE + 1.
                return new ConsumerTarget("", new ExtractorSource(metadataBuilder), uri != null ? new SourceUri(uri, null, null, list, regularImmutableList, null, -9223372036854775807L) : null, new ClipTimings(timelineSource), DefaultsHolder.DEFAULT, emptyFlagSet);
            default:
                MetadataBuilder metadataBuilder2 = new MetadataBuilder();
                new EnumIndex();
                List list2 = Collections.EMPTY_LIST;
                ny1 immutableList2 = cm2.b;
                hl4 regularImmutableList2 = hl4.e;
                TimelineSource timelineSource2 = new TimelineSource();
                EmptyFlagSet emptyFlagSet2 = EmptyFlagSet.INSTANCE;
                uri = Uri.parse((String) this.url);
                return new ConsumerTarget("", new ExtractorSource(metadataBuilder2), uri != null ? new SourceUri(uri, null, null, list2, regularImmutableList2, null, -9223372036854775807L) : null, new ClipTimings(timelineSource2), DefaultsHolder.DEFAULT, emptyFlagSet2);
        }
    }

    /**
     * Kind 0 gets an s61 built from the context. Every other value gets a new RtspMediaSource
     * factory, which takes no context.
     */
    @Override
    public final jc3 createMediaSourceFactory(Context context) {
        switch (this.kind) {
            case 0:
                return new s61(context);
            default:
                return new RtspMediaSource$Factory();
        }
    }
}
