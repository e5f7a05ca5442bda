package unnamed;

/** Stand-in for Compose UI's Alignment as a type (BoxAlignment, a BiasAlignment, is one). */
public interface Alignment {
}
