package unnamed;

/** One piece of a PathEntry; callers name only the type. */
public interface PathSegment {
}
