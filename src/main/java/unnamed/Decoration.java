package unnamed;

/** A decoration drawn over a laid-out text block; callers name only the type. */
public interface Decoration {
}
