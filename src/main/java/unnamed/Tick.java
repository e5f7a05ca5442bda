package unnamed;

/** One tick of the timeline ruler: its position in timeline units (ms), its type, and its label (major ticks only, else null). */
public final class Tick {
    public final long position;
    public final TickType type;
    public final String label;

    public Tick(long position, TickType type, String label) {
        this.position = position;
        this.type = type;
        this.label = label;
    }
}
