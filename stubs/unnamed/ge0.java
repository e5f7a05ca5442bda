package unnamed;

/** Stand-in for a renamed library's unit of work handed to an executor (ry0); it runs as a Runnable. */
public interface ge0 extends Runnable {
}
