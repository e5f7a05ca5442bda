package unnamed;

/** Stand-in for Compose foundation's drag started event (bo4) under its renamed name. */
public final class bo4 implements rc0 {
}
