package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the text field's key command body (kind 24): carries out command on the edit state through handler. */
public final class KeyCommandAction implements Function1 {
    public final KeyCommand command;
    public final TextKeyHandler handler;
    public final BooleanHolder consumed;
    public final byte kind;

    public KeyCommandAction(KeyCommand command, TextKeyHandler handler, BooleanHolder consumed, byte kind) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        handler.execute(command, (TextEditState) state, consumed);
        return Unit.INSTANCE;
    }
}
