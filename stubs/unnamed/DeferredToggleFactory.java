package unnamed;

/** Stand-in for the composed-modifier factory of Compose foundation's toggleable when the indication needs its own interaction source. */
public final class DeferredToggleFactory {
    public final IndicationSpec indication;
    public final boolean value;
    public final boolean enabled;
    public final ClickHandler onClick;

    public DeferredToggleFactory(IndicationSpec indication, boolean value, boolean enabled, ClickHandler onClick) {
        this.indication = indication;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
