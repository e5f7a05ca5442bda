package unnamed;

/** Stand-in for the renamed description of a camera output that sizes are resolved for (no member is read). */
public class OutputSpec {
}
