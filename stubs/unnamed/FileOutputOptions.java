package unnamed;

import java.io.File;

/** Stand-in for CameraX's FileOutputOptions: record into a file, with size and duration limits (0 for none). */
public final class FileOutputOptions {
    public final File file;
    public final Long fileSizeLimit;
    public final Long durationLimitMillis;

    public FileOutputOptions(File file, Long fileSizeLimit, Long durationLimitMillis) {
        this.file = file;
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
    }
}
