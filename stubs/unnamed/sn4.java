package unnamed;

/** Stand-in for Compose foundation's drag stopped event (sn4) under its renamed name. */
public final class sn4 implements rc0 {
}
