package unnamed;

/** Stand-in for a renamed library lock (ll2) that a connection effect hands on to its connector. */
public class ll2 {
}
