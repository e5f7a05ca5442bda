package unnamed;

/** Stand-in for Compose's AnimationVector (its size accessor is internal): a fixed number of float components. */
public abstract class VectorValues {
    public abstract int getSize();

    public abstract float get(int index);
}
