package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the renamed reference a connection effect stores its handle in: the connector it connects with and the current handle. */
public class MutableReference {
    public p54 connector;
    public final AtomicReference<Object> current = new AtomicReference<>();
}
