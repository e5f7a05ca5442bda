/*
 * Adds no members; implementers simply satisfy the DrawScope contract.
 */
package unnamed;

public interface CoroutineScope extends DrawScope {}
