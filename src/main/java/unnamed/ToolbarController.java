package unnamed;

/** The video editor's toolbar controller: the state and document suppliers and the state and commit sinks. */
public final class ToolbarController {
    public final Predicate2 stateSupplier;
    public final ChannelSender stateSetter;
    public final Predicate2 documentSupplier;
    public final ChannelSender commitHandler;

    public ToolbarController(Predicate2 stateSupplier, ChannelSender stateSetter, Predicate2 documentSupplier,
            ChannelSender commitHandler) {
        this.stateSupplier = stateSupplier;
        this.stateSetter = stateSetter;
        this.documentSupplier = documentSupplier;
        this.commitHandler = commitHandler;
    }
}
