package unnamed;

/** Stand-in for the function that gives the rectangle (a Region, or null) to bring into view. */
public interface RectProvider {
    Object get();
}
