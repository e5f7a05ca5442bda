package unnamed;

import java.io.File;

/** Reads an export source's file as it is now (blocking: callers run it on the IO dispatcher). */
public final class SourceProbe {
    public ExportSource probe(ExportSource source) {
        ClipItem clip = ProjectRepository.read(source.path);
        return new ExportSource(source.path, clip.sourceDurationMs, clip.sourceFingerprint, new File(source.path).lastModified());
    }
}
