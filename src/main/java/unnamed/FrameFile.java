package unnamed;

import java.io.File;

/** A stop-motion frame written as a JPEG, with how long it shows (µs). */
public final class FrameFile {
    public final File file;
    public final long durationUs;

    public FrameFile(File file, long durationUs) {
        this.file = file;
        this.durationUs = durationUs;
    }
}
