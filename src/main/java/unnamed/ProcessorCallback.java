/*
 * Declares a callback type that adds no members beyond Listener2.
 */
package unnamed;

public interface ProcessorCallback extends Listener2 {
}
