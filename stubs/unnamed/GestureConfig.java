package unnamed;

/** Stand-in for the selection gesture's settings (the field's gesture configuration). */
public interface GestureConfig {
}
