/*
 * Adds a text-change type to an accessibility event from a node's config. When no unsupported
 * property is set, bit 1 is OR-ed into the event's current types if a text property is present.
 * When the unsupported property has a value, Checks.failUnexpected is called and the event is not
 * changed.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeAccessibility {
    public static final void applyTextChangeTypes(AccessibleNode node, AccessibilityEvent accessibilityEvent) {
        NodeConfig config = node.config;
        PropertyKey unsupportedKey = NodeProperties.unsupportedProperty;
        Object unsupportedValue = config.values.get(unsupportedKey);
        if (unsupportedValue == null) {
            PropertyKey textKey = NodeProperties.textProperty;
            Object textValue = config.values.get(textKey);
            accessibilityEvent.setTextChangeTypes(
                    (textValue != null ? 1 : 0) | accessibilityEvent.getTextChangeTypes());
            return;
        }
        Checks.failUnexpected();
    }
}
