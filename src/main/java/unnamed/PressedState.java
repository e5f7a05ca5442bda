/*
 * Immutable value holding one pressed flag, with equality and hash based only on that flag, so two
 * instances with the same flag are interchangeable as map keys.
 */
package unnamed;

public final class PressedState implements InteractionState {
    public final boolean pressed;
    
    public PressedState(boolean pressed) {
        this.pressed = pressed;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressedState)) {
            return false;
        }
        PressedState that = (PressedState) obj;
        return this.pressed == that.pressed;  // 比较 boolean 使用 ==
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.pressed);
    }
    
    @Override
    public final String toString() {
        return "Compare(pressed=" + pressed + ")";
    }
}
