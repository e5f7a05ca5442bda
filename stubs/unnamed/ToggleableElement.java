package unnamed;

/** Stand-in for Compose foundation's ToggleableElement: the modifier element of a (tri-state) toggleable component. */
public final class ToggleableElement implements ModifierChain {
    public final boolean value;
    public final InteractionHandle interaction;
    public final IndicationSpec indication;
    public final boolean triState;
    public final boolean enabled;
    public final ToggleCallback onToggle;
    public final ClickHandler onClick;

    /**
     * Unlike Compose's element, no equals or hashCode here: equal fields give unequal elements.
     */
    public ToggleableElement(boolean value, InteractionHandle interaction, IndicationSpec indication, boolean triState,
            boolean enabled, ToggleCallback onToggle, ClickHandler onClick) {
        this.value = value;
        this.interaction = interaction;
        this.indication = indication;
        this.triState = triState;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onClick = onClick;
    }
}
