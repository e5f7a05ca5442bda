package unnamed;

/** Stand-in for a renamed suspend source (s36): b gives its value, callable with an explicit continuation. */
public interface s36 {
    Object b(Object continuation);
}
