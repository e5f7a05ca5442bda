package unnamed;

/** Stand-in for the key a LayoutTracer section is recorded under. */
public class SlotKey {
}
