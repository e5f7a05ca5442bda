package unnamed;

/** Stand-in for Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick). */
public final class Clickables {
    private Clickables() {
    }

    /** The modifier followed by a click handler; defaults marks the defaulted arguments as Kotlin's $default does. */
    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, String onClickLabel, ClickSpec role, Action onClick, int defaults) {
        return modifier.then(new ModifierChain.Element("clickable", enabled, onClickLabel, role, onClick));
    }
}
