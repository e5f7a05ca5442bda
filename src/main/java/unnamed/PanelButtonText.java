package unnamed;

/** A button's content in the editor's panels: its label as text (the video error panel's 取消 and 重试). */
public final class PanelButtonText implements FlowCollector2 {
    public final String label;

    public PanelButtonText(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Dialog2.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return UnitValue.INSTANCE;
    }
}
