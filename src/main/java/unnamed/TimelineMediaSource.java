/*
 * A media source that plays one item from the URI in its settings. Preparing it binds the DRM
 * manager to the calling looper and player, then publishes a timeline. Each createPeriod opens a
 * fresh data reader and builds a StreamPeriod around it. updateSourceInfo republishes only when
 * the start time or either flag changes, and the timeline stays wrapped as a placeholder until the
 * first such update. The item is read and replaced under this object's lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class TimelineMediaSource extends AbstractMediaSource {
    public final LoadConfig allocator;
    public boolean firstUpdate;
    public TransferObserver mediaSourceListener;
    public final SourceFactory mediaSourceFactory;
    public final DrmManager drmManager;
    public final ErrorPolicy loadErrorHandler;
    public final ExtractorSource drmSessionProvider;
    public boolean pendingUpdate;
    public boolean prepared;
    public boolean released;
    public ConsumerTarget timeline;
    public long windowStartTimeUs;

    public TimelineMediaSource(ConsumerTarget mediaItem, SourceFactory defaultDataSourceFactory, ExtractorSource drmSessionManagerProvider, DrmManager drmSessionManager, ErrorPolicy loadErrorHandlingPolicy, LoadConfig keepAliveAllocator) {
        this.timeline = mediaItem;
        this.mediaSourceFactory = defaultDataSourceFactory;
        this.drmSessionProvider = drmSessionManagerProvider;
        this.drmManager = drmSessionManager;
        this.loadErrorHandler = loadErrorHandlingPolicy;
        this.allocator = keepAliveAllocator;
        this.firstUpdate = true;
        // -9223372036854775807 marks the start time as unset. updateSourceInfo treats that same
        // value as keeping the current start.
        this.windowStartTimeUs = -9223372036854775807L;
    }

    @Override
    public final PeriodHandle createPeriod(StreamInfo mediaPeriodId, LoaderOptions allocator, long startPositionUs) {
        DataReader reader = this.mediaSourceFactory.create();
        TransferObserver mediaSourceListener = this.mediaSourceListener;
        if (mediaSourceListener != null) {
            // The listener saved by prepareSourceInternal is attached to each new reader; before
            // prepare it is null and nothing is attached.
            reader.addListener(mediaSourceListener);
        }

        MediaSettings settings = getTimeline().settings;
        Object defaults = StreamPeriod.DEFAULT;
        Uri uri = settings.uri;
        // playerRef must already be set, or this throws NullPointerException.
        playerRef.getClass();
        LoaderOptions extractor = new LoaderOptions((ExtractorProvider) this.drmSessionProvider.value, (byte) 8);
        // The period's duration comes from the item settings, converted from milliseconds to
        // microseconds; for example, 5000 ms becomes 5000000 us.
        return new StreamPeriod(uri, reader, extractor, this.drmManager, new EventRelay(this.drmEvents.listeners, 0, mediaPeriodId), this.loadErrorHandler, createDispatcher(mediaPeriodId), this, allocator, this.allocator, TimeUtil.msToUs(settings.durationMs), null);
    }

    @Override
    public final synchronized ConsumerTarget getTimeline() {
        return this.timeline;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferObserver mediaTransferListener) {
        this.mediaSourceListener = mediaTransferListener;
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper returns null on a thread without a looper, so preparing from such a
        // thread throws here.
        myLooper.getClass();
        PlayerRef playerRef = this.playerRef;
        playerRef.getClass();
        DrmManager drmSessionManager = this.drmManager;
        // The DRM manager receives the looper and player before prepare, and the timeline is
        // published only after both steps.
        drmSessionManager.setPlayer(myLooper, playerRef);
        drmSessionManager.prepare();
        refreshSourceInfo();
    }

    @Override
    public final void releasePeriod(PeriodHandle mediaPeriod) {
        StreamPeriod period = (StreamPeriod) mediaPeriod;
        // Only a prepared period has its sample queues cleared. Each queue's DRM session is
        // released once, then its session and format references are dropped.
        if (period.prepared) {
            for (SampleStore sampleQueue : period.queues) {
                sampleQueue.discardAll();
                DrmSessionRef session = sampleQueue.drmSession;
                if (session != null) {
                    session.release(sampleQueue.dispatcher);
                    sampleQueue.drmSession = null;
                    sampleQueue.currentFormat = null;
                }
            }
        }

        period.loader.release(period);
        // Clearing queued handler messages and the callback keeps pending work from reaching the
        // released period.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.drmManager.release();
    }

    @Override
    public final synchronized void setTimeline(ConsumerTarget mediaItem) {
        this.timeline = mediaItem;
    }

    public final void refreshSourceInfo() {
        // The snapshot captures the current start time, the pendingUpdate and released flags, and
        // the item.
        TimelineBase info = new FixedTimeline(this.windowStartTimeUs, this.pendingUpdate, this.released, getTimeline());
        // Until the first real update arrives the timeline is published as a placeholder
        if (this.firstUpdate) {
            info = new PlaceholderTimeline(info, (byte) 0);
        }

        publishTimeline(info);
    }

    public final void updateSourceInfo(long windowStartUnixTimeMs, SeekInfo mpdTimeline, boolean isLive) {
        // Once prepared, an update with an unknown seek timeline is ignored. Before that it is
        // applied and leaves prepared false.
        if (!this.prepared || !mpdTimeline.isUnknown()) {
            this.prepared = !mpdTimeline.isUnknown();
            // An unset start time keeps the previously stored start.
            if (windowStartUnixTimeMs == -9223372036854775807L) {
                windowStartUnixTimeMs = this.windowStartTimeUs;
            }

            boolean isDynamic = mpdTimeline.isSeekable();
            // After the first update, a call that changes none of the three values publishes
            // nothing. For example, start 0, seekable true and live false sent twice refreshes
            // only once.
            if (!this.firstUpdate && this.windowStartTimeUs == windowStartUnixTimeMs && this.pendingUpdate == isDynamic && this.released == isLive) {
                return;
            }

            this.windowStartTimeUs = windowStartUnixTimeMs;
            this.pendingUpdate = isDynamic;
            this.released = isLive;
            // Clearing firstUpdate means every later refresh publishes the timeline without the
            // placeholder wrapper.
            this.firstUpdate = false;
            refreshSourceInfo();
        }
    }
}
