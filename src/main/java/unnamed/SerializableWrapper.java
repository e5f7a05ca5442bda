package unnamed;

import java.io.Serializable;

/**
 * An nh4 that holds a reference to another nh4 and is itself Serializable.
 */
public final class SerializableWrapper extends nh4 implements Serializable {
    public final nh4 delegate;

    public SerializableWrapper(nh4 delegate) {
        this.delegate = delegate;
    }
}
