/*
 * Int-keyed trie: insert walks or creates children for keys at positions index through length
 * inclusive and stores segments on the last node.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
  public KeyFunction root;
  
  public final SparseArray children;
  
  public TrieNode(int capacity) {
    this.children = new SparseArray<>(capacity);
  }
  
  public final void insert(KeyFunction segments, int index, int length) {
    int segment = segments.keyAt(index);
    TrieNode child = (TrieNode)this.children.get(segment);
    if (child == null) {
      child = new TrieNode(1);
      this.children.put(segments.keyAt(index), child);
    } 
    if (length > index) {
      child.insert(segments, index + 1, length);
    } else {
      child.root = segments;
    } 
  }
}
