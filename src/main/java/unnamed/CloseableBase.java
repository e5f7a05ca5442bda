/*
 * Abstract closeable NodeBase; loading it fails if NodeBase.DEFAULT_CONSTRAINT is null.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends NodeBase implements Closeable, AutoCloseable {
    
    static {
        NodeBase.DEFAULT_CONSTRAINT.getClass();
    }
}
