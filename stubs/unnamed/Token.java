package unnamed;

/** Stand-in for a library value: an encoder's scheduling token. */
public class Token {
}
