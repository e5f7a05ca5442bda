package unnamed;

/** Stand-in for a renamed library connector (p54): a(set, lock, callback, end) connects the callback up to the end node. */
public interface p54 {
    void a(sq5 set, ll2 lock, kotlin.jvm.functions.Function1 callback, Node end);
}
