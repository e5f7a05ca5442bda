/*
 * Each emitted value stops the session's open keyboard input, if any, and starts a new one with
 * the given options and callbacks.
 */
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the legacy text field's input collector: each new field value (re)starts the
 * keyboard session on the service with it, replacing the session it had.
 */
public final class TextInputCollector implements FlowCollector<Object> {
    public final TextFieldSession session;
    public final TextInputService service;
    public final ImeOptions options;
    public final ImeCallbacks callbacks;
    public final byte kind;

    public TextInputCollector(TextFieldSession session, TextInputService service, ImeOptions options, ImeCallbacks callbacks, byte kind) {
        this.session = session;
        this.service = service;
        this.options = options;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (session.inputSession != null) {
            service.stopInput(session.inputSession);
        }
        session.service = service;
        session.inputSession = service.startInput((TextFieldValue) value, options, callbacks.onEditCommand, callbacks.onImeAction);
        return UnitValue.INSTANCE;
    }
}
