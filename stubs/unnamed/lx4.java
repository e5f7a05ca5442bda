package unnamed;

/** Stand-in for a renamed library request handed to a re4. */
public class lx4 {
}
