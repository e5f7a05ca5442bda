package unnamed;

/** A sequence of int keys read by position, as stored in a TrieNode (e.g. an emoji's code points). */
public interface KeyFunction {
    /** The key at the position. */
    int keyAt(int index);
}
