package unnamed;

/** Stand-in for a renamed library's settings object that a factory is built from; the factory here reads nothing from it. */
public final class Settings {
}
