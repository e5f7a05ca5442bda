/*
 * An ActionHandler whose handle method does one of three jobs, picked by the type byte. Its inputs
 * are four untyped slots and a flag, all fixed at construction. Type 0 handles a tap at a packed
 * offset on a text field: it sorts out focus, then places a collapsed cursor or passes the tap to
 * selection. Type 1 fills the semantics for an editor clip. Any other type, including the 2 set by
 * the sticker constructor, draws stickers from a list and a bitmap map, with a frame and handle on
 * the selected one.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextRangeKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

public final class RenderTask implements ActionHandler {
    public final byte type;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Always type 2, so handle takes the default drawing branch; stickers must hold Sticker items,
     * and bitmaps maps image keys to Bitmap.
     */
    public RenderTask(boolean flag, StickerConfig config, ArrayList stickers, Map bitmaps, String selectedId) {
        this.type = 2;
        this.flag = flag;
        this.first = config;
        this.second = stickers;
        this.third = bitmaps;
        this.fourth = selectedId;
    }

    @Override
    public final Object handle(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (b) {
            case 0: {
                TextFieldController controller = (TextFieldController) first;
                InputConnector connector = (InputConnector) second;
                SelectionHandler selectionHandler = (SelectionHandler) third;
                OffsetTranslator offsetTranslator = (OffsetTranslator) fourth;
                PackedOffset position = (PackedOffset) obj;
                // An unfocused field activates its connector; a focused one asks its focus target,
                // if there is one, for focus again.
                if (!controller.isFocused()) {
                    InputConnector.activate(connector);
                } else {
                    Focusable focusTarget = controller.focusTarget;
                    if (focusTarget != null) {
                        ((FocusNode) focusTarget).requestFocus();
                    }
                }
                // Focus is read again after the step above; the tap changes the value only when
                // the field is focused and flag is set.
                if (controller.isFocused() && flag) {
                    if (controller.getHandleState() != HandleMode.Selection) {
                        TextLayoutInfo layoutInfo = controller.getLayoutInfo();
                        if (layoutInfo != null) {
                            long packedPosition = position.packedValue;
                            ValueHolder valueState = controller.valueState;
                            ValueCallback onValueChange = controller.onValueChange;
                            // The layout offset at the tap point is mapped back through
                            // offsetTranslator into an offset in the stored value.
                            int offset = offsetTranslator.toOriginal(layoutInfo.offsetAt(packedPosition, true));
                            // Copies the current value with a collapsed range at that offset,
                            // which turns any selection into a caret, and sends it through
                            // onValueChange.
                            onValueChange.invoke(FieldValue.copy((FieldValue) valueState.value, null, TextRangeKt.TextRange(offset, offset), 5));
                            // Cursor mode is entered only when the text is non-empty.
                            if (((AnnotatedText) controller.textHolder.value).text.length() > 0) {
                                HandleMode cursor = HandleMode.Cursor;
                                controller.handleState.setValue(cursor);
                            }
                        }
                    } else {
                        // In Selection mode the tap goes to the selection handler instead of
                        // moving the cursor.
                        selectionHandler.handleTap(position);
                    }
                }
                return unit;
            }
            case 1: {
                String name = (String) first;
                DecodeResult waveform = (DecodeResult) second;
                EditorClip clip = (EditorClip) third;
                Callback onSelect = (Callback) fourth;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // A fixed suffix is appended to the description only while waveform is null; after
                // that the suffix is empty.
                String loadingSuffix = waveform == null ? "\u6b63\u5728\u52a0\u8f7d" : "";
                SemanticsPropertiesKt.setContentDescription(receiver, new StringBuilder(name).append(" \u97f3\u9891\u6ce2\u5f62").append(loadingSuffix).toString());
                SemanticsPropertiesKt.setSelected(receiver, flag);
                // The state description embeds clip.startTime, as formatted by TimeFormat, between
                // two fixed strings.
                SemanticsPropertiesKt.setStateDescription(receiver, "\u5f00\u59cb\u4e8e " + TimeFormat.format(clip.startTime) + "\uff0c\u957f\u6309\u79fb\u52a8\u97f3\u9891");
                // The click action has a fixed label and runs onSelect through a CallbackAction of
                // type 4.
                SemanticsPropertiesKt.onClick(receiver, "\u9009\u4e2d\u97f3\u9891", new CallbackAction(onSelect, (byte) 4));
                return unit;
            }
            default: {
                StickerConfig config = (StickerConfig) first;
                ArrayList list = (ArrayList) second;
                Map map = (Map) third;
                String selectedId = (String) fourth;
                DrawTarget scope = (DrawTarget) obj;
                // Nothing is drawn unless flag is true and config is non-null; config is not read
                // any further.
                if (flag && config != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        Sticker sticker = (Sticker) item;
                        // Stickers whose bitmap is not in the map are skipped.
                        Bitmap bitmap = (Bitmap) map.get(sticker.imageKey);
                        if (bitmap != null) {
                            // Sizes and offsets pack two floats into one long, with width or x in
                            // the high 32 bits and height or y in the low 32.
                            float canvasWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            float stickerScale = sticker.scale;
                            // The longer bitmap side is fitted to a quarter of the canvas width.
                            float scale = canvasWidth * 0.25F / Math.max(width, Math.max(height, 1)) * stickerScale;
                            // Sticker positions map linearly onto the canvas: x = -1 gives 0, 0
                            // gives half the width and 1 gives the full width; y maps onto the
                            // height in the same way.
                            float centerX = (sticker.x + 1.0F) * Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
                            float centerY = (1.0F + sticker.y) * Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
                            long center = (long) Float.floatToRawIntBits(centerX) << 32
                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                            float drawnWidth = bitmap.getWidth() * scale;
                            float drawnHeight = bitmap.getHeight() * scale;
                            long drawnSize = (long) Float.floatToRawIntBits(drawnWidth) << 32
                                    | Float.floatToRawIntBits(drawnHeight) & 0xffffffffL;
                            // The sticker's rotation is negated before rotating about the center.
                            float rotation = -sticker.rotation;
                            DrawingContext outerContext = scope.getDrawContext();
                            long outerSize = outerContext.getSize();
                            // The outer save wraps the rotation, so the outer finally can undo it.
                            outerContext.getCanvas().save();
                            try {
                                ((DrawTransform) outerContext.transform).rotate(center, rotation);
                                int widthBits = (int) (drawnSize >> 32);
                                float left = Float.intBitsToFloat((int) (center >> 32)) - Float.intBitsToFloat(widthBits) / 2.0F;
                                int heightBits = (int) (drawnSize & 0xffffffffL);
                                float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - Float.intBitsToFloat(heightBits) / 2.0F;
                                ((DrawTransform) scope.getDrawContext().transform).translate(left, top);
                                try {
                                    DrawingContext innerContext = scope.getDrawContext();
                                    long innerSize = innerContext.getSize();
                                    // The inner save confines the scale to the bitmap, so the
                                    // frame and handle below are drawn unscaled, with stroke
                                    // widths in real pixels.
                                    innerContext.getCanvas().save();
                                    try {
                                        ((DrawTransform) innerContext.transform).scale(scale, scale, 0L);
                                        // Draws the bitmap at its own pixel size; the scale above
                                        // turns that into drawnWidth by drawnHeight.
                                        DrawTarget.drawImage(scope, new BitmapImage(bitmap), null, 62);
                                    } finally {
                                        innerContext.getCanvas().restore();
                                        innerContext.setSize(innerSize);
                                    }
                                    // The frame and handle are drawn only for the sticker whose id
                                    // matches selectedId.
                                    if (Preconditions2.areEqual(sticker.id, selectedId)) {
                                        // Selection frame plus a round handle with a cross at the lower right corner.
                                        long accent = Colors.accent;
                                        float strokeWidth = Colors.selectionStroke;
                                        // The frame spans from the local origin to drawnSize,
                                        // which is the sticker's rotated outline.
                                        DrawTarget.drawRect(scope, accent, 0L, drawnSize, 0.0F,
                                                new StrokeStyle(scope.toPx(strokeWidth), 0.0F, 0, 0, 30), 106);
                                        // The corner is rebuilt from the raw width and height
                                        // bits, giving the lower-right point in local coordinates.
                                        long corner = (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits)) << 32
                                                | Float.floatToRawIntBits(Float.intBitsToFloat(heightBits)) & 0xffffffffL;
                                        DrawTarget.drawCircle(scope, accent, scope.toPx(Colors.handleRadius), corner, 120);
                                        long iconColor = Colors.handleIcon;
                                        float iconSize = Colors.handleIconSize;
                                        long horizontalStart = PackedOffset.minus(corner,
                                                (long) Float.floatToRawIntBits(scope.toPx(iconSize)) << 32
                                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
                                        // A horizontal stroke runs from iconSize left of the
                                        // corner to iconSize right of it; the vertical stroke
                                        // below does the same along y, forming a cross centred on
                                        // the handle.
                                        DrawTarget.drawLine(scope, iconColor, horizontalStart,
                                                PackedOffset.plus(corner,
                                                (long) Float.floatToRawIntBits(scope.toPx(iconSize)) << 32
                                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                                                scope.toPx(strokeWidth), 0, null, 496);
                                        long verticalStart = PackedOffset.minus(corner,
                                                (long) Float.floatToRawIntBits(0.0F) << 32
                                                | Float.floatToRawIntBits(scope.toPx(iconSize)) & 0xffffffffL);
                                        DrawTarget.drawLine(scope, iconColor, verticalStart,
                                                PackedOffset.plus(corner,
                                                (long) Float.floatToRawIntBits(0.0F) << 32
                                                | Float.floatToRawIntBits(scope.toPx(iconSize)) & 0xffffffffL),
                                                scope.toPx(strokeWidth), 0, null, 496);
                                    }
                                } finally {
                                    ((DrawTransform) scope.getDrawContext().transform).translate(-left, -top);
                                }
                            } finally {
                                // Restores the outer canvas state and size, which undoes the
                                // rotation; the translation has already been reversed in the inner
                                // finally.
                                DrawHelper.restore(outerContext, outerSize);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: type 0 expects a controller, connector, selection handler and offset
     * translator in the four slots, and type 1 expects a name, waveform result, clip and callback;
     * slots of the wrong type fail with a ClassCastException in handle.
     */
    public RenderTask(byte b, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
        this.fourth = obj4;
    }
}
