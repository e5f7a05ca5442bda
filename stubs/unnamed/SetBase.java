package unnamed;

/** Stand-in for Kotlin's AbstractMutableSet under its renamed name (made with a kind): a mutable set whose size is getSize(). */
public abstract class SetBase extends java.util.AbstractSet<Object> {
    public final int kind;

    public SetBase(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
