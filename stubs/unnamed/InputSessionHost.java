package unnamed;

/** Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter: the one text input node registered with it. */
public class InputSessionHost {
    /** The registered node, or null. */
    public LocalConsumerNode activeNode;

    /** Unregisters node; it must be the one registered. */
    public void detachNode(LocalConsumerNode node) {
        if (activeNode != node) {
            StateChecks.fail("Expected textInputModifierNode to be " + node + " but was " + activeNode);
        }
        activeNode = null;
    }
}
