package unnamed;

/** A dip-to-colour transition on a clip: at positionUs the picture fades to color over fadeInUs and back over fadeOutUs. */
public final class DipTransition {
    public final long positionUs;
    public final long fadeInUs;
    public final String name;
    public final int color;
    public final long fadeOutUs;

    public DipTransition(long positionUs, long fadeInUs, String name, int color, long fadeOutUs) {
        this.positionUs = positionUs;
        this.fadeInUs = fadeInUs;
        this.name = name;
        this.color = color;
        this.fadeOutUs = fadeOutUs;
    }
}
