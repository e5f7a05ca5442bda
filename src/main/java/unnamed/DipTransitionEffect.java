package unnamed;

import java.util.List;

/** A clip's video effect of dip-to-colour fades (DipTransition), for the transformer's effect list. */
public final class DipTransitionEffect {
    public final List fades;

    public DipTransitionEffect(List fades) {
        this.fades = fades;
    }
}
