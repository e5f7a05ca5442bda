package unnamed;

/** Stand-in for a renamed library interface that ArrangementSpec implements: a single flag query, f. */
public interface fx6 {
    boolean f();
}
