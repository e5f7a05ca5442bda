package unnamed;

/** Stand-in for Compose UI's TraverseDescendantsAction: what a tree traversal does after visiting a node. */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
