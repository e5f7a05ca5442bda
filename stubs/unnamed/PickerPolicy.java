package unnamed;

/** Stand-in for a renamed library policy choosing between candidate vectors: by a time offset, or as the fallback. */
public interface PickerPolicy {
    FloatVector pickByOffset(long timeUs, FloatVector quickest1, FloatVector quickest2, FloatVector defaultCandidate);

    FloatVector pickFallback(long timeUs, FloatVector quickest1, FloatVector quickest2, FloatVector defaultCandidate);
}
