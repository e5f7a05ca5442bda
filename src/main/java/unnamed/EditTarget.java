package unnamed;

/** What an audio edit applies to: the selected clip's original audio or one audio track. */
public interface EditTarget {
}
