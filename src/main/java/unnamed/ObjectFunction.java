package unnamed;

/**
 * A function of one value (CommandFunction; an OverlayLayer's bitmap and icon); as an ActionHandler
 * it is a document edit for VideoEditorViewModel.editDocument.
 */
public interface ObjectFunction extends ActionHandler {
    /** The result for the argument. */
    Object apply(Object obj);

    @Override
    default Object handle(Object arg) {
        return apply(arg);
    }
}
