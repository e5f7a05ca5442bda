package unnamed;

/**
 * The text panel's merged button actions that set a state: kinds 1 to 9 and 12 open a panel (1 and
 * 8 style, 2 and 7 font, 3 text color, 4 background, 5 size, 6 rotation, 9 time, 12 back to root);
 * kinds 10 and 11 show and dismiss the delete dialog.
 */
public final class StateSetLambda implements Action {
    public final MutableStateFlag state;
    public final byte kind;

    public StateSetLambda(MutableStateFlag state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 8:
                state.setValue(TextPanel.STYLE);
                break;
            case 2:
            case 7:
                state.setValue(TextPanel.FONT);
                break;
            case 3:
                state.setValue(TextPanel.TEXT_COLOR);
                break;
            case 4:
                state.setValue(TextPanel.BACKGROUND);
                break;
            case 5:
                state.setValue(TextPanel.SIZE);
                break;
            case 6:
                state.setValue(TextPanel.ROTATION);
                break;
            case 9:
                state.setValue(TextPanel.TIME);
                break;
            case 10:
                state.setValue(Boolean.TRUE);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(TextPanel.ROOT);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
