package unnamed;

import java.util.List;

/** What an export is checked against: its source files, clips and overlays and the project's length (ms). */
public final class ExportSpec {
    public final List<ExportSource> sources;
    public final List<ExportClip> clips;
    public final List<ExportOverlay> overlays;
    private final long durationMs;

    public ExportSpec(List<ExportSource> sources, List<ExportClip> clips, List<ExportOverlay> overlays, long durationMs) {
        this.sources = sources;
        this.clips = clips;
        this.overlays = overlays;
        this.durationMs = durationMs;
    }

    public long durationMs() {
        return durationMs;
    }
}
