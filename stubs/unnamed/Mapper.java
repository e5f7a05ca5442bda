package unnamed;

/** Stand-in for Compose foundation's DefaultFlingBehavior as its fling block captures it (only its class is checked). */
public interface Mapper {
}
