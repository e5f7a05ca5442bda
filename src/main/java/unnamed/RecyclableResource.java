package unnamed;

/**
 * A wrapped resource that can be recycled.
 */
public interface RecyclableResource {
    /**
     * Returns the {@link Class} of the wrapped resource.
     */
    Class getResourceClass();

    /**
     * Returns the wrapped resource.
     */
    Object get();

    /**
     * Returns the size of the wrapped resource.
     */
    int getSize();

    /**
     * Cleans up and recycles internal resources.
     */
    void recycle();
}
