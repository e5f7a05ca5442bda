package unnamed;

/** Stand-in for Play services' renamed owner of a pending result (TaskRunner's kind-22 constructor). */
public interface ClientOwner {
}
