package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stand-in for Media3 DefaultAnalyticsCollector's input-format events: kind 0 tells each analytics
 * listener the video input format changed, any other kind the audio input format.
 */
public final class FormatChangedEvent implements ListenerSet.Event<Object> {
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;
    public final byte kind;

    public FormatChangedEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, byte kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 0) {
            ((AnalyticsListener) listener).onVideoInputFormatChanged(eventTime, format, evaluation);
        } else {
            ((AnalyticsListener) listener).onAudioInputFormatChanged(eventTime, format, evaluation);
        }
    }
}
