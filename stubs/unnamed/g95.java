package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for a renamed Compose scrollable state (g95): m whether a user scroll is in progress, r its scroll logic, q its mutator mutex. */
public final class g95 {
    public final MutableState<Boolean> m;
    public final Object r;
    public final Object q;

    public g95(MutableState<Boolean> m, Object r, Object q) {
        this.m = m;
        this.r = r;
        this.q = q;
    }
}
