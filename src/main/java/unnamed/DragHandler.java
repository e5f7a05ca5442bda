/*
 * Bridges Android drag events into a DragAndDropNode. onDrag wraps each DragEvent in a TaskBridge
 * and switches on its action. The started and ended events run an action on the node and hand it
 * to DispatchUtil.dispatch when that first run returns ContinueTraversal. Location, drop, entered
 * and exited events call node methods directly. PendingDrags is shared between two branches: the
 * started branch resets each pending node and the ended branch clears the whole set.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragHandler implements View.OnDragListener, DragObserver {
   public final DragAndDropNode dragState;
   public final PendingDrags pendingDrags;
   public final DragEventListener dragEventListener;

   public DragHandler() {
      DragAndDropNode state = new DragAndDropNode();
      state.timestamp = 0L;
      this.dragState = state;
      this.pendingDrags = new PendingDrags(0);
      this.dragEventListener = new DragEventListener(this);
   }

   @Override
   public final boolean onDrag(View v, DragEvent dragEvent) {
      TaskBridge event = new TaskBridge(dragEvent, (byte) 2);
      int action = dragEvent.getAction();
      TraversalResult continueTraversal = TraversalResult.ContinueTraversal;
      PendingDrags pending = this.pendingDrags;
      DragAndDropNode state = this.dragState;
      // Action values are the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
      // entered, 6 exited. Any other value returns false.
      switch (action) {
         case 1: {
            CancelFlag accepted = new CancelFlag();
            DragStartedAction startedAction = new DragStartedAction(event, state, accepted);
            if (startedAction.run(state) == continueTraversal) {
               DispatchUtil.dispatch(state, startedAction);
            }

            // The started action records acceptance in the flag, and that value becomes the return
            // that tells the framework whether this view takes part in the drag. Pending nodes are
            // reset only after dispatch.
            boolean result = accepted.value;
            PendingIterator iterator = new PendingIterator(pending);

            while (iterator.hasNext()) {
               ((DragAndDropNode) iterator.next()).reset();
            }

            return result;
         }
         case 2:
            state.onDragLocation(event);
            return false;
         case 3:
            return state.onDrop();
         case 4: {
            DragEndedAction endedAction = new DragEndedAction(event, (byte) 20);
            if (endedAction.run(state) == continueTraversal) {
               DispatchUtil.dispatch(state, endedAction);
            }

            // Pending nodes are cleared only after the ended action has run and been dispatched.
            pending.clear();
            return false;
         }
         case 5:
            state.onDragEntered();
            return false;
         case 6:
            state.onDragExited();
            return false;
         default:
            return false;
      }
   }
}
