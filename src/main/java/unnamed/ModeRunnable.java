/*
 * Action bound to a ripple host whose behaviour depends on mode. Mode 0 supplies an alpha value.
 * Any other mode keeps the owner's ripple node in step with the indication config read from the
 * composition local, attaching or detaching the node as the config appears or disappears.
 */
package unnamed;

public final class ModeRunnable implements Action {
    public final byte mode;
    public final RippleHostNode owner;

    public ModeRunnable(RippleHostNode owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        RippleHostNode owner = this.owner;
        switch (mode) {
            // Mode 0 serves as the alpha callback handed to new nodes; it reads the config but
            // always returns the default alpha.
            case 0:
                {
                    IndicationConfig config = (IndicationConfig) SingleWebView.readCompositionLocal(owner, translate.configLocal);
                    return AlphaDefaults.DEFAULT_ALPHA;
                }
            default:
                {
                    IndicationConfig config = (IndicationConfig) SingleWebView.readCompositionLocal(owner, translate.configLocal);
                    // When the config and the node are both present, neither branch below runs and
                    // nothing changes.
                    ImageStore current = owner.rippleNode;
                    if (config == null) {
                        // No configuration: drop the attached node.
                        if (current != null) {
                            owner.undelegate(current);
                        }
                        owner.rippleNode = null;
                    } else if (current == null) {
                        // Configuration present but no node yet: create and attach one.
                        ColorProvider colorProvider = new ColorProvider(owner);
                        // The alpha callback is another ModeRunnable on the same owner with mode
                        // 0, so it yields the default alpha.
                        ModeRunnable alphaProvider = new ModeRunnable(owner, (byte) 0);
                        Holder interactionSource = owner.interactionSource;
                        boolean bounded = owner.bounded;
                        float radius = owner.radius;
                        IndicationDefaults spec = IndicationDefaults.defaultSpec;
                        ImageStore created = new ImageStore(interactionSource, bounded, radius, colorProvider, alphaProvider);
                        owner.delegate(created);
                        owner.rippleNode = created;
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
