package unnamed;

import java.util.List;

/**
 * Stand-in for Compose text field's key input handler: the field's value and whether it can be
 * edited, its layout and offset mapping, the dead key combiner and preferred column, where new
 * values go and the input state marked dirty after a command.
 */
public abstract class TextKeyHandler {
    public EditableTextValue value;
    public boolean editable;
    public Object offsetMapping;
    public PreferredColumn preferredColumn = new PreferredColumn();
    public DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public LayoutState layoutState;
    public ValueListener valueSink;
    public InputState inputState = new InputState();

    /** Applies edit commands (CommitText) to the field. */
    public abstract void applyCommands(List commands);

    /** Carries out command on state; clears consumed when the key is not used. */
    public abstract void execute(KeyCommand command, TextEditState state, BooleanHolder consumed);

    /** The field's text layout. */
    public interface LayoutState {
        Object layoutResult();
    }

    /** Told of a new value of the field. */
    public interface ValueListener {
        void onValueChange(EditableTextValue value);
    }

    /** The field's input state: dirty once a command ran. */
    public static final class InputState {
        public boolean dirty;
    }
}
