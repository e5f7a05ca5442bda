package unnamed;

/** Stand-in for the role/state argument of Compose foundation's triStateToggleable, handed on unchanged. */
public interface ToggleCallback {
}
