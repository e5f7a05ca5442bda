/*
 * A state node whose value is always UnitValue.INSTANCE.
 */
package unnamed;

public final class StateHolder2 extends StateNode implements ValueNode {
    public NodeBinding binding;

    @Override
    public final Object getValue() {
        return UnitValue.INSTANCE;
    }
}
