/*
 * Holds five captured objects and a kind byte; handle casts the captures to the types that kind
 * needs and applies one of five routines to its argument. Kind 0 fills an InputSession. Kind 1
 * attaches a view to its container and returns a DisposeAction over it. Kind 2 feeds a sample into
 * velocity trackers and a scroller. Kind 3 draws a cursor line after the content. Any other kind
 * updates the started and position state and calls two callbacks. The typed constructor always
 * builds kind 3.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class TaskDispatcher2 implements ActionHandler {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Here first holds the text value, while second and third hold the CursorBlinkState and the
    * mapper, which are the slots kind 3 casts from.
    */
   public TaskDispatcher2(CursorBlinkState second, IndexMapper third, TextInputValue first, BrushHolder fourth, SolidBrush fifth) {
      this.kind = 3;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object handle(Object it) {
      byte kind = this.kind;
      ViewSettings noSettings = null;
      u16 unit = u16.a;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            TextInputValue value = (TextInputValue) first;
            TextInputHolder holder = (TextInputHolder) second;
            InputOwner owner = (InputOwner) third;
            LambdaWrapper wrapper = (LambdaWrapper) fourth;
            ActionHandler callback = (ActionHandler) fifth;
            InputSession session = (InputSession) it;
            InputNode node = holder.node;
            session.value = value;
            session.owner = owner;
            session.wrapper = wrapper;
            session.callback = callback;
            // With no node, the layout, text and view settings all become null.
            session.layoutInfo = node != null ? node.layoutInfo : null;
            session.textInfo = node != null ? node.textInfo : null;
            session.viewSettings = node != null ? (ViewSettings) NodeLocals.current(node, LocalKeys.viewSettings) : noSettings;
            return unit;
         }
         case 1: {
            FrameExtractor popup = (FrameExtractor) first;
            Action onDismiss = (Action) second;
            SurfaceFlags flags = (SurfaceFlags) third;
            String tag = (String) fourth;
            CoroutineContext2 direction = (CoroutineContext2) fifth;
            popup.container.addView(popup, popup.containerParams);
            popup.update(onDismiss, flags, tag, direction);
            return new DisposeAction(popup, (byte) 1);
         }
         case 2: {
            ValueTracker tracker = (ValueTracker) first;
            TransformerHolder accumulated = (TransformerHolder) second;
            FloatHolder consumed = (FloatHolder) third;
            ScrollHelper scroller = (ScrollHelper) fourth;
            CancelFlag changed = (CancelFlag) fifth;
            float floatValue = (Float) it;
            // Without a last sample nothing is tracked and false is returned. Otherwise the
            // sample's time and packed position go to the x and y trackers.
            Sample sample = ValueTracker.lastSample(tracker.samples);
            if (sample != null) {
               VelocityPair velocity = tracker.velocity;
               long time = sample.time;
               long position = sample.position;
               // The position packs x in the high and y in the low 32 bits.
               ((AxisTracker) velocity.x).addPoint(time, Float.intBitsToFloat((int) (position >> 32)));
               ((AxisTracker) velocity.y).addPoint(time, Float.intBitsToFloat((int) (position & 0xffffffffL)));
               Sample total = ((Sample) accumulated.value).merge(sample);
               accumulated.value = total;
               // The merged total's position is projected and dispatched, and the dispatched
               // amount is stored in consumed. changed is true unless that amount nearly equals
               // the incoming float.
               changed.value = !GraphicsUtil.nearlyZero((consumed.value = scroller.dispatch(scroller.project(total.position))) - floatValue);
            }
            return sample != null;
         }
         case 3: {
            CursorBlinkState spec = (CursorBlinkState) second;
            IndexMapper mapper = (IndexMapper) third;
            TextInputValue value = (TextInputValue) first;
            BrushHolder holder = (BrushHolder) fourth;
            SolidBrush brush = (SolidBrush) fifth;
            ContentScope scope = (ContentScope) it;
            // Content is drawn first so that the cursor line lands on top of it.
            scope.drawContent();
            CanvasDrawScope canvasScope = scope.canvasScope;
            float alpha = spec.alpha.alpha;
            if (alpha != 0.0F) {
               long selection = value.selection;
               int emptyRange = TextRanges.empty;
               // The high 32 bits of selection, passed through the mapper, choose the cursor
               // rectangle. Without a layout, a zero-size rectangle at the origin is used.
               int offset = mapper.map((int) (selection >> 32));
               LayoutSnapshot layout = holder.getLayoutResult();
               RectF cursor;
               if (layout != null) {
                  cursor = layout.layout.cursorRect(offset);
               } else {
                  cursor = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
               }
               // The width is toPx(2) floored, with 1 as the minimum: a toPx result of 3.5 gives
               // 3, and 0.75 gives 1.
               float width = (float) Math.floor(scope.toPx(2.0F));
               if (width < 1.0F) {
                  width = 1.0F;
               }
               float left = cursor.left;
               float half = width / 2.0F;
               float x = left + half;
               // The line centre starts as the rectangle's left plus half the width. It is capped
               // at the canvas width (the high bits of size) minus half, then raised to at least
               // half. For example, width 3 at left 0 on a 100 px canvas gives 1.5.
               float maxX = Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - half;
               if (x > maxX) {
                  x = maxX;
               }
               if (!(x < half)) {
                  half = x;
               }
               // Odd widths are centred on a half pixel to stay crisp.
               float lineX;
               // Examples: width 3 at 10.2 gives 10.5, and width 2 at 10.6 rounds to 11.
               if ((int) width % 2 == 1) {
                  lineX = (float) Math.floor(half) + 0.5F;
               } else {
                  lineX = (float) Math.rint(half);
               }
               float top = cursor.top;
               long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
               float bottom = cursor.bottom;
               long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
               DrawCanvas canvas = canvasScope.params.canvas;
               PaintWrapper paint = canvasScope.strokePaint;
               // The stroke paint is created once and cached on the scope, and each setting below
               // is written only when it differs.
               if (paint == null) {
                  paint = GraphicsUtil.newPaint();
                  paint.setStyle(1);
                  canvasScope.strokePaint = paint;
               }
               Paint nativePaint = (Paint) paint.nativePaint;
               // After the brush applies its colour with the spec alpha, the paint is forced to no
               // colour filter, blend mode 3, the computed width, miter 4, cap and join 0, no path
               // effect, and filter quality 1 when bitmap filtering is off.
               brush.applyTo(alpha, canvasScope.size(), paint);
               if (!Preconditions2.equal((oz) paint.colorFilter, null)) {
                  paint.setColorFilter(null);
               }
               if (paint.blendMode != 3) {
                  paint.setBlendMode(3);
               }
               if (nativePaint.getStrokeWidth() != width) {
                  paint.setStrokeWidth(width);
               }
               if (nativePaint.getStrokeMiter() != 4.0F) {
                  nativePaint.setStrokeMiter(4.0F);
               }
               if (paint.getStrokeCap() != 0) {
                  paint.setStrokeCap(0);
               }
               if (paint.getStrokeJoin() != 0) {
                  paint.setStrokeJoin(0);
               }
               if (!Preconditions2.equal((LineEffect) paint.pathEffect, null)) {
                  paint.setPathEffect(null);
               }
               if (!nativePaint.isFilterBitmap()) {
                  paint.setFilterQuality(1);
               }
               canvas.drawLine(start, end, paint);
            }
            return unit;
         }
         default: {
            SegmentRange range = (SegmentRange) first;
            MutableStateHolder started = (MutableStateHolder) second;
            gf5 onStart = (MutableStateHolder) third;
            hy3 position = (hy3) fourth;
            gf5 onChange = (MutableStateHolder) fifth;
            float floatValue = (Float) it;
            // started flips to true and onStart is called only the first time; later calls go
            // straight to the position update.
            if (!(Boolean) started.getValue()) {
               Boolean startedValue = Boolean.TRUE;
               started.setValue(startedValue);
               ((ActionHandler) onStart.getValue()).handle(startedValue);
            }
            // The range turns the float into a position, which is stored and then read back. The
            // range then turns it into the value handed to onChange.
            position.h(range.toPosition(floatValue));
            ((ActionHandler) onChange.getValue()).handle(range.toValue(position.g(), false));
            return unit;
         }
      }
   }

   public TaskDispatcher2(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }
}
