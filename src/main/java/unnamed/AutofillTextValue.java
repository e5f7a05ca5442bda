/*
 * Adapts an AutofillValue to TextSource so callers can read its text without checking the value's
 * kind first.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillTextValue implements TextSource {
    public final AutofillValue value;

    public AutofillTextValue(AutofillValue value) {
        this.value = value;
    }

    /**
     * Only a textual value yields text; a toggle, list or date value gives null instead of
     * reaching getTextValue.
     */
    public final CharSequence getText() {
        AutofillValue autofillValue = this.value;
        return autofillValue.isText() ? autofillValue.getTextValue() : null;
    }
}
