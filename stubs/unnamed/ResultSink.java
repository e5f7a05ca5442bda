package unnamed;

/** Where a background step's outcome goes (null on failure); the video render's follow-up step takes it. */
public interface ResultSink {
    void complete(Object outcome);
}
