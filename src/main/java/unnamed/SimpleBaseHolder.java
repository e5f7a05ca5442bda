/*
 * A final subclass of BaseState that adds no members.
 */
package unnamed;

public final class SimpleBaseHolder extends BaseState {}
