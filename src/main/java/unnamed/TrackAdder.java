/*
 * Registers a muxer track when an output MediaFormat arrives. The first call adds the format to
 * the MediaMuxer, stores the track index in the ProgressCounter, starts the muxer and sets the
 * CancelFlag. Later calls see a non-negative index and do nothing. All kinds run the same steps.
 */
package unnamed;

import kotlin.Unit;

import android.media.MediaFormat;
import android.media.MediaMuxer;

public final class TrackAdder implements ActionHandler {

    public final byte kind;
    public final ProgressCounter trackHolder;
    public final MediaMuxer muxer;
    public final CancelFlag startedFlag;

    public TrackAdder(ProgressCounter progressCounter, MediaMuxer mediaMuxer, CancelFlag cancelFlag,
            byte kind) {
        this.kind = kind;
        this.trackHolder = progressCounter;
        this.muxer = mediaMuxer;
        this.startedFlag = cancelFlag;
    }

    // Adds the track and starts the muxer the first time an output format arrives.
    @Override
    public final Object handle(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and any other value take identical branches.
            case 0: {
                MediaFormat format = (MediaFormat) obj;
                // A null format throws NullPointerException here, before the muxer is touched.
                format.getClass();
                int index = this.trackHolder.value;
                // A negative stored index means no track has been added yet, so the counter must
                // start below zero. Starting at -1, for example, the first call stores the index
                // that addTrack returns, and a second call sees it and skips.
                if (index < 0) {
                    index = this.muxer.addTrack(format);
                    this.trackHolder.value = index;
                    // Starting right after the first addTrack fixes this muxer at one track, since
                    // MediaMuxer rejects addTrack once it has started.
                    this.muxer.start();
                    // Records that the muxer has been started.
                    this.startedFlag.value = true;
                }
                return unit;
            }
            case 1: {
                MediaFormat format = (MediaFormat) obj;
                format.getClass();
                int index = this.trackHolder.value;
                if (index < 0) {
                    index = this.muxer.addTrack(format);
                    this.trackHolder.value = index;
                    this.muxer.start();
                    this.startedFlag.value = true;
                }
                return unit;
            }
            default: {
                MediaFormat format = (MediaFormat) obj;
                format.getClass();
                int index = this.trackHolder.value;
                if (index < 0) {
                    index = this.muxer.addTrack(format);
                    this.trackHolder.value = index;
                    this.muxer.start();
                    this.startedFlag.value = true;
                }
                return unit;
            }
        }
    }
}
