/*
 * Keeps the five arguments of one renderExportSettings call so the composer can run that call
 * again. invoke ignores the incoming changed value and passes the saved flags instead.
 */
package unnamed;

/** The restart block of MediaUiUtils.renderExportSettings: composes the settings again with the same arguments. */
public final class ExportRestarter implements Lambda2 {
    public final VideoEditDocument document;
    public final ExportSettings settings;
    public final ActionHandler onChange;
    public final ModifierChain modifier;
    public final int changed;

    public ExportRestarter(VideoEditDocument document, ExportSettings settings, ActionHandler onChange, ModifierChain modifier, int changed) {
        this.document = document;
        this.settings = settings;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 1 is set on the saved flags before CoroutineUtils2.updateChangedFlags adjusts them
        // for the rerun.
        MediaUiUtils.renderExportSettings(document, settings, onChange, modifier, (ActionState) composer, CoroutineUtils2.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
