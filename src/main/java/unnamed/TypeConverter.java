package unnamed;

/** A converter registered for values of one class (paired with that class in ClassAndConverter); callers name only the type. */
public interface TypeConverter {
}
