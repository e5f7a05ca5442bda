/*
 * Reads samples for one track index from a ProgressiveTrackSource, delegating to that track's
 * queue in source.sampleQueues. While the source reports reads suppressed, readData returns -3 and
 * skipData returns 0 without touching the queue. Both call notifyFormat for the track first, and a
 * read result of -3 or a skip count of 0 triggers source.retryDeferred for it.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements SampleReader {
    public final ProgressiveTrackSource source;
    public final int trackIndex;
    public final boolean requireFormat;

    public TrackSampleStream(ProgressiveTrackSource source, int trackIndex, boolean requireFormat) {
        this.source = source;
        this.trackIndex = trackIndex;
        this.requireFormat = requireFormat;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int trackIndex = this.trackIndex;
            ProgressiveTrackSource source = this.source;
            // Errors surface in order: the queue's own error, then a fatal loader error, then the
            // current task's error once its error count exceeds the minimum retry count.
            source.sampleQueues[trackIndex].maybeThrowError();
            LoaderOptions loaderOptions = source.loader;
            int minRetryCount = source.errorPolicy.getMinimumRetryCount(source.dataType);
            IOException fatalError = (IOException) loaderOptions.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask state = (LoadTask) loaderOptions.currentTask;
            if (state != null) {
                // Integer.MIN_VALUE from the policy means the task's own default is used; with a
                // default of 3, three errors are tolerated and the fourth is thrown.
                if (minRetryCount == Integer.MIN_VALUE) {
                    minRetryCount = state.defaultMinRetryCount;
                }
                IOException error = state.currentError;
                if (error != null && state.errorCount > minRetryCount) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions are rethrown unchanged through a generic cast, so the method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getFlags() {
        if (this.requireFormat) {
            return 4;
        }
        return 0;
    }

    @Override
    public final boolean isReady() {
        ProgressiveTrackSource source = this.source;
        return !source.isReadSuppressed() && source.sampleQueues[this.trackIndex].isReady(source.loadingFinished);
    }

    @Override
    public final int readData(ReadResultHolder formatHolder, SampleBuffer buffer, int readFlags) {
        ProgressiveTrackSource source = this.source;
        if (source.isReadSuppressed()) {
            return -3;
        }
        int i = this.trackIndex;
        source.notifyFormat(i);
        int result = source.sampleQueues[i].read(formatHolder, buffer, readFlags, source.loadingFinished);
        if (result == -3) {
            source.retryDeferred(i);
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        ProgressiveTrackSource source = this.source;
        if (source.isReadSuppressed()) {
            return 0;
        }
        int i = this.trackIndex;
        source.notifyFormat(i);
        TrackQueue sampleQueue = source.sampleQueues[i];
        int skipCount = sampleQueue.getSkipCount(positionUs, source.loadingFinished);
        sampleQueue.skip(skipCount);
        // When nothing could be skipped, retryDeferred is invoked, as readData does for a -3
        // result.
        if (skipCount == 0) {
            source.retryDeferred(i);
        }
        return skipCount;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
