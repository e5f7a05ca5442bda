package unnamed;

/** How long a transition between two clips can be. */
public final class TransitionMath {
    private TransitionMath() {
    }

    /**
     * The blend for a transition of transitionUs between clips with outgoingUs and incomingUs of source at their
     * speeds (null or not positive: 1): at most half of either clip, measured on the output; null when nothing is left.
     */
    public static TransitionOverlap computeOverlap(long outgoingUs, long incomingUs, long transitionUs, Float outgoingSpeed,
            Float incomingSpeed) {
        double outSpeed = outgoingSpeed != null && outgoingSpeed > 0.0f ? outgoingSpeed : 1.0;
        double inSpeed = incomingSpeed != null && incomingSpeed > 0.0f ? incomingSpeed : 1.0;
        double blendUs = Math.min(transitionUs, Math.min(outgoingUs / outSpeed / 2.0, incomingUs / inSpeed / 2.0));
        long durationUs = Math.round(blendUs);
        if (durationUs <= 0L) {
            return null;
        }
        return new TransitionOverlap(durationUs, Math.round(blendUs * outSpeed), Math.round(blendUs * inSpeed));
    }
}
