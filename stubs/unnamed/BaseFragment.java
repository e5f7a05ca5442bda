package unnamed;

/** Stand-in for Compose foundation's selectable modifier, under the renamed class that holds it. */
public final class BaseFragment {
    private BaseFragment() {}

    /** The modifier followed by a selectable element that runs onClick when clicked. */
    public static ModifierChain selectable(ModifierChain modifier, boolean enabled, Holder interactionSource, RippleFactory indication, boolean selected, Action onClick) {
        return modifier.then(new ModifierChain.Element("selectable", enabled, interactionSource, indication, selected, onClick));
    }
}
