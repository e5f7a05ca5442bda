package unnamed;

/**
 * Stand-in for Media3's media-source event dispatcher (renamed copy): the window index (first)
 * and media period id (second) that each event it sends to its listeners carries.
 */
public class ActionTarget {
    public final Object first;
    public final Object second;

    public ActionTarget(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
