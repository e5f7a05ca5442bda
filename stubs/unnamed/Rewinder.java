package unnamed;

import java.io.IOException;

/** Stand-in for Glide's DataRewinder (renamed): gives its data back from the start, for another decode try. */
public interface Rewinder {
    Object rewindAndGet() throws IOException;

    void cleanup();
}
