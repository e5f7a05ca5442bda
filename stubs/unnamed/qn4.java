package unnamed;

/** Stand-in for Compose foundation's drag delta event (qn4) under its renamed name. */
public final class qn4 implements rc0 {
}
