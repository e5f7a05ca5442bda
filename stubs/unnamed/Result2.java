package unnamed;

/** Stand-in for the renamed outcome of a load: value() is what it produced. */
public interface Result2 {
    Object value();
}
