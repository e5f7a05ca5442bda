package unnamed;

/**
 * Stand-in for the renamed copy of Kotlin's read-only AbstractList that IntArrayList extends: the real
 * kotlin.collections.AbstractList, with the constructor flag the renamed copy takes (not read).
 */
public abstract class ListBase extends kotlin.collections.AbstractList {
    protected ListBase(int flags) {
    }
}
