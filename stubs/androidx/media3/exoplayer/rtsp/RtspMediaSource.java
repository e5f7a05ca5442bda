package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

/**
 * Stand-in for Media3's RtspMediaSource: media3-exoplayer-rtsp isn't served (1.3.1/1.4.1/1.5.1), so this lets the code run.
 * It is a plain source for an rtsp:// item that, once prepared, reports the stream as unsupported through
 * maybeThrowSourceInfoRefreshError (the player turns that into a source error); it holds no RTSP client.
 */
public final class RtspMediaSource extends BaseMediaSource {

    /** RtspMediaSource.Factory: makes a source for each item; it takes no context. */
    public static final class Factory implements MediaSource.Factory {
        public Factory() {
        }

        /** RTSP needs no DRM here; the provider is not kept. */
        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            return this;
        }

        /** Nothing is loaded, so the policy is not kept. */
        @Override
        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_RTSP};
        }

        @Override
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            if (mediaItem.localConfiguration == null) {
                throw new NullPointerException("mediaItem.localConfiguration");
            }
            return new RtspMediaSource(mediaItem);
        }
    }

    private final MediaItem mediaItem;
    private boolean prepared;

    private RtspMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        // No timeline is ever reported: the stream can't be opened here.
        prepared = true;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (prepared) {
            throw new IOException("RTSP stream not supported (media3-exoplayer-rtsp is not available): "
                    + mediaItem.localConfiguration.uri);
        }
    }

    /** Never called: without a timeline the player asks for no period. */
    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new UnsupportedOperationException("RTSP stream not supported");
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    protected void releaseSourceInternal() {
        prepared = false;
    }
}
