package unnamed;

/** A change of colour settings: a filter, its intensity, one channel, the strength, or a reset. */
public interface Adjustment {
}
