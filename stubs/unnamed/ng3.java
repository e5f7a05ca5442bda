package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Glide ModelCache's ModelKey under its renamed name: b is the shared pool of keys kept for reuse. */
public final class ng3 {
    public static final ArrayDeque<ng3> b = new ArrayDeque<>(0);
}
