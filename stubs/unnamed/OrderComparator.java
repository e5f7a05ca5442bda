package unnamed;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import java.util.Comparator;

/**
 * Stand-in for a renamed class that merges library comparators; kind 29 (the only kind written so
 * far) is Media3's WebvttSubtitle order: WebVTT cue infos by start time.
 */
public final class OrderComparator implements Comparator<Object> {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
    }
}
