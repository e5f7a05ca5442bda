package unnamed;

/** Stand-in for a renamed library mutable set (sq5) that a connection effect hands on to its connector. */
public interface sq5 extends java.util.Set<Object> {
}
