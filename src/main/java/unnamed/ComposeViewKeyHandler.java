/*
 * Bridges a host view into a layout and focus node. It measures its single child at the incoming
 * constraints and reports that size. It scrolls a requested focus rectangle onto the screen
 * through the host view. It also turns key events into focus moves. onKeyEvent maps each
 * navigation key to a numeric direction, then tries three things in order: focus inside embedded
 * children, the host's own focus search, and, for next/previous only, the platform FocusFinder to
 * decide whether focus leaves the host or wraps inside it. The host view is the state every path
 * reads.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ComposeViewKeyHandler extends ModifierNode implements RectScrollParent, SinkListener, KeyEventNode, MeasureNode, KeyedNode {
   public final ComposeOwnerView hostView;
   /**
    * Ruler block built once per node and handed to every layout call, so each measure pass passes
    * the same instance.
    */
   public final DispatchLambda rulersBlock = new DispatchLambda(this, (byte)5);

   public ComposeViewKeyHandler(ComposeOwnerView hostView) {
      this.hostView = hostView;
   }

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      // Pre-key events are never consumed here; all handling happens in onKeyEvent.
      return false;
   }

   @Override
   public final void onEditorEvent(EditorView editorView) {
   }

   @Override
   public final Object getTag() {
      return "androidx.compose.ui.layout.WindowInsetsRulers";
   }

   @Override
   public final OverlayLayer measure(MeasureScope scope, MeasuredChild measurable, long constraints) {
      // The child gets the constraints unchanged and its clamped size becomes this node's size, so
      // the node adds no padding or offset.
      AnchoredLayer placeable = measurable.measure(constraints);
      int width = placeable.clampedX;
      int height = placeable.clampedY;
      PlacementLambda placement = new PlacementLambda(placeable, (byte)0);
      return scope.layout(width, height, EmptyMaps.EMPTY, this.rulersBlock, placement);
   }

   @Override
   public final Object scrollFocusRectIntoView(NodeCoordinator coordinator, RectProvider rectProvider, Continuation continuation) {
      // Position of the local origin in root coordinates; translating by it moves the requested
      // rectangle from local to root space.
      long offset = coordinator.localToRoot(0L);
      Region bounds = (Region) rectProvider.get();
      Region translated;
      if (bounds != null) {
         translated = bounds.translate(offset);
      } else {
         translated = null;
      }
      if (translated != null) {
         // The int casts truncate each float edge, e.g. a left edge of 10.7 becomes 10.
         Rect rect = new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom);
         // false requests a non-immediate scroll; the returned flag is ignored and the method
         // returns Unit without suspending.
         this.hostView.requestRectangleOnScreen(rect, false);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      long key = ProgressUtils.keyOf(event);
      NavDirection direction;
      // Direction codes: next 1, previous 2, left 3, right 4, up or page up 5, down or page down
      // 6, center or either Enter 7, back or Escape 8; any other key gives null and the event is
      // not handled.
      if(KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS)) {
         direction = new NavDirection(2);
      } else if(KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT)) {
         direction = new NavDirection(1);
      } else if(KeyCodes.matches(key, KeyCodes.TAB)) {
         // Shift+Tab walks backwards (2) and plain Tab forwards (1).
         byte step;
         if(event.isShiftPressed()) {
            step = 2;
         } else {
            step = 1;
         }

         direction = new NavDirection(step);
      } else if(KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
         direction = new NavDirection(4);
      } else if(KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
         direction = new NavDirection(3);
      } else if(!KeyCodes.matches(key, KeyCodes.DIRECTION_UP) && !KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
         if(!KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) && !KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
            if(!KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) && !KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
               if(KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                  direction = new NavDirection(8);
               } else {
                  direction = null;
               }
            } else {
               direction = new NavDirection(7);
            }
         } else {
            direction = new NavDirection(6);
         }
      } else {
         direction = new NavDirection(5);
      }

      if(direction != null) {
         int value = direction.value;
         // only key-down events move focus
         if(ProgressUtils.typeOf(event) == 2) {
            ComposeOwnerView host = this.hostView;
            FocusTarget target = ((FocusOwner)host.getFocusOwner()).findActiveTarget();
            // Embedded children get the first chance, but only when an active focus target exists
            // and is attached.
            if(target != null && target.attached && host.moveFocusInChildren(value)) {
               host.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0);
               return true;
            }

            Region embeddedViewFocusRect = host.getEmbeddedViewFocusRect();
            FocusOwner focusOwner = host.getFocusOwner();
            DispatchLambda onFound = new DispatchLambda(direction, (byte)4);
            // A null result from the search is treated as handled, so the key is consumed without
            // playing a sound.
            Boolean moved = ((FocusOwner)focusOwner).focusSearch(value, embeddedViewFocusRect, onFound);
            if(moved == null) {
               return true;
            }

            if(moved) {
               host.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0);
               return true;
            }

            // Only next/previous (1 and 2, from Tab or the navigate keys) may continue to the
            // platform search; arrow, enter and back keys stop here unhandled.
            if(value != 1 && value != 2) {
               return false;
            }

            Integer androidDirection = FocusDirections.toAndroidDirection(value);
            // If the direction has no platform equivalent, 2 is used.
            int focusDirection = androidDirection != null ? androidDirection.intValue() : 2;
            View rootView = host.getRootView();
            View next = FocusFinder.getInstance().findNextFocus((ViewGroup)rootView, host.getView(), focusDirection);
            // When the platform finds no other view, or only the host itself, focus wraps inside
            // the host via moveFocus. When another view is found, the method falls through to
            // false so the platform can move focus there.
            if(next == null || next.equals(host)) {
               return ((FocusOwner)host.getFocusOwner()).moveFocus(value);
            }
         }
      }

      return false;
   }
}
