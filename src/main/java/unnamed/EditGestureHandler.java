/*
 * Routes one-argument callbacks from editor, text-input, camera, PDF reader and gesture code to
 * the object held as receiver, choosing the branch by the kind byte fixed at construction. Every
 * call goes through handle, which casts both the argument and the receiver to the types that
 * branch expects, so a kind paired with the wrong receiver or argument fails with a
 * ClassCastException. Most video-editor branches read the current VideoEditorState, check its
 * phase and which edit sessions are open, and publish an updated copy. The two long branches, crop
 * gestures and colour edits, live in their own methods and keep the same guards on the disposed
 * flag and the state. Branches that have nothing to report return Unit.INSTANCE, and the key-input
 * branch returns whether the key was handled.
 */
package unnamed;

import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;

import com.brareto.social.NativePdfReaderActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance serves exactly one branch of handle, chosen by kind; the constructor arguments
 * other than kind go unchanged to BaseHandler.
 */
public final class EditGestureHandler extends BaseHandler implements ActionHandler {
    /**
     * Selects the branch in handle: values 0 to 28 have their own case, and any other value falls
     * to the default branch, which expects a PitchPolicy argument and a VideoEditorViewModel
     * receiver.
     */
    public final byte kind;
    /**
     * The initializer runs after the BaseHandler constructor has returned, so it copies the
     * receiver that constructor stored; every branch casts this one object to its own type.
     */
    private final Object target = this.receiver;

