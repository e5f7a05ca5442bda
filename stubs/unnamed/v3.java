package unnamed;

/** Stand-in for a renamed library interface that ArrangementSpec implements; no caller uses a member of it. */
public interface v3 {
}
