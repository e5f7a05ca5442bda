/*
 * Holds one animation's state. The constructor stores the source vector, start time, a fixed
 * timestamp, value, type config and callback. It seeds two mutable state holders, one with the
 * initial value and one with Boolean.TRUE. It sets lastTime to Long.MIN_VALUE and stores the
 * source only after Checks.requireValid.
 */
package unnamed;

public final class AnimationState {
    public FloatVector source;
    public long startTime;
    public final long timestamp;
    public final ExtractorConfig sourceType;
    public final Action callback;
    public final MutableStateFlag valueState;
    public long lastTime;
    public final MutableStateFlag visibleState;
    public final Object value;

    public AnimationState(Object initialValue, ExtractorConfig sourceType, FloatVector source, long startTime, Object value, long timestamp, Action callback) {
        this.sourceType = sourceType;
        this.value = value;
        this.timestamp = timestamp;
        this.callback = callback;
        this.valueState = ComposeUtils.createMutableState(initialValue);
        this.source = Checks.requireValid(source);
        this.startTime = startTime;
        this.lastTime = Long.MIN_VALUE;
        this.visibleState = ComposeUtils.createMutableState(Boolean.TRUE);
    }
}
