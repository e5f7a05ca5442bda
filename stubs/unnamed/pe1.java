package unnamed;

/** Stand-in for Compose foundation's drag-stopped event (pe1) under its renamed name: a the velocity (packed), b whether it is reversed. */
public final class pe1 {
    public final long a;
    public final boolean b;

    public pe1(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
