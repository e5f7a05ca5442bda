/*
 * Implements SimpleListener and adds no members of its own.
 */
package unnamed;

public final class NoOpListener implements SimpleListener {}
