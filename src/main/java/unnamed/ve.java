package unnamed;

/**
 * The audio toolbar's state setters, by kind: 9 to 12 open the position, volume, fade or trim
 * panel; 13 dismisses the delete confirmation (clears the pending track id).
 */
public final class ve implements Action {
    public final MutableStateHolder holder;
    public final byte kind;

    public ve(MutableStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                holder.setValue(AudioToolPanel.POSITION);
                break;
            case 10:
                holder.setValue(AudioToolPanel.VOLUME);
                break;
            case 11:
                holder.setValue(AudioToolPanel.FADE);
                break;
            case 12:
                holder.setValue(AudioToolPanel.TRIM);
                break;
            case 13:
                holder.setValue(null);
                break;
            default:
                throw new UnsupportedOperationException("ve kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
