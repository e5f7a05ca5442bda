package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's QualitySelector: video qualities in order of preference, with a fallback. */
public final class QualitySelector {
    public final List qualities;
    public final FallbackStrategy fallback;

    public QualitySelector(List qualities, FallbackStrategy fallback) {
        this.qualities = qualities;
        this.fallback = fallback;
    }

    /** A selector over a copy of the list; an empty list is refused. */
    public static QualitySelector from(List qualities, FallbackStrategy fallback) {
        if (qualities.isEmpty()) {
            throw new IllegalArgumentException("Quality list cannot be empty");
        }
        return new QualitySelector(new ArrayList(qualities), fallback);
    }
}
