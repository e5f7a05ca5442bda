package unnamed;

/** Stand-in for Guava's Predicate under a renamed name: a test of one value (Sets.filter's). */
public interface SetPredicate {
    boolean apply(Object input);
}
