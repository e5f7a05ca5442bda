package unnamed;

/** Stand-in for the Compose layout object that a layout lambda receives (unused by the lambda). */
public final class LayoutArgument {
}
