/*
 * Static helpers for media-editing code: two composable builders that draw a labelled slider row
 * and its fade-edge track, plus export-time checks, geometry and format utilities. Both
 * composables follow the composer protocol: start a group, pack changed-parameter bits, run or
 * skip the body, then register a restart lambda holding the same arguments so the group can be
 * recomposed. drawSelectableItem keeps a local slider value and a dragging flag in remembered
 * state, and onDismiss takes those same states to commit the value through the latest callbacks.
 * canUseFormat and canUseFormatWithFlag return false only for a single unprocessed item with an
 * acceptable MIME type, the video one using getRotationDegrees to accept effect chains that are
 * only right-angle rotations; applyRotation turns that angle into an additional rotation. The rest
 * are independent helpers for MIME guessing, output sizing, mix matrices, hit tests, PCM writing
 * and index sampling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class MediaUtils {
    /**
     * Draws the track behind a slider for the given range and value, with the visual effect built
     * by FadeEdgeEffect.
     */
    public static final void drawFadeEdge(SegmentRange range, float f, boolean z, ActionState actionState, int i) {
        actionState.startGroup(-1061076846);
        // Each parameter gets a changed code in its own bit slot: range in bits 1-3 (4 changed, 2
        // same), f in bits 4-6 (32 or 16), z in bits 7-9 (256 or 128), merged with the caller's
        // bits in i.
        int i3 = (actionState.changedInt(range.ordinal()) ? 4 : 2) | i | (actionState.changedFloat(f) ? 32 : 16) | (actionState.changedBoolean(z) ? 256 : 128);
        // Masking with 147 keeps bit 0 and the three slots; the body is skipped only when all
        // three report the unchanged code (2+16+128 = 146) and bit 0 is clear.
        if (actionState.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            boolean z2 = actionState.consume(LocalsHolder.LocalLayoutDirection) == CoroutineContext2.Rtl;
            // The value range is mapped to 0..1 so the effect can place points as fractions of the
            // track width.
            float width = range.getValueRange().end - range.getValueRange().start;
            // Fraction where zero sits on the track; for a range of -100..100 the width is 200 and
            // this gives 0.5.
            float f4 = -range.getValueRange().start / width;
            // Fraction of the current value; in the same -100..100 range a value of 50 gives
            // 150/200 = 0.75.
            float f7 = (f - range.getValueRange().start) / width;
            float f2 = Colors.fadeEdgeSize;
            float f5 = Colors.trackHeight;
            float f6 = Colors.strokeWidth;
            ModifierChain modifier = ModifierUtils.height(ModifierUtils.fillMaxWidth(LayoutScope.INSTANCE, 1.0f), f5);
            // A new effect object is needed when z, the range, the layout direction or any derived
            // size or fraction changed, so each of them joins this flag.
            boolean changed = (i3 & 896) == 256 | (actionState.changedBoolean(z2) | actionState.changedFloat(f2)) | actionState.changedFloat(f4)
                    | actionState.changedFloat(f7) | (i3 & 14) == 4 | actionState.changedFloat(f5) | actionState.changedFloat(f6);
            Object rememberedValue = actionState.rememberedValue();
            // The remembered effect is reused across recompositions and rebuilt only when an input
            // changed or the slot is still empty.
            if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                FadeEdgeEffect fadeEdgeEffect = new FadeEdgeEffect(f2, z, f4, f7, range, f5, f6, z2);
                actionState.updateRememberedValue(fadeEdgeEffect);
                rememberedValue = fadeEdgeEffect;
            }
            Preconditions2.effect(modifier, (ActionHandler) rememberedValue, actionState, 0);
        } else {
            actionState.skipToGroupEnd();
        }
        // The restart scope is null when nothing read in this group can trigger recomposition, so
        // the updater is attached only when one exists.
        RecomposeScope endRestartGroup = actionState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new FadeEdgeUpdater(range, f, z, i);
        }
    }

    /**
     * Returns a packed offset whose x is the width scaled by f (or by 1 - f when z is set) and
     * whose y is half the height.
     */
    public static final long computeOffset(PackedSize packedSize, boolean z, float f) {
        // Width sits in the high 32 bits; for width 200 and f 0.25 this gives 50, or 150 when z is
        // true.
        float intBitsToFloat = Float.intBitsToFloat((int) (packedSize.packedValue() >> 32)) * (z ? 1.0f - f : f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packedSize.packedValue() & 4294967295L)) / 2.0f;
        // Packs x back into the high half and y into the low half, masking y so its sign bits
        // don't spill into x.
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    /**
     * Builds one row holding the range label, a slider and the rounded current value; invoker is
     * the drag-state callback and invoker2 the value callback.
     */
    public static final void drawSelectableItem(SegmentRange range, float f, boolean z, ActionHandler invoker, ActionHandler invoker2, ActionState actionState, int i) {
        Objects.requireNonNull(invoker);
        Objects.requireNonNull(invoker2);
        actionState.startGroup(1296296291);
        // Only range, f, z and invoker2 get changed bits here, in slots at 4, 32, 256 and 16384;
        // invoker has no slot of its own.
        int i5 = i | (actionState.changedInt(range.ordinal()) ? 4 : 2) | (actionState.changedFloat(f) ? 32 : 16)
                | (actionState.changedBoolean(z) ? 256 : 128) | (actionState.changedInstance(invoker2) ? 16384 : 8192);
        if (actionState.shouldExecute(i5 & 1, (i5 & 9363) != 9362)) {
            // The remembered slots are read in a fixed order, so the order of these remember
            // blocks must stay the same on every composition.
            Object rememberedValue = actionState.rememberedValue();
            EmptySlot emptySlot = ComposerSentinels.EMPTY;
            if (rememberedValue == emptySlot) {
                // The local value starts from f only on first composition; later changes of f
                // reach it through the launched effect below.
                rememberedValue = new TimeSource(f);
                actionState.updateRememberedValue(rememberedValue);
            }
            TimeSource valueState = (TimeSource) rememberedValue;
            Object rememberedValue2 = actionState.rememberedValue();
            if (rememberedValue2 == emptySlot) {
                rememberedValue2 = ComposeUtils.createMutableState(Boolean.FALSE);
                actionState.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder isDragging = (MutableStateHolder) rememberedValue2;
            Object rememberedValue3 = actionState.rememberedValue();
            if (rememberedValue3 == emptySlot) {
                rememberedValue3 = new Holder();
                actionState.updateRememberedValue(rememberedValue3);
            }
            Holder interactionSource = (Holder) rememberedValue3;
            // Wrapping both callbacks in state lets the long-lived handlers always call the newest
            // lambdas without being rebuilt.
            MutableStateHolder onValueChangeState = ComposeUtils.rememberState(invoker2, actionState);
            MutableStateHolder onDragChangeState = ComposeUtils.rememberState(invoker, actionState);
            Float valueOf = f;
            Boolean valueOf2 = z;
            boolean z2 = (i5 & 112) == 32;
            // The drag handler is rebuilt only when f changed, because it captures f to push into
            // the local value state.
            Object rememberedValue4 = actionState.rememberedValue();
            if (z2 || rememberedValue4 == emptySlot) {
                rememberedValue4 = new SegmentDragHandler(f, isDragging, valueState, null);
                actionState.updateRememberedValue(rememberedValue4);
            }
            // Keyed on f and z, so the effect restarts whenever the incoming value or z changes.
            ResultUtils.launchedEffect(valueOf, valueOf2, (EffectBlock) rememberedValue4, actionState);
            boolean z3 = actionState.changedRef(onValueChangeState);
            int i6 = i5 & 14;
            // Handlers that capture range or a callback state are recreated when the range ordinal
            // or either state reference changed.
            boolean changedRef = z3 | (i6 == 4) | actionState.changedRef(onDragChangeState);
            Object rememberedValue5 = actionState.rememberedValue();
            if (changedRef || rememberedValue5 == emptySlot) {
                rememberedValue5 = new SliderUpdateFunction(interactionSource, range, isDragging, onValueChangeState, valueState, onDragChangeState, null);
                actionState.updateRememberedValue(rememberedValue5);
            }
            // Tied to interactionSource, which is remembered once, so this effect is set up once
            // and disposed when the row leaves composition.
            ResultUtils.disposableEffect((EffectBlock) rememberedValue5, actionState, interactionSource);
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            ModifierChain c = ModifierUtils.fillMaxWidth(layoutScope, 1.0f);
            float f3 = Colors.rowHeight;
            ModifierChain rowModifier = FlowCollectorHelper.paddingSymmetric(ModifierUtils.height(c, f3), Colors.horizontalPadding, 0.0f, 2);
            MeasurePolicy measurePolicy = LayoutUtils.rowMeasurePolicy(DelayUtils.arrangementStart, BitmapDecoder.centerVertically, actionState, 48);
            int hashCode = Long.hashCode(actionState.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = actionState.currentCompositionLocalScope();
            ModifierChain materialized = FlowCollectorHelper.materializeModifier(actionState, rowModifier);
            // A layout node is created on first insertion and reused afterwards; the slot updates
            // below then refresh its measure policy, locals, key hash and modifier.
            actionState.startNode();
            if (actionState.inserting) {
                actionState.createNode(LayoutNodeFactory.CREATOR);
            } else {
                actionState.useNode();
            }
            AudioUtilsKt.updateSlot(BitmapDecoder.setMeasurePolicy, actionState, measurePolicy);
            AudioUtilsKt.updateSlot(BitmapDecoder.setLocalMap, actionState, currentCompositionLocalScope);
            AudioUtilsKt.updateSlot(BitmapDecoder.setCompositeKeyHash, actionState, Integer.valueOf(hashCode));
            AudioUtilsKt.setEmptyCompositionGroup(actionState);
            AudioUtilsKt.updateSlot(BitmapDecoder.setModifier, actionState, materialized);
            String str = range.label;
            ModifierChain n = ModifierUtils.width(layoutScope, Colors.labelWidth);
            LocalKey localKey = LocalsHolder2.localTypography;
            TextStyle textStyle = ((Typography) actionState.consume(localKey)).labelStyle;
            long j3 = Colors.textColor;
            Dialog2.text(str, n, j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, actionState, 0, 0, 131064);
            // The displayed value is clamped into the range so a local value outside it still
            // draws within the track.
            float floatValue = ((Number) MathUtil.coerceInRange(valueState.floatValue(), range.getValueRange())).floatValue();
            FloatRange f4 = range.getValueRange();
            SliderConfig sliderConfig = new SliderConfig(1.0f, true);
            // Semantics handler depends on z and range, so it is rebuilt when either changed.
            boolean z5 = (i5 & 896) == 256 | i6 == 4;
            Object rememberedValue6 = actionState.rememberedValue();
            if (z5 || rememberedValue6 == emptySlot) {
                rememberedValue6 = new ValueChangeHandler(range, z, (byte) 4);
                actionState.updateRememberedValue(rememberedValue6);
            }
            ModifierChain sliderModifier = SemanticsModifiers.semantics(sliderConfig, true, (ActionHandler) rememberedValue6);
            boolean z6 = (i6 == 4) | actionState.changedRef(onDragChangeState) | actionState.changedRef(onValueChangeState);
            Object rememberedValue7 = actionState.rememberedValue();
            if (z6 || rememberedValue7 == emptySlot) {
                rememberedValue7 = new TaskDispatcher2(range, isDragging, onDragChangeState, valueState, onValueChangeState, (byte) 4);
                actionState.updateRememberedValue(rememberedValue7);
            }
            ActionHandler onValueChange = (ActionHandler) rememberedValue7;
            boolean z8 = actionState.changedRef(onValueChangeState) | (i6 == 4) | actionState.changedRef(onDragChangeState);
            Object rememberedValue8 = actionState.rememberedValue();
            if (z8 || rememberedValue8 == emptySlot) {
                rememberedValue8 = new SliderAction(range, isDragging, onValueChangeState, valueState, onDragChangeState);
                actionState.updateRememberedValue(rememberedValue8);
            }
            // The shift moves z's change bits from slot 7-9 into slot 10-12, the fourth parameter
            // of the slider call, so the slider sees whether its z argument changed.
            SliderViews.slider(floatValue, onValueChange, sliderModifier, z, (Action) rememberedValue8, null, interactionSource,
                    ComposableLambdas.lambda(1539746819, new ContentLambda4((byte) 3, z), actionState),
                    ComposableLambdas.lambda(-608654012, new TrailingLambda((byte) 1, range, valueState, z), actionState), f4, actionState,
                    ((i5 << 3) & 7168) | 0x36180000, 0, 160);
            // The trailing label shows the local value rounded to an integer, so it follows drags
            // before any callback commits them.
            Dialog2.text(String.valueOf(Image.roundToInt(valueState.floatValue())), FlowCollectorHelper.paddingSides(ModifierUtils.width(layoutScope, f3), Colors.trackHeight, 0.0f, 0.0f, 0.0f, 14), j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) actionState.consume(localKey)).labelStyle, actionState, 0, 0, 131064);
            actionState.endNode(true);
        } else {
            actionState.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = actionState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SelectableItemUpdater(range, f, z, invoker, invoker2, i);
        }
    }

    /**
     * Commits a drag once: the flag is cleared first, so a second call in the same drag does
     * nothing.
     */
    public static final void onDismiss(SegmentRange range, MutableStateHolder isDragging, MutableStateHolder onValueChangeState, TimeSource valueState, MutableStateHolder onDragChangeState) {
        // The value callback receives the range-quantized local value before the drag callback is
        // told dragging stopped.
        if (((Boolean) isDragging.getValue()).booleanValue()) {
            isDragging.setValue(Boolean.FALSE);
            ((ActionHandler) onValueChangeState.getValue()).invoke(range.quantize(valueState.floatValue(), true));
            ((ActionHandler) onDragChangeState.getValue()).invoke(Boolean.FALSE);
        }
    }

    /**
     * Returns true when any audio processor from the start index is an AudioEffectMarker or
     * changes duration, or any video effect is a VideoEffectMarker.
     */
    public static boolean hasNonStandardTrack(ImageCollection imageCollection, boolean z) {
        // When z is set, the first audio processor is skipped and checking starts at index 1.
        int i = z ? 1 : 0;
        while (true) {
            ItemList itemList = imageCollection.audioProcessors;
            if (i >= itemList.size()) {
                break;
            } else if ((itemList.get(i) instanceof AudioEffectMarker) || ((SpeedEffect) imageCollection.audioProcessors.get(i)).adjustDuration(1000000000L) != 1000000000L) {
                // A processor that maps one second (1,000,000,000 ns) to any other duration counts
                // as non-standard; every non-marker processor is cast to SpeedEffect for this
                // test.
                return true;
            } else {
                i++;
            }
        }
        // Video effects are checked from index 0 whatever z is.
        for (int i2 = 0; i2 < imageCollection.videoEffects.size(); i2++) {
            if (imageCollection.videoEffects.get(i2) instanceof VideoEffectMarker) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes even output dimensions for the export's short edge and the canvas aspect ratio, or
     * null when no ratio is set.
     */
    public static ScrollEvent computeAspectSize(VideoEditDocument videoEditDocument, ExportSettings exportSettings) {
        videoEditDocument.getClass();
        int shortEdge = exportSettings.resolution.shortSide;
        // A custom ratio takes priority over the preset ratio.
        Float aspectRatio = videoEditDocument.canvas.customAspectRatio != null ? videoEditDocument.canvas.customAspectRatio : videoEditDocument.canvas.aspectRatio.ratio;
        if (aspectRatio == null) {
            return null;
        }
        float floatValue = aspectRatio;
        // Folding the ratio to at least 1 lets landscape and portrait share one calculation; 0.5
        // and 2.0 both give 2.
        float max = Math.max(floatValue, 1.0f / floatValue);
        // Caps the short side so the long side stays within a 16:9 frame of the short edge,
        // rounded down to even; for short edge 1080 and ratio 2 this is 1920 / 2 / 2 = 480, times
        // 2 = 960.
        int i = (int) (float) Math.floor(shortEdge * 16.0f / 9.0f / max / 2.0f) * 2;
        // The result is at least 2 and never above the short edge, so ratio 2 keeps 960 while a
        // square canvas uses 1080.
        int min2 = Math.min(shortEdge, i < 2 ? 2 : i);
        int c0 = Image.roundToInt(min2 * max / 2.0f);
        // Long side is rounded to an even value of at least 2; with 960 and ratio 2 it is
        // round(960) * 2 = 1920.
        int other = (c0 < 1 ? 1 : c0) * 2;
        // Landscape or square gets (long, short), so ratio 2 gives (1920, 960) and ratio 0.5 gives
        // (960, 1920).
        if (floatValue >= 1.0f) {
            return new ScrollEvent(other, min2);
        }
        return new ScrollEvent(min2, other);
    }

    /**
     * Returns two weight arrays with one entry per input channel, or null for counts 0 to 2.
     */
    public static Pair2 createMixMatrix(int i) {
        if (i < 0 || i >= 3) {
            if (i == 4) {
                // Preset weights for 4, 6 and 8 channels are scaled up; for 4 channels the first
                // array becomes 1.2, 0, 0.8484, 0.
                return new Pair2(scaleArray(new float[]{1.0f, 0.0f, 0.707f, 0.0f}, 1.2f), scaleArray(new float[]{0.0f, 1.0f, 0.0f, 0.707f}, 1.2f));
            } else if (i == 6) {
                return new Pair2(scaleArray(new float[]{1.0f, 0.0f, 0.707f, 0.0f, 0.707f, 0.0f}, 1.4f), scaleArray(new float[]{0.0f, 1.0f, 0.707f, 0.0f, 0.0f, 0.707f}, 1.4f));
            } else if (i == 8) {
                return new Pair2(scaleArray(new float[]{1.0f, 0.0f, 0.707f, 0.0f, 0.707f, 0.0f, 0.707f, 0.0f}, 1.4f), scaleArray(new float[]{0.0f, 1.0f, 0.707f, 0.0f, 0.0f, 0.707f, 0.0f, 0.707f}, 1.4f));
            } else {
                // Any other count puts 1 at index 0 in the first array, 1 at index 1 in the
                // second, and 0.707 for every later index in both; 5 channels give 1, 0, 0.707,
                // 0.707, 0.707.
                float[] fArr = new float[i];
                for (int i2 = 0; i2 < i; i2++) {
                    fArr[i2] = i2 != 0 ? i2 != 1 ? 0.707f : 0.0f : 1.0f;
                }
                float[] fArr2 = new float[i];
                for (int i3 = 0; i3 < i; i3++) {
                    fArr2[i3] = i3 != 0 ? i3 != 1 ? 0.707f : 1.0f : 0.0f;
                }
                return new Pair2(fArr, fArr2);
            }
        }
        return null;
    }

    /**
     * Finds the item of the timeline entry for the stream key at the index the key maps to.
     */
    public static RequestWrapper findTrackGroup(TimelineIndex timelineIndex, StreamInfo streamInfo) {
        int b = timelineIndex.indexOf(streamInfo.key);
        TimelineHolder timelineHolder = timelineIndex.fill(streamInfo.key, new TimelineHolder());
        // The filled holder must contain a ListTransform, otherwise checkState fails before any
        // cast.
        ColorUtil.checkState(timelineHolder.content instanceof ListTransform);
        return ListTransform.itemAt((ListTransform) timelineHolder.content, b);
    }

    /**
     * Resolves a MIME type from the request: an explicit type first, then the content resolver for
     * content URIs, then the file extension.
     */
    public static String getMimeType(Context context, ImageCollectionSource imageCollectionSource) {
        RequestInfo requestInfo = imageCollectionSource.requestInfo;
        if (requestInfo == null) {
            return null;
        }
        String str = requestInfo.mimeType;
        if (str != null) {
            return str;
        }
        Uri uri = requestInfo.uri;
        // Objects.equals allows a URI with no scheme, which then falls through to the extension
        // lookup.
        if (Objects.equals(uri.getScheme(), "content")) {
            return context.getContentResolver().getType(uri);
        }
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        int lastIndexOf = path.lastIndexOf(".");
        // No dot, or a dot as the last character, yields null; "clip." has nothing to match.
        if (lastIndexOf < 0 || lastIndexOf >= path.length() - 1) {
            return null;
        }
        // Only the text after the last dot is used, so "photo.old.jpeg" is matched as "jpeg" and
        // returns image/jpeg.
        String extension = StringUtils.normalize(path.substring(lastIndexOf + 1));
        extension.getClass();
        switch (extension) {
            case "arw":
            case "cr2":
            case "k25":
            case "raw":
                return "image/raw";
            case "bmp":
            case "dib":
                return "image/bmp";
            case "gif":
                return "image/gif";
            case "ico":
                return "image/x-icon";
            case "jfi":
            case "jif":
            case "jpe":
            case "jpg":
            case "jfif":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "svg":
            case "svgz":
                return "image/svg+xml";
            case "tif":
            case "tiff":
                return "image/tiff";
            case "avif":
                return "image/avif";
            case "heic":
                return "image/heic";
            case "heif":
                return "image/heif";
            case "webp":
                return "image/webp";
            default:
                return null;
        }
    }

    /**
     * Returns the entry's offset minus j; an offset of 5000 with j of 2000 gives 3000.
     */
    public static long getRemainingDuration(TimelineIndex timelineIndex, StreamInfo streamInfo, long j) {
        return -j + timelineIndex.fill(streamInfo.key, new TimelineHolder()).offset;
    }

    /**
     * Type code 4 from the lookup is reported as 2; every other code passes through unchanged.
     */
    public static int getTrackType(String str) {
        int i = MimeTypeUtils.trackTypeOf(str);
        if (i == 4) {
            return 2;
        }
        return i;
    }

    /**
     * Returns true if the device model contains any listed string; an empty list gives false.
     */
    public static boolean isDeviceModelMatch(List list) {
        for (String str : (List<String>) list) {
            String model = Build.MODEL;
            model.getClass();
            // The model is upper-cased with Locale.ROOT so the result doesn't depend on the device
            // language.
            String upperCase = model.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (StringUtils2.contains(upperCase, str, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests whether a tiny 0.01-wide square centred on (f, f2) overlaps the clip path.
     */
    public static final boolean rectIntersectsClip(float f, float f2, ClipPath clipPath) {
        float f3 = f - 0.005f;
        float f4 = f2 - 0.005f;
        float f5 = f + 0.005f;
        float f6 = f2 + 0.005f;
        ClipPath rectPath = PathPool.obtain();
        // A NaN coordinate is reported through PathPool.fail before the rectangle is built.
        if (Float.isNaN(f3) || Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6)) {
            PathPool.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = rectPath.rect;
        if (rectF == null) {
            rectPath.rect = new RectF();
            rectF = rectPath.rect;
        }
        rectF.set(f3, f4, f5, f6);
        rectPath.path.addRect(rectPath.rect, Path.Direction.CCW);
        ClipPath result = PathPool.obtain();
        // Combines the clip path and the square into a pooled result path; a non-empty result
        // counts as overlap.
        result.op(clipPath, rectPath, 1);
        boolean isEmpty = result.path.isEmpty();
        // Both pooled paths are released before returning, so neither may be used after this
        // method.
        result.release();
        rectPath.release();
        return !isEmpty;
    }

    /**
     * Returns whether (f, f2) lies in the axis-aligned ellipse centred on (f3, f4) with radii
     * packed into j.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Uses (dx/rx)² + (dy/ry)² ≤ 1; with radii 4 and 2, the point offset by (2, 1) gives 0.25
        // + 0.25 = 0.5, inside.
        return f6 * f6 / (intBitsToFloat2 * intBitsToFloat2) + f5 * f5 / (intBitsToFloat * intBitsToFloat) <= 1.0f;
    }

    /**
     * Returns the total rotation of an effect chain that is only right-angle rotations plus no-op
     * effects, or -1 otherwise.
     */
    public static float getRotationDegrees(TrackFormat format, ItemList itemList) {
        int i = format.rotationDegrees;
        int i2 = format.height;
        int i3 = format.width;
        // Current width and height start swapped when the format rotation is an odd multiple of
        // 90.
        int i4 = i % 180 == 0 ? i3 : i2;
        int i5 = i % 180 == 0 ? i2 : i3;
        float f = 0.0f;
        for (int i6 = 0; i6 < itemList.size(); i6++) {
            EffectItem effect = (EffectItem) itemList.get(i6);
            // Any effect that is not a SizeAwareEffect makes the chain unsupported.
            if (!(effect instanceof SizeAwareEffect)) {
                return -1.0f;
            }
            SizeAwareEffect sizeAwareEffect = (SizeAwareEffect) effect;
            if (effect instanceof RotateEffect) {
                RotateEffect rotateEffect = (RotateEffect) effect;
                // Only unscaled rotations by multiples of 90 are accepted; 45 degrees or a scale
                // of 2 return -1.
                if (rotateEffect.scaleX != 1.0f || rotateEffect.scaleY != 1.0f) {
                    return -1.0f;
                }
                float f2 = rotateEffect.degrees;
                if (f2 % 90.0f != 0.0f) {
                    return -1.0f;
                }
                f += f2;
                float f3 = f % 180.0f;
                // After each rotation the current size is recomputed from the total angle, so
                // non-rotation effects later in the chain are checked against the rotated size.
                i4 = f3 == 0.0f ? i3 : i2;
                i5 = f3 == 0.0f ? i2 : i3;
            } else if (!sizeAwareEffect.isNoOp(i4, i5)) {
                // A non-rotation effect must leave a frame of the current size unchanged.
                return -1.0f;
            }
        }
        // The total is reduced modulo 360, so 90 plus 270 gives 0; the sign is kept, so -90 stays
        // -90.
        float f4 = f % 360.0f;
        if (f4 % 90.0f == 0.0f) {
            return f4;
        }
        return -1.0f;
    }

    /**
     * Sets the additional rotation that undoes the chain's right-angle rotation.
     */
    public static void applyRotation(TrackFormatState trackFormatState, ItemList itemList, TrackFormat format) {
        float o = getRotationDegrees(format, itemList);
        // Only 90, 180 and 270 need a correction; 0, -1 and negative angles leave the state
        // untouched.
        if (o != 90.0f && o != 180.0f && o != 270.0f) {
            return;
        }
        // The correction completes a full turn: 90 gives 270 and 180 gives 180.
        int round = 360 - Math.round(o);
        // Once track formats exist, only the same value may be written again.
        boolean canChange = trackFormatState.trackFormats.size() == 0 || trackFormatState.additionalRotation == round;
        ColorUtil.checkStateWithMessage("The additional rotation cannot be changed after adding track formats.", canChange);
        trackFormatState.additionalRotation = round;
    }

    /**
     * When z is set, computes the cursor rectangle at the selection end in root coordinates and
     * stores it if textState is still current.
     */
    public static void updateCursorRect(TextSelection selection, TextLayout textLayout, LayoutLines layoutLines, PointerEvent pointerEvent, TextState textState, boolean z, SelectionState selectionState) {
        if (z) {
            // The selection end is mapped into the transformed text before lookup.
            int y = selectionState.toTransformedOffset(BitPacking.unpackEnd(selection.range));
            String str = TextStrings.defaultText;
            RectHolder rect;
            // Inside the text the cursor box of that offset is used.
            if (y < layoutLines.layoutInput.annotatedText.text.length()) {
                rect = layoutLines.getCursorRect(y);
            } else if (y != 0) {
                // At the end of non-empty text the previous character's box is used instead.
                y--;
                rect = layoutLines.getCursorRect(y);
            } else {
                // For empty text a fallback box at the origin is sized from the measured default
                // text.
                long size = TextStrings.measureDefaultSize((TextStyle) textLayout.style, (DrawScope) textLayout.density, (TextMeasure) textLayout.fontResolver);
                rect = new RectHolder(0.0f, 0.0f, 1.0f, (int) (size & 4294967295L));
            }
            float top = rect.top;
            float left = rect.left;
            // Only the top-left corner is moved to root coordinates; width and height are kept
            // from the local box.
            long l = pointerEvent.localToRoot(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L));
            float intBitsToFloat = Float.intBitsToFloat((int) (l >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (l & 4294967295L));
            long offset = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
            float width = rect.right - left;
            float height = rect.bottom - top;
            RectHolder cursorRect = Preconditions2.rectOf(offset, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
            // The rectangle is written only if the owner's current state is still this one, so an
            // outdated state can't overwrite it.
            if (Preconditions2.isSame((TextState) textState.owner.currentState.get(), textState)) {
                textState.cursorRect.update(cursorRect);
            }
        }
    }

    /**
     * Writes f as a 16-bit little-endian sample at index i and i + 1.
     */
    public static void writeShortLE(float f, byte[] bArr, int i) {
        // Rounds then clamps to the signed 16-bit range; 40000 becomes 32767.
        int clamped = MathUtil.coerceIn(Image.roundToInt(f), -32768, 32767);
        // Low byte goes first: 1000 (0x03E8) writes 0xE8 then 0x03, and -1 writes 0xFF twice.
        bArr[i] = (byte) (clamped & 255);
        bArr[i + 1] = (byte) ((clamped >> 8) & 255);
    }

    /**
     * Returns a new scaled array; the input is left unchanged.
     */
    public static float[] scaleArray(float[] fArr, float f) {
        int length = fArr.length;
        float[] fArr2 = new float[length];
        for (int i = 0; i < length; i++) {
            fArr2[i] = fArr[i] * f;
        }
        return fArr2;
    }

    /**
     * Audio check: returns false only for a single item in default mode with no processing, an
     * acceptable MIME type and no audio processors; otherwise true.
     */
    public static boolean canUseFormat(TrackFormat format, PlayerState playerState, int i, TrackRequest request, DecoderCapabilities capabilities, TrackFormatState formatState) {
        boolean z;
        ItemList sequences = playerState.sequences;
        // With several sequences or items the answer depends only on the force-audio-transcode
        // flag.
        if (sequences.size() <= 1 && ((ListTransform) sequences.get(i)).items.count <= 1) {
            ItemList sequences2 = playerState.sequences;
            int i2 = 0;
            while (true) {
                if (i2 >= sequences2.size()) {
                    z = false;
                    break;
                } else if (((ListTransform) sequences2.get(i2)).requiresProcessing()) {
                    // Any sequence needing processing forces true.
                    z = true;
                    break;
                } else {
                    i2++;
                }
            }
            if (!z && !capabilities.requiresAudioProcessing()) {
                String audioMimeType = request.audioMimeType;
                // A requested type must equal the track type; with none requested, the track type
                // must be supported by formatState.
                if ((audioMimeType == null || audioMimeType.equals(format.sampleMimeType)) && (request.audioMimeType != null || formatState.supportsMimeType(format.sampleMimeType))) {
                    RequestWrapper wrapper = (RequestWrapper) ((ListTransform) sequences.get(i)).items.get(0);
                    // Both the item's and the global audio processor lists must be empty.
                    if (wrapper.mode == CodecType.DEFAULT && wrapper.effects.audioProcessors.isEmpty() && playerState.effects.audioProcessors.isEmpty()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return !playerState.forceAudioTranscode;
    }

    /**
     * Video counterpart of canUseFormat, adding the checks for video mode, alternate MIME type,
     * square pixels and the z flag.
     */
    public static boolean canUseFormatWithFlag(TrackFormat format, PlayerState playerState, int i, TrackRequest request, DecoderCapabilities capabilities, TrackFormatState formatState, boolean z) {
        ItemList sequences = playerState.sequences;
        if (sequences.size() <= 1 && ((ListTransform) sequences.get(i)).items.count <= 1) {
            // A non-zero video mode or required video processing rules out the false result.
            if (!capabilities.requiresVideoProcessing() && request.videoMode == 0) {
                String videoMimeType = request.videoMimeType;
                // Either the track type or its alternate type may match; pixels must be square and
                // z must be false.
                if ((videoMimeType == null || videoMimeType.equals(format.sampleMimeType) || videoMimeType.equals(CodecUtils.alternateMimeType(format)))
                        && (videoMimeType != null || formatState.supportsMimeType(format.sampleMimeType) || formatState.supportsMimeType(CodecUtils.alternateMimeType(format)))
                        && format.pixelAspectRatio == 1.0f && !z) {
                    RequestWrapper wrapper = (RequestWrapper) ((ListTransform) sequences.get(i)).items.get(0);
                    ItemListBuilder builder = new ItemListBuilder(4);
                    builder.addAll(wrapper.effects.videoEffects);
                    builder.addAll(playerState.effects.videoEffects);
                    BuiltItemList effects = builder.build();
                    // Item and global effects are merged; an empty list or one that is only
                    // right-angle rotations still allows false in default mode.
                    if (wrapper.mode == CodecType.DEFAULT && (effects.isEmpty() || getRotationDegrees(format, effects) != -1.0f)) {
                        return false;
                    }
                }
            }
            return true;
        }
        // With several sequences or items only the force-video-transcode flag decides.
        return !playerState.forceVideoTranscode;
    }

    /**
     * Reports an illegal-state error via ErrorUtils when the calling thread's looper is not the
     * main looper.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ErrorUtils.throwIllegalState("Must be called from the main thread.");
        }
    }

    /**
     * Picks up to i indices spread evenly over 0..i-1, with the count taken as floor(f / f2)
     * clamped to 1..i.
     */
    public static List evenlySpacedIndices(float f, float f2, int i) {
        List list;
        // A zero or negative count gives an empty list.
        if (i <= 0) {
            return EmptyItems.INSTANCE;
        }
        // Non-positive sizes fall back to every index.
        if (f <= 0.0f || f2 <= 0.0f) {
            list = CollectionUtils.toList(MathUtil.until(0, i));
        } else {
            int floor = (int) Math.floor(f / f2);
            if (floor < 1) {
                floor = 1;
            }
            if (floor > i) {
                floor = i;
            }
            // When every index fits, all are returned; when only one fits, just index 0.
            if (floor == i) {
                list = CollectionUtils.toList(MathUtil.until(0, i));
            } else if (floor == 1) {
                list = DelayUtils.listOf(0);
            } else {
                // The first index is 0 and the last is i - 1; for f 300, f2 100 and i 10 the count
                // is 3, giving 0, 4 and 9.
                int i2 = i - 1;
                list = new ArrayList(floor);
                for (int i3 = 0; i3 < floor; i3++) {
                    // The long multiply keeps i3 * (i - 1) from overflowing for large i before the
                    // division.
                    list.add(Integer.valueOf((int) ((((long) i3) * i2) / (floor - 1))));
                }
            }
        }
        return list;
    }
}
