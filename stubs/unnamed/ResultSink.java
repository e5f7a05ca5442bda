package unnamed;

/** Where a background step's outcome goes (null on failure); the video render's follow-up step takes it. */
public interface ResultSink extends ActionHandler {
    /** Hands the outcome to the step: its invoke. */
    default void complete(Object outcome) {
        invoke(outcome);
    }
}
