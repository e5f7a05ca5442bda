package unnamed;

/** Stand-in for a renamed library receiver of lx4 requests. */
public interface re4 {
    void E(lx4 request);
}
