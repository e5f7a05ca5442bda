package unnamed;

/** Stand-in for Compose foundation's draggable node (jw4) under its renamed name: R dispatches the fling that ends a drag. */
public final class jw4 {
    public final Fling R;

    public jw4(Fling R) {
        this.R = R;
    }

    /** What runs a fling: c(velocity, flag, continuation). */
    public interface Fling {
        Object c(long velocity, boolean flag, Object continuation);
    }
}
