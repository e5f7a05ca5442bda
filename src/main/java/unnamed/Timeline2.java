package unnamed;

import java.util.List;

/** The timeline ruler (Utf8AndXmlUtils.buildTimeline): the labelled step, the step between marks, and the marks in time order. */
public final class Timeline2 {
    public final long majorStepMs;
    public final long minorStepMs;
    public final List<Object> marks;

    public Timeline2(long majorStepMs, long minorStepMs, List<Object> marks) {
        this.majorStepMs = majorStepMs;
        this.minorStepMs = minorStepMs;
        this.marks = marks;
    }
}
