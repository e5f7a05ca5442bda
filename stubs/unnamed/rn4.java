package unnamed;

/** Stand-in for Compose foundation's drag cancelled event (rn4) under its renamed name. */
public final class rn4 implements rc0 {
}
