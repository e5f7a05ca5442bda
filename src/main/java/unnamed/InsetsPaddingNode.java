/*
 * A modifier node that hands pointer events to one delegated PointerInputHandlerNode and records
 * whether it holds focus. It also reports fixed padding converted to pixels with the density of
 * its layout node.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public final class InsetsPaddingNode extends DelegatingNodeBase implements PointerHandlerNode, PaddingProvider, FocusEventHandler {
   public final PointerInputHandlerNode delegate;
   public boolean visible;
   public Action content;

   public InsetsPaddingNode(Action content) {
      this.content = content;
      NodeLambda handler = new NodeLambda(this, (byte)4);
      PointerEvent defaultFrame = Frames.DEFAULT;
      PointerInputHandlerNode pointerInput = new PointerInputHandlerNode(null, null, null, handler);
      // addDelegate ties the delegate to this node, and the same instance is kept in delegate so
      // reset and measure can forward to it.
      this.addDelegate(pointerInput);
      this.delegate = pointerInput;
   }

   public final long getPaddingValues() {
      InsetsDefaults defaults = Logger3.insetsDefaults;
      Density density = NodeUtils.requireLayoutNode(this).density;
      int sizeDefault = SizeConstants.DEFAULT;
      // Converts 10, 40, 10 and 40, in that argument order, to pixels and packs them into one
      // long; the result depends only on density, not on focus or content.
      return PackedInsets.of(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
   }

   @Override
   public final void reset() {
      this.delegate.reset();
   }

   @Override
   public final void measure(PointerEvent frame, PointerEventPass phase, long size) {
      this.delegate.measure(frame, phase, size);
   }

   @Override
   public final void onFocusEvent(FocusStateInfo focusState) {
      // Every focus event overwrites visible with the current hasFocus value.
      this.visible = focusState.hasFocus();
   }
}
