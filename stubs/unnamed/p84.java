package unnamed;

/** Stand-in for a Compose pointer-input companion, read only to have its class initialised. */
public final class p84 {
}
