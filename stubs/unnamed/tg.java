package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose animation-core's Animatable (tg) under its renamed name: a float value that animateTo (a) moves to its target. */
public final class tg {
    public float value;

    public tg(float value) {
        this.value = value;
    }

    /** animateTo with its defaults: the value is set to target at once (this stand-in does not animate). */
    public static Object a(tg animatable, float target, sh spec, Continuation<Object> continuation, int defaults) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
