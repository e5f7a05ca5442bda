package unnamed;

/** Stand-in for a renamed library frame that is ended with e(). */
public interface k31 {
    void e();
}
