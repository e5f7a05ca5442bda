package unnamed;

/** Stand-in for a renamed library value consumed by a bt. */
public class sl6 {
}
