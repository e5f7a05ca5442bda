package unnamed;

import java.util.function.Consumer;

/** Stand-in for a renamed library holder whose j consumes sl6 values. */
public final class bt {
    public final Consumer<Object> j;

    public bt(Consumer<Object> j) {
        this.j = j;
    }
}
