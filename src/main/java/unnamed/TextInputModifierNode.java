package unnamed;

public final class TextInputModifierNode extends BaseSink implements LocalConsumerNode, FrameListener {
   public InputSessionHost textInputSession;
   public TextInputConfig textInputConfig;
   public ModifierState textLayoutState;
   /**
    * Holds null until the first handle call supplies coordinates.
    */
   public final MutableStateFlag layoutCoordinates;

   public TextInputModifierNode(InputSessionHost session, TextInputConfig config, ModifierState layoutState) {
      this.textInputSession = session;
      this.textInputConfig = config;
      this.textLayoutState = layoutState;
      this.layoutCoordinates = ComposeUtils.createMutableState((Object)null);
   }

   @Override
   public final void handle(NodeCoordinator coordinator) {
      this.layoutCoordinates.setValue(coordinator);
   }

   @Override
   public final void startInput() {
      InputSessionHost session = this.textInputSession;
      // A session accepts only one active node. Starting while another node is active fails.
      if (session.activeNode != null) {
         StateChecks.fail("Expected textInputModifierNode to be null");
      }

      session.activeNode = this;
   }

   @Override
   public final void stopInput() {
      // The session itself decides how this node is detached.
      this.textInputSession.detachNode(this);
   }
}
