package unnamed;

/** Stand-in for a renamed library interface that ArrangementSpec.dispatch calls: D runs its work. */
public interface j13 {
    void D();
}
