package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal under its renamed name, as a type BoxAlignment implements. */
public interface HorizontalAlignment {
}
