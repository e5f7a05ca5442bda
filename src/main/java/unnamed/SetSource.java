package unnamed;

/** Something that supplies a set of values (SetHolder); callers name only the type. */
public interface SetSource {
}
