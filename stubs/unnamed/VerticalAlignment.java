package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical under its renamed name, as a type BoxAlignment implements. */
public interface VerticalAlignment {
}