    public EditGestureHandler(int arity, Object receiver, Class owner, String name, String signature, int flags,
                              byte kind) {
        // The superclass stores the receiver before the target field initializer reads it, so the
        // call has to stay first.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Handles one crop gesture for a VideoEditorViewModel and returns Unit.INSTANCE, or null when
     * a locked ratio is unexpectedly missing. Start and cancel work from any phase, but move,
     * resize, scale, reset, aspect and apply act only while a crop is open and the phase is
     * FRAME_CROPPING.
     */
    private final Object applyCropGesture(Object gesture) {
        CropGesture cropGesture = (CropGesture) gesture;
        VideoEditorViewModel viewModel = (VideoEditorViewModel) this.target;
        // A disposed view model ignores every gesture, so late UI events cannot publish state
        // after teardown.
        if (!viewModel.disposed) {
            CropController controller = viewModel.cropController;
            ChannelSender updateSender = (ChannelSender) controller.updateSender;
            ChannelSender commitSender = (ChannelSender) controller.commitSender;
            // The state is read once at entry, and every published state is a copy of this
            // snapshot.
            VideoEditorState state = (VideoEditorState) ((Predicate2) controller.stateSource).get();
            VideoEditDocument session = state.document;
            EditPhase phase = state.phase;
            if (session != null) {
                CropState crop = state.frameCrop;
                // Starting a crop needs the editor to be READY with no crop, colour, text or
                // sticker session open, so only one edit session can exist at a time.
                if (cropGesture.equals(StartCropGesture.INSTANCE)) {
                    if (phase == EditPhase.READY && crop == null && state.colorEdit == null && state.textEdit == null
                            && state.stickerEdit == null) {
                        CropState started;
                        try {
                            // The crop session is built at the current playhead; when the factory
                            // rejects the input, the editor's message field gets the exception
                            // message, or a fixed fallback text when the message is null, and no
                            // crop is opened.
                            started = CropSessionFactory.create(session, state.positionMs);
                        } catch (IllegalArgumentException e) {
                            String message = e.getMessage();
                            updateSender.send(VideoEditorState.copy(state, null, null, 0L, false, null, null,
                                    message == null ? "\u65e0\u6cd5\u88c1\u5207\u753b\u9762" : message, null, false,
                                    false, null, null, null, false, null, null, null, null, null, null, false, null,
                                    false, null, false, 33554367));
                            return Unit.INSTANCE;
                        }
                        ((Predicate2) controller.onCropStart).get();
                        // Start, cancel and apply publish through commitSender, while in-crop
                        // adjustments at the end of this method publish through updateSender.
                        commitSender.send(VideoEditorState.copy(state, null, null, 0L, false, null, null, "", null,
                                false, false, null, null, null, false, started, null, null, null, null, null, false,
                                null, false, null, false, 33537975));
                    }
                } else if (crop != null && cropGesture.equals(CancelCropGesture.INSTANCE)) {
                    commitSender.send(VideoEditorState.copy(state, null, null, 0L, false, null, null, "", null, false,
                            false, null, null, null, false, null, null, null, null, null, null, false, null, false,
                            null, false, 33537983));
                } else if (crop != null) {
                    VideoCropBox rect = crop.cropBox;
                    if (phase == EditPhase.FRAME_CROPPING) {
                        if (cropGesture.equals(ApplyCropGesture.INSTANCE)) {
                            VideoEditDocument cropSession = crop.session;
                            ClipItem clip = cropSession.getClip(crop.clipId);
                            VideoClipTransform transform = clip.transform;
                            // Undoes the clip's current rotation by turning the box the remaining
                            // quarter turns, for example a clip turned by 1 quarter turn gets its
                            // box turned by (4 - 1) % 4 = 3.
                            VideoCropBox rotated = CropMath.rotate(rect, (4 - CropMath.quarterTurns(transform)) % 4);
                            // For a mirrored clip the box is flipped horizontally, so a rotated
                            // box from left 0.1 to right 0.4 becomes left 0.6 to right 0.9; top
                            // and bottom stay the same.
                            VideoClipTransform newTransform = VideoClipTransform.copy(transform, transform.mirrored
                                    ? new VideoCropBox(1.0F - rotated.right, rotated.top, 1.0F - rotated.left,
                                            rotated.bottom)
                                    : rotated, 0.0F, 48);
                            float frameAspect = crop.frameAspect;
                            // Aspect ratio of the crop in display terms: a box 0.5 wide and 1.0
                            // tall on a 16:9 frame gives 0.5 × 1.778 / 1.0 ≈ 0.889.
                            float ratio = (rect.right - rect.left) * frameAspect / (rect.bottom - rect.top);
                            // Look for a preset aspect ratio matching the cropped area
                            Iterator iterator = AspectRatio.PRESETS.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!(Math.abs(((AspectRatio) candidate).ratio - ratio) < 0.0001F));
                            AspectRatio preset = (AspectRatio) candidate;
                            VideoEditDocument withClip = cropSession.replaceClip(ClipItem.copy(clip, null, null, 0L, 0L, 0L,
                                    null, newTransform, 0.0F, null, false, 0.0F, 0L, 0L, null, 522239));
                            CanvasSettings canvas = cropSession.canvas;
                            // With a matching preset the canvas takes that preset and no custom
                            // ratio; without one it keeps its current aspect setting and stores
                            // the exact crop ratio as a custom value, and in both cases the fit
                            // mode becomes FILL.
                            AspectRatio aspect = preset == null ? canvas.aspectRatio : preset;
                            Float customRatio = preset == null ? Float.valueOf(ratio) : null;
                            VideoEditDocument updated = VideoEditDocument.copy$default(withClip, null, null, null, 0L,
                                    CanvasSettings.copy(canvas, aspect, FitMode.FILL, customRatio, 12), null,
                                    null, null, null, 495);
                            // The pre-crop document is pushed onto the undo history only when
                            // applying actually changed the document, so an apply that changes
                            // nothing adds no undo step.
                            boolean unchanged = updated.equals(session);
                            EditHistory history = state.history;
                            commitSender.send(VideoEditorState.copy(state, null, updated, 0L, false, null, null, null,
                                    null, false, false, null, !unchanged ? history.push(session) : history, null,
                                    false, null, null, null, null, null, null, false, null, false, null, false,
                                    33535997));
                        } else {
                            // Every branch below only builds a new crop state; the single send at
                            // the end of this block publishes it, so an unrecognised gesture
                            // republishes the crop unchanged.
                            if (cropGesture instanceof SelectAspectGesture) {
                                crop = CropState.copy(crop, null, ((SelectAspectGesture) cropGesture).ratio, 55);
                                // Choosing an aspect that sets a locked ratio recentres the box to
                                // that ratio; an aspect without a locked ratio keeps the current
                                // box.
                                if (crop.lockedRatio() != null) {
                                    Number number = crop.lockedRatio();
                                    if (number == null) {
                                        // lockedRatio was just non-null, so this branch only runs
                                        // if a second call returns null; it then raises the
                                        // requirement error and returns null.
                                        Checks.require("Required value was null.");
                                        return null;
                                    }
                                    crop = CropState.copy(crop, CropMath.centeredRect(number.floatValue()), null,
                                            59);
                                }
                            } else if (cropGesture.equals(ResetCropGesture.INSTANCE)) {
                                // Reset recentres the box using the locked ratio, or a ratio of 1
                                // when none is locked.
                                Float lockedRatio = crop.lockedRatio();
                                crop = CropState.copy(crop,
                                        CropMath.centeredRect(lockedRatio != null ? lockedRatio.floatValue() : 1.0F),
                                        null, 59);
                            } else if (cropGesture instanceof MoveCropGesture) {
                                MoveCropGesture move = (MoveCropGesture) cropGesture;
                                float dx = move.dx;
                                float dy = move.dy;
                                float left = rect.left;
                                float right = rect.right;
                                float top = rect.top;
                                float bottom = rect.bottom;
                                float width = right - left;
                                float height = bottom - top;
                                // Moves the box centre by the drag delta and clamps the left edge
                                // so the box stays inside [0, 1]: left 0.2, right 0.6 (width 0.4)
                                // and dx 0.5 give 0.4 + 0.5 - 0.2 = 0.7, clamped to 0.6, so the
                                // right edge lands at 1.0.
                                float newLeft = MathUtil.clamp((left + right) / 2.0F + dx - width / 2.0F, 0.0F,
                                        1.0F - width);
                                float newTop = MathUtil.clamp((top + bottom) / 2.0F + dy - height / 2.0F, 0.0F,
                                        1.0F - height);
                                float newRight = width + newLeft;
                                float newBottom = height + newTop;
                                // Capping right and bottom at 1.0 keeps float rounding in width +
                                // newLeft from pushing an edge past the frame; the size is
                                // otherwise unchanged by a move.
                                crop = CropState.copy(crop, new VideoCropBox(newLeft, newTop,
                                        newRight > 1.0F ? 1.0F : newRight, newBottom > 1.0F ? 1.0F : newBottom),
                                        null, 59);
                            } else if (cropGesture instanceof ResizeCornerGesture) {
                                ResizeCornerGesture resize = (ResizeCornerGesture) cropGesture;
                                CornerPosition corner = resize.corner;
                                float dx = resize.dx;
                                float dy = resize.dy;
                                Float lockedRatio = crop.lockedRatio();
                                float top = rect.top;
                                float bottom = rect.bottom;
                                float left = rect.left;
                                float right = rect.right;
                                // The corner opposite to the dragged one stays in place
                                boolean anchorRight = corner == CornerPosition.TOP_LEFT
                                        || corner == CornerPosition.BOTTOM_LEFT;
                                boolean anchorBottom = corner == CornerPosition.TOP_LEFT
                                        || corner == CornerPosition.TOP_RIGHT;
                                float anchorX = anchorRight ? right : left;
                                float anchorY = anchorBottom ? bottom : top;
                                // The box can grow only up to the frame edge on the side away from
                                // the anchor, for example anchoring the right edge at 0.7 allows a
                                // width up to 0.7.
                                float maxWidth = anchorRight ? anchorX : 1.0F - anchorX;
                                float maxHeight = anchorBottom ? anchorY : 1.0F - anchorY;
                                // Dragging a left corner right (positive dx) shrinks the width and
                                // dragging a right corner right grows it; the height follows the
                                // same rule with dy.
                                float width = right - left + (anchorRight ? -dx : dx);
                                float height = bottom - top + (anchorBottom ? -dy : dy);
                                float newHeight;
                                float newWidth;
                                if (lockedRatio != null) {
                                    // With a locked ratio r (width / height), the height cap also
                                    // keeps the width r × height within maxWidth.
                                    float maxH = Math.min(maxHeight, maxWidth / lockedRatio.floatValue());
                                    // The floor keeps both height and width r × height at least
                                    // 0.01; if the floor exceeds the cap, the cap is used for both
                                    // bounds, so clamp never gets an inverted range.
                                    float minH = Math.max(0.01F, 0.01F / lockedRatio.floatValue());
                                    float lowerBound = minH > maxH ? maxH : minH;
                                    float ratioValue = lockedRatio;
                                    // Projects the dragged size onto the line width = r × height
                                    // to find the closest height with the locked ratio: r = 2,
                                    // width 0.6, height 0.2 give (1.2 + 0.2) / 5 = 0.28, and width
                                    // 0.56.
                                    newHeight = MathUtil.clamp((ratioValue * width + height)
                                            / (ratioValue * ratioValue + 1.0F), lowerBound, maxH);
                                    newWidth = ratioValue * newHeight;
                                } else {
                                    // Without a locked ratio, width and height are clamped on
                                    // their own between 0.01 and the room to the frame edge, and
                                    // the room wins if it is below 0.01.
                                    newWidth = MathUtil.clamp(width, 0.01F > maxWidth ? maxWidth : 0.01F, maxWidth);
                                    newHeight = MathUtil.clamp(height, 0.01F > maxHeight ? maxHeight : 0.01F,
                                            maxHeight);
                                }
                                // The new box is rebuilt from the fixed anchor corner, so the
                                // opposite corner never moves however the drag is clamped.
                                crop = CropState.copy(crop,
                                        new VideoCropBox(anchorRight ? anchorX - newWidth : anchorX,
                                                anchorBottom ? anchorY - newHeight : anchorY,
                                                anchorRight ? anchorX : anchorX + newWidth,
                                                anchorBottom ? anchorY : anchorY + newHeight),
                                        null, 59);
                            } else if (cropGesture instanceof ScaleCropGesture) {
                                ScaleCropGesture scaleGesture = (ScaleCropGesture) cropGesture;
                                float requestedScale = scaleGesture.scale;
                                float panX = scaleGesture.panX;
                                float panY = scaleGesture.panY;
                                float right = rect.right;
                                float left = rect.left;
                                float width = right - left;
                                float bottom = rect.bottom;
                                float top = rect.top;
                                float height = bottom - top;
                                // The smallest scale that still leaves both sides at least 0.01
                                // wide, for example width 0.5 and height 0.25 give max(0.02, 0.04)
                                // = 0.04.
                                float minScale = Math.max(0.01F / width, 0.01F / height);
                                // The lower bound is capped at 1 so the range stays valid for
                                // boxes already under 0.01; the upper bound is the largest scale
                                // that still fits the frame, min(2, 4) = 2 for the same box.
                                float scale = MathUtil.clamp(requestedScale, minScale > 1.0F ? 1.0F : minScale,
                                        Math.min(1.0F / width, 1.0F / height));
                                float newWidth = width * scale;
                                float newHeight = height * scale;
                                // The scaled box is recentred on the old centre plus the pan
                                // offset, then clamped inside the frame like a move.
                                float newLeft = MathUtil.clamp((left + right) / 2.0F + panX - newWidth / 2.0F, 0.0F,
                                        1.0F - newWidth);
                                float newTop = MathUtil.clamp((top + bottom) / 2.0F + panY - newHeight / 2.0F, 0.0F,
                                        1.0F - newHeight);
                                float newRight = newWidth + newLeft;
                                float newBottom = newHeight + newTop;
                                crop = CropState.copy(crop, new VideoCropBox(newLeft, newTop,
                                        newRight > 1.0F ? 1.0F : newRight, newBottom > 1.0F ? 1.0F : newBottom),
                                        null, 59);
                            }
                            // Adjustments publish through updateSender with the new crop state.
                            updateSender.send(VideoEditorState.copy(state, null, null, 0L, false, null, null, null,
                                    null, false, false, null, null, null, false, crop, null, null, null, null, null,
                                    false, null, false, null, false, 33538047));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles colour-edit events for a VideoEditorViewModel: StartColorEdit opens a colour
     * session, and any other event is taken as a ColorEditUpdate for the open session. It returns
     * Unit.INSTANCE, or null when an action or adjustment type is unknown.
     */
    private final Object applyCropGesture2(Object event) {
        ColorEditEvent editEvent = (ColorEditEvent) event;
        VideoEditorViewModel viewModel = (VideoEditorViewModel) this.target;
        if (!viewModel.disposed) {
            PanelController controller = viewModel.panelController;
            Predicate2 stateSource = (Predicate2) controller.stateSupplier;
            boolean isStart = editEvent.equals(StartColorEdit.INSTANCE);
            EditPhase ready = EditPhase.READY;
            if (isStart) {
                VideoEditorState state = (VideoEditorState) stateSource.get();
                VideoEditDocument session = state.document;
                // A colour session opens only from READY with a document and no crop, colour, text
                // or sticker session already open.
                if (session != null && state.phase == ready && state.colorEdit == null && state.textEdit == null
                        && state.frameCrop == null && state.stickerEdit == null) {
                    long playhead = ((Number) ((Predicate2) controller.positionSupplier).get()).longValue();
                    ClipItem clip = session.getSelectedClip();
                    String clipId = clip.id;
                    long clipStart = session.toTimelinePosition(clip.startMs, clipId);
                    // Keeps the playhead inside the selected clip on the timeline: a clip starting
                    // at 5000 ms that lasts 3000 ms limits the position to [5000, 7999].
                    long position = MathUtil.clamp(playhead, clipStart, clip.getDurationMs() + clipStart - 1L);
                    // Each session gets a fresh id from the controller's counter; updates carrying
                    // any other id are ignored below, so events from an earlier session cannot
                    // change a newer one.
                    long editId = controller.nextId + 1L;
                    controller.nextId = editId;
                    VideoColorSettings original = session.getSelectedClip().color;
                    EmptyItems empty = EmptyItems.INSTANCE;
                    ColorEditSession edit = new ColorEditSession(editId, session, original, empty, empty, null,
                            false);
                    // The snapshot holds the clip with its colour settings reset and the
                    // source-media position matching the playhead, paired with the original clip
                    // settings kept in the session.
                    ClipItem resetClip = ClipItem.copy(clip, null, null, 0L, 0L, 0L, null, null, 0.0F, null, false,
                            0.0F, 0L, 0L, new VideoColorSettings(null, 1023), 262143);
                    long sourcePosition = clip.sourcePositionAt(position - clipStart);
                    controller.snapshot = new ColorEditSnapshot(resetClip, sourcePosition);
                    ((Action) controller.cancelThumbnails).invoke();
                    ((ChannelSender) controller.stateSetter)
                            .send(VideoEditorState.copy(state, null, null, position, false, null, null, "", null,
                                    false, false, null, null, null, false, null, edit, null, null, null, null, false,
                                    kotlin.collections.MapsKt.emptyMap(), true, null, false, 27230131));
                    controller.refreshPreview(editId);
                    controller.loadColorThumbnails(editId);
                }
            } else {
                // Every event other than StartColorEdit is cast here, so any other event type
                // fails with a ClassCastException.
                ColorEditUpdate update = (ColorEditUpdate) editEvent;
                VideoEditorState state = (VideoEditorState) stateSource.get();
                ColorEditSession edit = state.colorEdit;
                EditPhase phase = state.phase;
                if (edit != null) {
                    long editId = edit.id;
                    boolean locked = edit.useDefault;
                    // The update applies only when it carries the id of the open session.
                    if (editId == update.editId) {
                        ColorEditAction action = update.action;
                        if (action.equals(ReleaseCompareAction.INSTANCE)) {
                            // Releasing compare always turns comparison off, whatever the phase or
                            // lock state.
                            controller.setComparing(false);
                        } else {
                            boolean commit = true;
                            if (action.equals(PressCompareAction.INSTANCE)) {
                                // Pressing compare turns comparison on only when the editor is
                                // READY, no preview is pending and the session is not locked.
                                if (phase == ready && !state.colorPreviewPending && !locked) {
                                    controller.setComparing(true);
                                }
                            } else if (action.equals(RefreshAction.INSTANCE)) {
                                controller.refreshPreview(editId);
                            } else {
                                EditPhase error = EditPhase.ERROR;
                                if (action instanceof AdjustAction) {
                                    // Adjustments are ignored while the session is locked or the
                                    // editor is in the ERROR phase.
                                    if (phase != error && !locked) {
                                        Adjustment adjustment = ((AdjustAction) action).adjustment;
                                        VideoColorSettings current = edit.settings;
                                        VideoColorSettings adjusted;
                                        if (adjustment instanceof FilterAdjustment) {
                                            // Picking a filter sets the filter and an intensity of
                                            // 100 through the copy helper.
                                            adjusted = VideoColorSettings.copy(current,
                                                    ((FilterAdjustment) adjustment).filter, 100.0F, 0.0F, 0.0F, 0.0F,
                                                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1020);
                                        } else if (adjustment instanceof IntensityAdjustment) {
                                            // Intensity and strength are clamped to [0, 100],
                                            // channel amounts to [-100, 100].
                                            adjusted = VideoColorSettings.copy(current, null,
                                                    MathUtil.clamp(((IntensityAdjustment) adjustment).intensity, 0.0F,
                                                            100.0F),
                                                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1021);
                                        } else if (adjustment instanceof ChannelAdjustment) {
                                            ChannelAdjustment channelAdjustment = (ChannelAdjustment) adjustment;
                                            AdjustChannel channel = channelAdjustment.channel;
                                            float amount = channelAdjustment.amount;
                                            float value = MathUtil.clamp(amount, -100.0F, 100.0F);
                                            // Each of the seven channel ordinals writes the
                                            // clamped amount into its own positional slot of the
                                            // settings copy, and each case passes its own mask to
                                            // the helper; an unknown ordinal fails.
                                            switch (channel.ordinal()) {
                                                case 0:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, value, 0.0F,
                                                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1019);
                                                    break;
                                                case 1:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, value,
                                                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1015);
                                                    break;
                                                case 2:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, 0.0F,
                                                            value, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1007);
                                                    break;
                                                case 3:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, 0.0F,
                                                            0.0F, value, 0.0F, 0.0F, 0.0F, 0.0F, 991);
                                                    break;
                                                case 4:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, 0.0F,
                                                            0.0F, 0.0F, value, 0.0F, 0.0F, 0.0F, 959);
                                                    break;
                                                case 5:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, 0.0F,
                                                            0.0F, 0.0F, 0.0F, value, 0.0F, 0.0F, 895);
                                                    break;
                                                case 6:
                                                    adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, 0.0F,
                                                            0.0F, 0.0F, 0.0F, 0.0F, value, 0.0F, 767);
                                                    break;
                                                default:
                                                    Unreachable.fail();
                                                    return null;
                                            }
                                        } else if (adjustment instanceof StrengthAdjustment) {
                                            adjusted = VideoColorSettings.copy(current, null, 0.0F, 0.0F, 0.0F, 0.0F,
                                                    0.0F, 0.0F, 0.0F, 0.0F,
                                                    MathUtil.clamp(((StrengthAdjustment) adjustment).strength, 0.0F,
                                                            100.0F),
                                                    511);
                                        } else {
                                            if (!adjustment.equals(ResetAdjustment.INSTANCE)) {
                                                Unreachable.fail();
                                                return null;
                                            }
                                            // Reset replaces all colour settings with a fresh
                                            // default object.
                                            adjusted = new VideoColorSettings(null, 1023);
                                        }
                                        // Only intensity, channel and strength adjustments carry
                                        // their own commit flag; filter and reset keep commit at
                                        // true and so always create a checkpoint.
                                        if (adjustment instanceof IntensityAdjustment) {
                                            commit = ((IntensityAdjustment) adjustment).commit;
                                        } else if (adjustment instanceof ChannelAdjustment) {
                                            commit = ((ChannelAdjustment) adjustment).commit;
                                        } else if (adjustment instanceof StrengthAdjustment) {
                                            commit = ((StrengthAdjustment) adjustment).commit;
                                        }
                                        VideoColorSettings baseline = edit.baseline;
                                        // The baseline is set once, from the settings before the
                                        // first adjustment, and later adjustments keep that
                                        // baseline.
                                        ColorEditSession updated = ColorEditSession.copy(edit, adjusted, null, null,
                                                baseline == null ? current : baseline, false, 27);
                                        controller.update(commit ? updated.withCheckpoint() : updated);
                                    }
                                } else {
                                    if (!(action instanceof LockAction)) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    LockAction lockAction = (LockAction) action;
                                    boolean requested = lockAction.locked;
                                    // The lock changes only when the request differs from the
                                    // current value; turning it on is refused in the ERROR phase,
                                    // but turning it off is always allowed. The checkpoint is
                                    // taken before the flag changes.
                                    if (locked != requested && (phase != error || !requested)) {
                                        controller.update(ColorEditSession.copy(edit.withCheckpoint(), null, null,
                                                null, null, lockAction.locked, 63));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object arg) {
        // Each case casts arg and target to its own types, so a kind paired with the wrong
        // receiver or argument fails with a ClassCastException.
        switch (kind) {
            case 0: {
                boolean pressed = (Boolean) arg;
                PressHandlerNode node = (PressHandlerNode) target;
                androidx.collection.MutableScatterSet interactions = node.pressInteractions;
                // A press resets the node's state; a release or cancel ends every press
                // interaction it has recorded.
                if (pressed) {
                    node.resetState();
                } else {
                    // Without an interaction source nothing is emitted, but the recorded
                    // interactions are still cleared below.
                    if (node.interactionSource != null) {
                        Object[] elements = interactions.elements;
                        long[] metadata = interactions.metadata;
                        // The metadata array holds one 64-bit word per group of 8 slots, and the
                        // last index is reserved, so an empty table gives a negative lastGroup and
                        // the loop is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the occupied slots of the hash set's metadata groups
                            while (true) {
                                long word = metadata[group];
                                // Skips groups whose slots are all empty or deleted.
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Each group except the last scans 8 slots; for the last group
                                    // the sign bit of ~(group - lastGroup) is 1, so it scans 7
                                    // slots and the loop then stops.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot's low metadata byte below 128 marks an occupied
                                        // slot; the word is shifted 8 bits per slot to reach the
                                        // next byte.
                                        if ((word & 0xffL) < 128L) {
                                            PressInteraction interaction =
                                                    (PressInteraction) elements[(group << 3) + slot];
                                            // Each recorded press gets its own coroutine with task
                                            // mode 0, while the current interaction below uses
                                            // mode 1.
                                            Coroutines.launch(node.coroutineScope(), null, null,
                                                    new InteractionTask(node, interaction, null, (byte) 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        PressInteraction current = node.currentInteraction;
                        if (current != null) {
                            Coroutines.launch(node.coroutineScope(), null, null,
                                    new InteractionTask(node, current, null, (byte) 1), 3);
                        }
                    }
                    // The set and current interaction are cleared right after the tasks are
                    // launched, so a later release does not end the same presses again.
                    interactions.clear();
                    node.currentInteraction = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List batch = (List) arg;
                EditorShortcutManager manager = (EditorShortcutManager) target;
                // Ack events are acknowledged by id and flush events start a task; other event
                // types in the batch are skipped.
                for (MessageEvent event : (List<MessageEvent>) batch) {
                    if (event instanceof AckEvent) {
                        manager.acknowledge(((AckEvent) event).ackId);
                        continue;
                    }
                    if (event instanceof FlushEvent) {
                        kotlinx.coroutines.CoroutineScope coroutineScope = manager.scope;
                        FlushTask signalTask = new FlushTask((FlushEvent) event, null, (byte) 2);
                        // UNDISPATCHED starts the flush task in the calling thread up to its first
                        // suspension.
                        Coroutines.launch(coroutineScope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, signalTask, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 to 5 pass the argument to ValueSinks without using the receiver; kind 2
                // publishes and kinds 3 to 5 all accept.
                ValueSinks.publish(arg);
                return Unit.INSTANCE;
            }
            case 3: {
                ValueSinks.accept(arg);
                return Unit.INSTANCE;
            }
            case 4: {
                ValueSinks.accept(arg);
                return Unit.INSTANCE;
            }
            case 5: {
                ValueSinks.accept(arg);
                return Unit.INSTANCE;
            }
            case 6: {
                ((LayerEventSink) target).onEvent((LayerEvent) arg);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) arg;
                ((FailureHandler) target).onFailure(error);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) arg;
                ((CameraOverlayView) target).updateMusicText(text);
                return Unit.INSTANCE;
            }
            case 9: {
                PdfReaderAction action = (PdfReaderAction) arg;
                NativePdfReaderActivity activity = (NativePdfReaderActivity) target;
                // Action ordinals 0 to 3 map to finishing the activity, the chrome listener,
                // jumping to page 0 and the jump dialog; any other ordinal fails.
                int ordinal = action.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                activity.showJumpDialog();
                            } else {
                                Unreachable.fail();
                                return null;
                            }
                        } else {
                            activity.jumpTo(0);
                        }
                    } else {
                        new ChromeListener(activity, (byte) 0).handle(null);
                    }
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int page = ((Number) arg).intValue();
                NativePdfReaderActivity activity = (NativePdfReaderActivity) target;
                activity.jumpTo(page);
                return Unit.INSTANCE;
            }
            case 11: {
                // The list is reordered in place, so the caller's list holds the result after this
                // branch.
                List requests = (List) arg;
                Iterable iterable = (Iterable) requests;
                // Move priority commands to the front, keeping their order
                ArrayList prioritized = new ArrayList<>();
                for (Object item : iterable) {
                    if ((CaptureCommand) item instanceof PriorityCommand) {
                        prioritized.add(item);
                    }
                }
                requests.removeAll(prioritized);
                List reordered;
                // Reversing the priority commands and then inserting each at index 0 leaves them
                // in their original order at the front: [P1, P2] reversed is [P2, P1], inserting
                // P2 then P1 gives P1, P2, ...
                if (prioritized.size() <= 1) {
                    reordered = CollectionUtils.toList(prioritized);
                } else {
                    reordered = CollectionUtils.toMutableList(prioritized);
                    Collections.reverse(reordered);
                }
                for (CaptureCommand command : (List<CaptureCommand>) reordered) {
                    requests.add(0, command);
                }
                // Scans backwards for the last barrier; nextIndex after previous() is that
                // barrier's own index, and -1 means no barrier.
                ListIterator iterator = requests.listIterator(requests.size());
                int barrierIndex;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        barrierIndex = -1;
                        break;
                    }
                    if ((CaptureCommand) iterator.previous() instanceof BarrierCommand) {
                        barrierIndex = iterator.nextIndex();
                        break;
                    }
                }
                // Commands before the last barrier complete together with it
                if (barrierIndex > 0) {
                    BarrierCommand barrier = (BarrierCommand) requests.get(barrierIndex);
                    for (int n = 0; n < barrierIndex; n++) {
                        // Always removes the head, so the loop takes exactly the barrierIndex
                        // commands that preceded the barrier, and the barrier ends up first.
                        CaptureCommand removed = (CaptureCommand) requests.remove(0);
                        kotlinx.coroutines.CompletableDeferred completion;
                        if (removed instanceof SessionCommand) {
                            completion = ((SessionCommand) removed).completion;
                        } else if (removed instanceof BarrierCommand) {
                            completion = ((BarrierCommand) removed).completion;
                        } else {
                            completion = null;
                        }
                        if (completion != null) {
                            // The removed command's completion is forwarded to finish when the
                            // barrier's completion does.
                            barrier.completion.invokeOnCompletion(new CompletionForwarder(completion, (byte) 16));
                        }
                        // Removed open commands have their request cancelled.
                        if (removed instanceof OpenCommand) {
                            ((OpenCommand) removed).request.cancel(null);
                        }
                    }
                }
                LinkedHashSet prunedIndices = new LinkedHashSet<>();
                // Walks the same list that was just reordered, so indices refer to positions after
                // the barrier merge.
                Iterator commandIterator = iterable.iterator();
                int index = 0;
                while (commandIterator.hasNext()) {
                    int next = index + 1;
                    CaptureCommand command = (CaptureCommand) commandIterator.next();
                    Integer supersededBy;
                    search: {
                        if (command instanceof OpenCommand) {
                            OpenCommand open = (OpenCommand) command;
                            String cameraId = open.request.cameraId;
                            // An open command covers its own camera plus the cameras listed with
                            // it.
                            Set cameras = CollectionUtils.asSet(
                                    CollectionUtils.plus((Collection) open.cameras, new CameraId(cameraId)));
                            int size = requests.size();
                            for (int later = next; later < size; later++) {
                                CaptureCommand laterCommand = (CaptureCommand) requests.get(later);
                                boolean matches;
                                // A later session command supersedes the open command when its
                                // camera is in that set.
                                if (laterCommand instanceof SessionCommand) {
                                    String laterId = ((SessionCommand) laterCommand).cameraId;
                                    matches = cameras.contains(new CameraId(laterId));
                                } else if (laterCommand instanceof OpenCommand) {
                                    OpenCommand laterOpen = (OpenCommand) laterCommand;
                                    String laterId = laterOpen.request.cameraId;
                                    Set laterCameras = CollectionUtils.asSet(CollectionUtils
                                            .plus((Collection) laterOpen.cameras, new CameraId(laterId)));
                                    // A later open command supersedes it when it targets the same
                                    // camera or a different camera set.
                                    if (Preconditions2.areEqual(cameraId, laterId) || !cameras.equals(laterCameras)) {
                                        matches = true;
                                    } else {
                                        matches = false;
                                    }
                                } else {
                                    matches = false;
                                }
                                if (matches) {
                                    supersededBy = later;
                                    break search;
                                }
                            }
                        } else if (command instanceof SessionCommand) {
                            // A session command is superseded by any later session command for the
                            // same camera.
                            int size = requests.size();
                            for (int later = next; later < size; later++) {
                                CaptureCommand laterCommand = (CaptureCommand) requests.get(later);
                                if (laterCommand instanceof SessionCommand && Preconditions2.areEqual(
                                        ((SessionCommand) laterCommand).cameraId,
                                        ((SessionCommand) command).cameraId)) {
                                    supersededBy = later;
                                    break search;
                                }
                            }
                        }
                        // Reached only when no later command matched, leaving supersededBy null.
                        supersededBy = null;
                    }
                    if (supersededBy != null) {
                        CaptureCommand laterCommand = (CaptureCommand) requests.get(supersededBy);
                        Log.d("CXCP", command + " is pruned by " + laterCommand);
                        // Indices are only recorded during the scan; removal waits until after it,
                        // so list positions stay stable while iterating.
                        prunedIndices.add(index);
                        if (command instanceof SessionCommand && laterCommand instanceof SessionCommand) {
                            ((SessionCommand) laterCommand).completion
                                    .invokeOnCompletion(new CompletionForwarder((SessionCommand) command, (byte) 17));
                        }
                    }
                    index = next;
                }
                ArrayList pruned = new ArrayList<>();
                List sortedIndices;
                // Pruned indices are sorted ascending so the offset below stays correct.
                if (prunedIndices.size() <= 1) {
                    sortedIndices = CollectionUtils.toList(prunedIndices);
                } else {
                    Object[] indices = prunedIndices.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) indices;
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    sortedIndices = kotlin.collections.ArraysKt.toList(indices);
                }
                for (Number number : (List<Number>) sortedIndices) {
                    // Each removal shifts later items left by one, so the index is reduced by the
                    // count already removed: indices 1 and 3 remove position 1, then position 3 -
                    // 1 = 2.
                    pruned.add(requests.remove(number.intValue() - pruned.size()));
                }
                int prunedCount = pruned.size();
                int n = 0;
                while (n < prunedCount) {
                    Object item = pruned.get(n);
                    n++;
                    CaptureCommand command = (CaptureCommand) item;
                    // Pruned open commands have their request cancelled, as with commands merged
                    // into a barrier.
                    if (command instanceof OpenCommand) {
                        ((OpenCommand) command).request.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                long position = ((PackedOffset) arg).packedValue;
                DragSourceNode node = (DragSourceNode) target;
                // A drag starts only when a drag handler is present for this node; otherwise the
                // position is ignored.
                DragHandler handler = (DragHandler) Locals.currentValueOf(node, DragLocals.handlerLocal);
                if (handler != null) {
                    DragTarget dragTarget = new DragTarget(node, position);
                    Coroutines.launch(node.coroutineScope(), null, null,
                            new SuspendTask(node, position, handler, dragTarget, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ActionHandler handler = (ActionHandler) arg;
                ((CallbackHost) target).callbacks.add(handler);
                return Unit.INSTANCE;
            }
            case 14: {
                KeyEvent keyEvent = ((KeyInput) arg).nativeKeyEvent;
                TextKeyHandler handler = (TextKeyHandler) target;
                PreferredColumn preferredColumn = handler.preferredColumn;
                boolean editable = handler.editable;
                CommitText commit;
                // Only key-down events (action 0) whose Unicode character is not a control
                // character can produce typed text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit of getUnicodeChar marks a combining accent; the accent is
                    // stored without that bit and nothing is typed yet.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember the accent until the next character
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pending = combiner.pendingDeadChar;
                        if (pending != null) {
                            combiner.pendingDeadChar = null;
                            // The stored accent is used once, then cleared; getDeadChar returns 0
                            // when the pair does not combine, and the plain character is typed
                            // instead.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int value = codePoint;
                        String text = new StringBuilder().appendCodePoint(value).toString();
                        commit = new CommitText(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                boolean handled;
                if (commit != null) {
                    // Typed text is applied only to an editable field, and the preferred column is
                    // reset because the caret moved through typing.
                    if (editable) {
                        handler.applyCommands(Lists.listOf(commit));
                        preferredColumn.value = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (ProgressUtils.typeOf(keyEvent) == 2) {
                    KeyCommand command = KeyMappings.defaultMapping.map(keyEvent);
                    // Commands that change the text are refused on a non-editable field, while
                    // non-mutating ones still run.
                    if (command != null && (!command.mutating || editable)) {
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        KeyCommandAction action = new KeyCommandAction(command, handler, consumed, (byte) 24);
                        EditableTextValue value;
                        TextEditState editState = new TextEditState(value = handler.value, handler.offsetMapping,
                                handler.layoutState.layoutResult(), preferredColumn);
                        action.invoke(editState);
                        // A new value is sent only when the command changed the selection or the
                        // text.
                        boolean sameSelection = TextRanges.equal(editState.selection, value.selection);
                        AnnotatedText text = editState.text;
                        if (!sameSelection || !Preconditions2.areEqual(text, value.text)) {
                            handler.valueSink.onValueChange(EditableTextValue.copy(value, text, editState.selection, 4));
                        }
                        handler.inputState.dirty = true;
                        // The returned flag is whatever the command action left in the holder,
                        // which starts at true.
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // This is the one branch that returns a Boolean rather than Unit.INSTANCE.
                return handled;
            }
            case 15: {
                long position = ((Number) arg).longValue();
                PreviewSession sel = ((VideoEditorViewModel) target).previewSession;
                VideoEditorState state = sel.currentState();
                VideoEditDocument previewDoc = state.previewDocument();
                // Seeking applies only while dragging with a preview document available.
                if (previewDoc != null && state.phase == EditPhase.DRAGGING) {
                    // Keeps the position within [0, total - 1]: a 10000 ms document limits seeks
                    // to 9999.
                    long clamped = MathUtil.clamp(position, 0L, previewDoc.getTotalDurationMs() - 1L);
                    sel.seekPositionUs = clamped;
                    // The editor state position is updated only while a text or sticker edit is
                    // open; otherwise only the session's seek position and the playback
                    // coordinator move.
                    if (state.textEdit != null || state.stickerEdit != null) {
                        VideoEditorState newState = VideoEditorState.copy(state, null, null, clamped, false, null,
                                null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                                null, false, null, false, null, false, 33554427);
                        sel.stateSetter.send(newState);
                    }
                    sel.playbackCoordinator.seekTo(clamped);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                boolean dragging = (Boolean) arg;
                ((VideoEditorViewModel) target).previewSession.finish(dragging);
                return Unit.INSTANCE;
            }
            case 17: {
                List items = (List) arg;
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                MutableResult stateFlow = viewModel.stateFlow;
                // Thumbnails are not loaded while a colour, text or sticker edit is open.
                if (((VideoEditorState) stateFlow.getValue()).colorEdit == null
                        && ((VideoEditorState) stateFlow.getValue()).textEdit == null
                        && ((VideoEditorState) stateFlow.getValue()).stickerEdit == null) {
                    VideoEditDocument doc = ((VideoEditorState) stateFlow.getValue()).previewDocument();
                    if (doc != null) {
                        ThumbnailLoader loader = viewModel.thumbnailGenerator;
                        Predicate2 cacheChecker = new Predicate2(viewModel, (byte) 26);
                        ChannelSender progressSender = new ChannelSender(viewModel, (byte) 15);
                        if (((VideoEditorState) stateFlow.getValue()).phase != EditPhase.EXPORTING
                                && !(Boolean) loader.frameProvider.get()) {
                            loader.updateItems(doc);
                            Iterable clips = (Iterable) doc.clips;
                            int capacity = MapUtils.mapCapacity(Collections2.sizeOrDefault(clips, 10));
                            int mapSize = capacity >= 16 ? capacity : 16;
                            // Clips are indexed by id, and the map is given at least 16 buckets.
                            LinkedHashMap clipMap = new LinkedHashMap<>(mapSize);
                            for (Object clip : clips) {
                                clipMap.put(((ClipItem) clip).id, clip);
                            }

                            Iterable rangeList = (Iterable) items;
                            // Frame requests are grouped by clip id in first-seen order.
                            LinkedHashMap rangeMap = new LinkedHashMap<>();
                            for (Object r : rangeList) {
                                String clipId = ((FrameRequest) r).clipId;
                                Object listObj = rangeMap.get(clipId);
                                if (listObj == null) {
                                    listObj = new ArrayList<>();
                                    rangeMap.put(clipId, listObj);
                                }
                                ((List) listObj).add(r);
                            }

                            ArrayList batches = new ArrayList<>();
                            // At most 64 frames are requested across all clips
                            int budget = 64;
                            for (Map.Entry entry : (Set<Map.Entry>) rangeMap.entrySet()) {
                                String id = (String) entry.getKey();
                                List matching = (List) entry.getValue();
                                ClipItem ci = (ClipItem) clipMap.get(id);
                                FrameRequest result;
                                if (ci == null) {
                                    result = null;
                                } else {
                                    long dur = ci.getDurationMs();
                                    if (dur < 1L) {
                                        dur = 1L;
                                    }
                                    // Frames per clip are one per 2.5 seconds rounded up, kept
                                    // within 12 to 512: a 40000 ms clip gives 16, a 10000 ms clip
                                    // gives 4 raised to 12.
                                    int numFrames = (int) MathUtil.clamp((dur + 2499L) / 2500L, 12L, 512L);

                                    ArrayList flatIndices = new ArrayList<>();
                                    for (FrameRequest req : (Iterable<FrameRequest>) matching) {
                                        CollectionUtils2.addAllTo((Iterable) req.frameIndices, flatIndices);
                                    }

                                    ArrayList filtered = new ArrayList<>();
                                    int size = flatIndices.size();
                                    int n = 0;
                                    while (n < size) {
                                        Object numObj = flatIndices.get(n);
                                        n++;
                                        int idx = ((Number) numObj).intValue();
                                        // Frame indices outside [0, numFrames) are dropped.
                                        if (idx >= 0 && idx < numFrames) {
                                            filtered.add(numObj);
                                        }
                                    }

                                    // Duplicate indices are removed, then each clip takes what is
                                    // left of the shared budget, so later clips may get fewer
                                    // frames or none.
                                    List limited = CollectionUtils.take(
                                            (Iterable) CollectionUtils.toList(CollectionUtils.toSet(filtered)),
                                            budget);
                                    budget -= limited.size();
                                    // A clip with no usable frames adds no batch, as does a
                                    // request for a clip id missing from the document.
                                    if (((Collection) limited).isEmpty()) {
                                        limited = null;
                                    }
                                    result = limited != null ? new FrameRequest(id, limited) : null;
                                }
                                if (result != null) {
                                    batches.add(result);
                                }
                            }

                            // A load starts only when there is work and the batch list differs
                            // from the one already recorded, so repeated identical requests do
                            // nothing.
                            if (!batches.isEmpty() && !batches.equals(loader.itemOrder)) {
                                loader.itemOrder = batches;
                                loader.load(doc, cacheChecker, progressSender);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String clipId = (String) arg;
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                VideoEditorState state = (VideoEditorState) viewModel.stateFlow.getValue();
                VideoEditDocument session = state.document;
                if (session != null) {
                    // Selection changes are refused in these phases, while a crop, colour, text or
                    // sticker edit is open, or when the clip is already selected.
                    EditPhase[] blockingPhases = new EditPhase[6];
                    blockingPhases[0] = EditPhase.DRAGGING;
                    blockingPhases[1] = EditPhase.AUDIO_MOVING;
                    blockingPhases[2] = EditPhase.RECORDING;
                    blockingPhases[3] = EditPhase.FINALIZING_RECORDING;
                    blockingPhases[4] = EditPhase.EXPORTING;
                    blockingPhases[5] = EditPhase.COMPLETE;
                    if (!kotlin.collections.ArraysKt.toSet(blockingPhases).contains(state.phase) && state.frameCrop == null
                            && state.colorEdit == null && state.textEdit == null && state.stickerEdit == null
                            && !Preconditions2.areEqual(session.selectedClipId, clipId)) {
                        Iterable clips = (Iterable) session.clips;
                        // The clip id must belong to the document; an empty clip list or an
                        // unknown id raises the requirement error and returns null.
                        if (!(clips instanceof Collection) || !((Collection) clips).isEmpty()) {
                            Iterator iterator = clips.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    Checks.require("Failed requirement.");
                                    return null;
                                }
                            } while (!((ClipItem) iterator.next()).id.equals(clipId));
                            VideoEditDocument updatedDoc = VideoEditDocument.copy$default(session, null, clipId, null, 0L, null, null,
                                    null, null, null, 509);
                            long position = state.positionMs;
                            VideoEditorState newState = VideoEditorState.copy(state, null, updatedDoc, 0L, false,
                                    null, null, null, null, false, false, null, null, null, false, null, null, null,
                                    null, null, null, false, null, false, null, false, 8388605);
                            // The new selection goes through the preview preparation with the
                            // current position, and thumbnails are reloaded afterwards.
                            viewModel.preparePreview(updatedDoc, position, PreviewOperation.TRIM, newState,
                                    false);
                            viewModel.loadThumbnails();
                            return Unit.INSTANCE;
                        }
                        Checks.require("Failed requirement.");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                long position = ((Number) arg).longValue();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                viewModel.editDocument(position, new ElementUpdate(position, (byte) 7));
                return Unit.INSTANCE;
            }
            case 20: {
                ExportSettings scrollEvent = (ExportSettings) arg;
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                MutableResult stateFlow = viewModel.stateFlow;
                VideoEditorState state = (VideoEditorState) stateFlow.getValue();
                VideoEditDocument session = state.document;
                // Export settings are built only from READY with a document loaded.
                if (session != null && state.phase == EditPhase.READY) {
                    stateFlow.compareAndSet(null,
                            VideoEditorState.copy(state, null, null, 0L, false, null, null, null, null, false, false,
                                    null, null, Timeline.createExportSettings(session, scrollEvent), false, null, null,
                                    null, null, null, null, false, null, false, null, false, 33550335));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String query = (String) arg;
                SearchController controller = (SearchController) target;
                String trimmed = Strings.trim(query).toString();
                // Each search gets a higher request id, and the previous search job is cancelled.
                long requestId = controller.requestCounter += 1L;
                kotlinx.coroutines.Job searchJob = controller.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                MutableResult stateFlow = controller.state;
                // The state shows the raw query in a loading state with no results, while the
                // search task gets the trimmed text with the request id.
                stateFlow.compareAndSet(null, new SearchState(query, true, EmptyItems.INSTANCE, ""));
                controller.searchJob = Coroutines.launch(controller.scope, null, null,
                        new SuspendTask(trimmed, controller, requestId, query, null), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                Command audioEvent = (Command) arg;
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                if (!viewModel.disposed) {
                    if (audioEvent instanceof ApplyCommand) {
                        ApplyCommand result = (ApplyCommand) audioEvent;
                        // A finish-input command carrying the id of the open text edit sets the
                        // preview session to dragging before the command is passed on.
                        if (result.op instanceof FinishInput) {
                            VideoTextEditTransaction audioEdit = ((VideoEditorState) viewModel.stateFlow.getValue()).textEdit;
                            if (audioEdit != null && result.position == audioEdit.id) {
                                viewModel.previewSession.setDragging(true);
                            }
                        }
                    }
                    // Every command reaches the dialog controller while the view model is not
                    // disposed, whatever its type.
                    viewModel.dialogController.handleCommand(audioEvent);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                StickerEvent trackEvent = (StickerEvent) arg;
                ((VideoEditorViewModel) target).onStickerEvent(trackEvent);
                return Unit.INSTANCE;
            }
            case 24: {
                VideoStickerCatalogItem item = (VideoStickerCatalogItem) arg;
                EditorViewModel controller = (EditorViewModel) target;
                Iterable groups = (Iterable) ((StickerPanelState) controller.itemState.getValue()).items;
                // The item is used only when it appears in one of the panel's groups and a sticker
                // edit is open; otherwise the branch returns without change.
                if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
                    Iterator iterator = groups.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                    } while (!((StickerGroup) iterator.next()).items.contains(item));
                    StickerEdit layerEdit =
                            ((VideoEditorState) controller.repository.stateFlow.getValue()).stickerEdit;
                    if (layerEdit != null) {
                        controller.addItem(layerEdit.pickerKey(), new TrackTask(controller, item, null, (byte) 4));
                    }
                }
                return Unit.INSTANCE;
            }
            case 25:
                return applyCropGesture(arg);
            case 26:
                return applyCropGesture2(arg);
            case 27: {
                // This and the last two branches wrap their argument in an edit operation for
                // editDocument.
                int value = ((Number) arg).intValue();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                viewModel.editDocument(null, new CommandFunction(value, (byte) 6));
                return Unit.INSTANCE;
            }
            case 28: {
                float value = ((Number) arg).floatValue();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                viewModel.editDocument(null, new BlurOperation(value));
                return Unit.INSTANCE;
            }
            default: {
                PitchPolicy option = (PitchPolicy) arg;
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                viewModel.editDocument(null, new ActionDispatcher2(option, (byte) 19));
                return Unit.INSTANCE;
            }
        }
    }
}
