package unnamed;

/**
 * Stand-in for Material3 1.3's DelegatingThemeAwareRippleNode (not in the served 1.2.1): a ripple
 * node that follows the ripple configuration local, delegating to a ripple (an ImageStore) while a
 * configuration is present.
 */
public class RippleHostNode extends DelegatingNodeBase implements LocalConsumer {
    public final Holder interactionSource;
    public final boolean bounded;
    public final float radius;
    /** Holds the colour the caller gave (a ColorStyle); Color.Unspecified lets the theme decide. */
    public final Holder styleHolder;
    public ImageStore rippleNode;

    public RippleHostNode(Holder interactionSource, boolean bounded, float radius, Holder styleHolder) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.styleHolder = styleHolder;
    }

    /** Brings the ripple in line with the configuration, as each attach does. */
    @Override
    public void onAttach() {
        new ModeRunnable(this, (byte) 1).invoke();
    }

    public void delegate(ImageStore node) {
        addDelegate(node);
    }

    /** Stops delegating to node. */
    public void undelegate(ImageStore node) {
        delegates.remove(node);
        node.parent = null;
    }
}
