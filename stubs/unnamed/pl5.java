package unnamed;

/** Stand-in for a renamed library task that an rs5 tracks as current. */
public class pl5 {
}
