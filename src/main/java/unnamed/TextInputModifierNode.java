/*
 * Modifier node that links a text input session to layout. It stores the latest layout coordinator
 * in observable state and registers itself as the session's active node while attached.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements LocalConsumerNode, FrameListener {
   public InputSessionHost textInputSession;
   public TextInputState textInputConfig;
   public Pipeline textLayoutState;
   public final MutableStateFlag layoutCoordinates;

   public TextInputModifierNode(InputSessionHost session, TextInputState config, Pipeline layoutState) {
      this.textInputSession = session;
      this.textInputConfig = config;
      this.textLayoutState = layoutState;
      // Holds null until the first handle call provides a coordinator.
      this.layoutCoordinates = ComposeUtils.createMutableState((Object)null);
   }

   @Override
   public final void handle(NodeCoordinator coordinator) {
      this.layoutCoordinates.setValue(coordinator);
   }

   @Override
   public final void onAttach() {
      InputSessionHost session = this.textInputSession;
      // A session takes one active node at a time. Attaching while another node is registered
      // calls the failure check before the field is overwritten, and onDetach leaves removal to
      // the session.
      if (session.activeNode != null) {
         StateChecks.fail("Expected textInputModifierNode to be null");
      }

      session.activeNode = this;
   }

   @Override
   public final void onDetach() {
      this.textInputSession.detachNode(this);
   }
}
