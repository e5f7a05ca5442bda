package unnamed;

import java.util.List;

/** The ticks of the timeline ruler over a range of units: the step between ticks (units) and the ticks, in order. */
public final class TickLayout {
    public final long step;
    public final List<Tick> ticks;

    public TickLayout(long step, List<Tick> ticks) {
        this.step = step;
        this.ticks = ticks;
    }
}
