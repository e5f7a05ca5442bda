package unnamed;

import java.io.File;

/** A custom audio track rendered to its play length: the WAV segment file and its duration. */
public final class RenderedAudio {
    public final File file;
    public final long durationUs;

    public RenderedAudio(File file, long durationUs) {
        this.file = file;
        this.durationUs = durationUs;
    }
}
