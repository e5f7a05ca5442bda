package unnamed;

/** Stand-in for pro_video_editor's clip transition: its type and duration (ms). */
public final class Transition {
    public final String type;
    public final long durationMs;

    public Transition(String type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
