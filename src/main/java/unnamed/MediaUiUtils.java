/*
 * Holds the static helpers behind a media editor's screens. It has composable renderers for a
 * labelled row of selectable chips, a text-selection drag handle and an export-settings column. It
 * also builds video effects and audio processors for one clip, converts and caches vector images,
 * moves a group between two slot tables, and offers small array, size-formatting and index-check
 * helpers. Every renderer opens a restart group, folds "changed" answers into a bit mask and skips
 * its body when nothing changed. Callbacks are cached in remembered slots, and each renderer
 * registers a restarter holding its arguments. renderExportSettings calls renderList four times,
 * and rememberVectorPainter relies on the recursive appendVectorNodes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class MediaUiUtils implements ViewRenderer {
    /**
     * Renders a label above a horizontally scrolling row with one filter chip per list entry. The
     * chip whose entry equals obj is shown selected, and actionHandler2 decides per entry whether
     * its chip is disabled. Bit 16 of i2 means actionHandler2 was not supplied, so a remembered
     * default object is used in its place. Parameter i carries the caller's change bits, and bits
     * for list, obj and the click handler are added here.
     */
    public static final void renderList(final String str, final List<? extends Object> list, final Object obj, final ActionHandler actionHandler, ActionHandler actionHandler2, ActionState actionState, int i, int i2) {
        actionState.startRestartGroup(1425165818);
        // Each parameter owns a 3-bit slot starting at bit 1, where the low bit means "same" and
        // the next bit means "different". The list sits in slot 1 (16 or 32), obj in slot 2 (128
        // or 256) and actionHandler in slot 3 (1024 or 2048); the label's slot 0 comes from i as
        // given.
        int i3 = i | (actionState.changed(list) ? 32 : 16) | (actionState.changed(obj) ? 256 : 128) | (actionState.changedRef(actionHandler) ? 2048 : 1024);
        int defaultMask = i2 & 16;
        int i4;
        ActionHandler itemDisabledCheck;
        if (defaultMask != 0) {
            // 24576 is 6 shifted into slot 4 (6 << 12), which sets both the "same" and the
            // "different" bits. Because the "same" bit is set, a defaulted predicate never by
            // itself forces the body to run.
            i4 = i3 | 24576;
            itemDisabledCheck = actionHandler2;
        } else {
            itemDisabledCheck = actionHandler2;
            i4 = i3 | (actionState.changedRef(actionHandler2) ? 16384 : 8192);
        }
        // 9362 is the "same" bit of slots 0 to 4 (2+16+128+1024+8192). The body is skipped only
        // when all five are set, and bit 0 is passed as the first argument.
        if (actionState.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            EmptySlot empty = ComposerSentinels.EMPTY;
            if (defaultMask != 0) {
                // The default predicate is created once and kept in this slot, so later
                // recompositions reuse the same instance instead of building a new one.
                Object objRememberedValue = actionState.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new HexAlphabet((byte) 29);
                    actionState.updateRememberedValue(objRememberedValue);
                }
                itemDisabledCheck = (ActionHandler) objRememberedValue;
            }
            // Column measure policy for the label and the row, built before the node is emitted
            // because it is written into the node's first slot.
            ComposeResult composeResult = ComposeHelper.createComposeResult(LayoutLists.DEFAULT, BitmapDecoder.COLUMN_ALIGNMENT, actionState, 0);
            int iHashCode = Long.hashCode(actionState.compoundKeyHash);
            LocalValueMap localValueMap = actionState.currentCompositionLocalMap();
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            ModifierChain modifierChainCreateChain = ModifierFactory.createChain(actionState, layoutScope);
            ComposeRuntimeFlags.INSTANCE.getClass();
            // During insertion the node is created with the shared factory; otherwise the existing
            // node at this position is reused. Either way the setters below run against it in the
            // same order.
            actionState.beginNode();
            boolean inserting = actionState.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = ComposeNodeState.INITIALIZER;
            if (inserting) {
                actionState.createNode(nodeFactory);
            } else {
                actionState.useNode();
            }
            NodeSetter setMeasurePolicy = BitmapDecoder.SetMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are written in this fixed
            // order, and the same sequence is repeated for the row node further down.
            AudioUtilsKt.updateSlot(setMeasurePolicy, actionState, composeResult);
            NodeSetter setLocalMap = BitmapDecoder.SetLocalMap;
            AudioUtilsKt.updateSlot(setLocalMap, actionState, localValueMap);
            Integer integer = iHashCode;
            NodeSetter setCompositionId = BitmapDecoder.SetCompositionId;
            AudioUtilsKt.updateSlot(setCompositionId, actionState, integer);
            AudioUtilsKt.setEmptyCompositionGroup(actionState);
            NodeSetter setModifier = BitmapDecoder.SetModifier;
            AudioUtilsKt.updateSlot(setModifier, actionState, modifierChainCreateChain);
            // The label is drawn with the theme's label style, read from the composition locals.
            Typography labelStyle = ((ThemeHolder) actionState.consume(LocalTheme.KEY)).labelStyle;
            Dialog2.text(str, null, UiTokens.DEFAULT_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, actionState, 6, 0, 131066);
            // The row fills the full width and scrolls horizontally with remembered scroll state,
            // so long option lists stay reachable.
            ModifierChain rowModifier = ScrollModifiers.scroll(ComposerHelper.fillMaxWidth(layoutScope, 1.0f), ScrollModifiers.rememberScrollState(actionState), false);
            float spacing = UiTokens.DEFAULT_SPACING;
            // Row arrangement uses DEFAULT_SPACING between chips.
            RowComposeResult rowComposeResult = RowHelper.createComposeResult(new ParamHolder(spacing, new ByteHolder((byte) 2)), BitmapDecoder.ROW_ALIGNMENT, actionState, 0);
            int rowHashCode = Long.hashCode(actionState.compoundKeyHash);
            LocalValueMap rowLocalMap = actionState.currentCompositionLocalMap();
            ModifierChain rowChain = ModifierFactory.createChain(actionState, rowModifier);
            actionState.beginNode();
            if (actionState.inserting) {
                actionState.createNode(nodeFactory);
            } else {
                actionState.useNode();
            }
            AudioUtilsKt.updateSlot(setMeasurePolicy, actionState, rowComposeResult);
            AudioUtilsKt.updateSlot(setLocalMap, actionState, rowLocalMap);
            Messages.applyCompositionHash(rowHashCode, actionState, setCompositionId, actionState);
            AudioUtilsKt.updateSlot(setModifier, actionState, rowChain);
            // A replace group wraps the loop so the number of chips may change between
            // recompositions without disturbing the surrounding slots.
            actionState.startReplaceGroup(1550831146);
            for (Object item : list) {
                // The predicate's result is unboxed to boolean, so it must return a Boolean for
                // every entry.
                boolean disabled = (Boolean) itemDisabledCheck.invoke(item);
                ModifierChain chipModifier = ComposerHelper.widthIn(layoutScope, UiTokens.CHIP_MIN_WIDTH, 0.0f, 2);
                // Selection is decided by equality with obj. An obj that matches no entry leaves
                // every chip unselected.
                boolean selected = Preconditions2.areEqual(item, obj);
                boolean enabled = !disabled;
                // 7168 masks slot 3, and a value of 2048 there means the click handler was
                // reported different. The per-item callback is rebuilt on that, on a changed item
                // reference, or when its slot is still empty.
                boolean zChanged = (i4 & 7168) == 2048 | actionState.changedRef(item);
                Object onClick = actionState.rememberedValue();
                if (zChanged || onClick == empty) {
                    // The callback captures the handler and this entry, so a click reports the
                    // entry itself rather than its index.
                    onClick = new ItemClickCallback(actionHandler, item, (byte) 14);
                    actionState.updateRememberedValue(onClick);
                }
                // The chip's content is a remembered lambda built from the entry. The chip gets a
                // minimum width of CHIP_MIN_WIDTH and is enabled only when the predicate returned
                // false.
                ChipViews.filterChip(selected, (ClickCallback) onClick, ComposableLambdas.remember(766833488, new ComposeBiFunction(ToolEvent.of(item), (byte) 1), actionState), chipModifier, enabled, null, null, null, null, null, actionState,
                        384, 4064);
            }
            // Three groups close innermost first: the item replace group, then the row node, then
            // the column node. Changing this order would mismatch the node tree.
            actionState.endGroup(false);
            actionState.endGroup(true);
            actionState.endGroup(true);
        } else {
            actionState.skipToGroupEnd();
        }
        // The restarter stores the predicate actually used, which may be the remembered default,
        // along with the original i and i2. A restart then repeats this call with the same masks.
        RestartScope restartScope = actionState.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RenderRestarter(str, list, obj, actionHandler, itemDisabledCheck, i, i2);
        }
    }

    /**
     * Renders one selection handle; z picks the selection start (true) or end (false). The
     * handle's height comes from the text line that holds the chosen offset, and drag input is
     * wired through two remembered handler objects.
     */
    public static final void renderCursorHandle(final boolean z, final HandleDirection direction, final ModifierState modifierState, ActionState actionState, final int i) {
        int i2;
        actionState.startRestartGroup(-1344558920);
        // A slot of i that is still zero means the caller sent no change information for that
        // parameter, so it is asked here. z uses bits 2 or 4, direction's ordinal uses 16 or 32,
        // and the state uses 128 or 256.
        if ((i & 6) == 0) {
            i2 = (actionState.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= actionState.changedInt(direction.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= actionState.changedRef(modifierState) ? 256 : 128;
        }
        // 146 is the "same" bit of slots 0 to 2 (2+16+128). The body runs unless all three report
        // same, or as bit 0 dictates.
        if (actionState.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // startBits equal to 4 means z was reported different, which forces both handler
            // objects to be rebuilt.
            int startBits = i2 & 14;
            boolean zChanged = startBits == 4 | actionState.changed(modifierState);
            Object objRememberedValue = actionState.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            // The first handler is remembered against z and modifierState so it always acts on the
            // current selection side.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ItemHandlerA(modifierState, z);
                actionState.updateRememberedValue(objRememberedValue);
            }
            PointerState dragHandler = (PointerState) objRememberedValue;
            boolean zChanged2 = startBits == 4 | actionState.changedRef(modifierState);
            Object objRememberedValue2 = actionState.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ItemHandlerB(modifierState, z);
                actionState.updateRememberedValue(objRememberedValue2);
            }
            DragModifier dragModifier = (DragModifier) objRememberedValue2;
            boolean collapsed = BitPacking.isCollapsed(modifierState.currentValue().selection);
            // The selection packs the start offset in the high 32 bits and the end in the low 32
            // bits. For (5L << 32) | 9, z true gives offset 5 and z false gives 9.
            int offset = (int) (z ? modifierState.currentValue().selection >> 32 : modifierState.currentValue().selection & 4294967295L);
            TextLayoutHolder textLayoutHolder = modifierState.layoutHolder;
            // Height stays 0 when there is no layout holder or layout result, when the offset is
            // negative, when the text is empty, or when the offset lies past its line's end.
            float fA = 0.0f;
            if (textLayoutHolder != null) {
                LayoutResultHolder layoutResult = textLayoutHolder.layoutResult();
                if (layoutResult != null) {
                    TextLayoutData layoutData = layoutResult.data;
                    if (offset >= 0) {
                        TextContent textContent = layoutData.content;
                        LineIndex lineIndex = layoutData.lines;
                        if (textContent.text.value.length() != 0) {
                            int line = Math.min(lineIndex.lineForOffset(offset), Math.min(lineIndex.lineCount - 1, lineIndex.maxLineCount - 1));
                            if (offset <= lineIndex.lineEnd(line, false)) {
                                lineIndex.checkLine(line);
                                ArrayList paragraphs = lineIndex.paragraphs;
                                // Lines are grouped into paragraphs. The paragraph holding this
                                // line is found and the line is rebased to that paragraph's first
                                // line, because each paragraph's metrics number their lines from
                                // 0.
                                LineSpan lineSpan = (LineSpan) paragraphs.get(ParagraphSearch.findParagraphIndex(line, paragraphs));
                                LineMetrics lineMetrics = lineSpan.metrics;
                                int localLine = line - lineSpan.startLine;
                                fA = lineMetrics.layout.lineHeight(localLine);
                            }
                        }
                    }
                }
            }
            // The pointer-input handler wraps the remembered drag handler and is rebuilt only when
            // that handler instance changes.
            boolean zChanged3 = actionState.changedRef(dragHandler);
            Object objRememberedValue3 = actionState.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new PointerHandlerImpl(dragHandler, (byte) 7);
                actionState.updateRememberedValue(objRememberedValue3);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue3;
            // Shifting i2 left by 3 moves the bits of z and direction from slots 0 and 1 into
            // slots 1 and 2. That matches their positions as the second and third arguments of
            // handle, and 1008 keeps exactly those two slots.
            SelectionHandles.handle(dragModifier, z, direction, collapsed, 0L, fA, PointerModifiers.pointerInput(LayoutScope.INSTANCE, dragHandler, pointerInputEventHandler), actionState, (i2 << 3) & 1008);
        } else {
            actionState.skipToGroupEnd();
        }
        RestartScope restartScope = actionState.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new FlagSetter(z, direction, modifierState, i);
        }
    }

    /**
     * Renders the export options column. It shows chip rows for resolution, frame rate, video
     * codec and audio codec, and below them caption hints, an estimated file size and an audio
     * notice. Each chip row gets its own remembered change handler bound to the current settings.
     */
    public static final void renderExportSettings(final VideoEditDocument videoEditDocument, final ExportSettings scrollEvent, final ActionHandler actionHandler, final ModifierChain modifier, ActionState actionState, final int i) {
        // getClass serves only as a null check here; a null document, settings or handler throws
        // at this point.
        videoEditDocument.getClass();
        scrollEvent.getClass();
        actionHandler.getClass();
        actionState.startRestartGroup(-791007009);
        // 3072 is 6 in slot 3 (6 << 9), marking the modifier argument as never changed. 1171 and
        // 1170 apply the same skip test as the other renderers over slots 0 to 3.
        int i2 = i | (actionState.changed(videoEditDocument) ? 4 : 2) | (actionState.changed(scrollEvent) ? 32 : 16) | (actionState.changedRef(actionHandler) ? 256 : 128) | 3072;
        ModifierChain appliedModifier;
        if (actionState.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            boolean keepOriginalAudio = Timeline.isOriginalAudio(videoEditDocument);
            // The shown options come from the settings derived from both the document and the
            // passed settings, not from the passed settings alone.
            ExportSettings settings = Timeline.createExportSettings(videoEditDocument, scrollEvent);
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            // The column fills the width, scrolls vertically and is padded with DEFAULT_SPACING.
            // Its sections are separated by SECTION_SPACING.
            ModifierChain columnModifier = ModifierFactory.padding(ScrollModifiers.scroll(ComposerHelper.fillMaxWidth(layoutScope, 1.0f), ScrollModifiers.rememberScrollState(actionState), true), 0.0f, UiTokens.DEFAULT_SPACING, 1);
            float sectionSpacing = UiTokens.SECTION_SPACING;
            ComposeResult composeResult = ComposeHelper.createComposeResult(new ParamHolder(sectionSpacing, new ByteHolder((byte) 2)), BitmapDecoder.COLUMN_ALIGNMENT, actionState, 0);
            int iHashCode = Long.hashCode(actionState.compoundKeyHash);
            LocalValueMap localValueMap = actionState.currentCompositionLocalMap();
            ModifierChain modifierChainCreateChain = ModifierFactory.createChain(actionState, columnModifier);
            ComposeRuntimeFlags.INSTANCE.getClass();
            actionState.beginNode();
            if (actionState.inserting) {
                actionState.createNode(ComposeNodeState.INITIALIZER);
            } else {
                actionState.useNode();
            }
            AudioUtilsKt.updateSlot(BitmapDecoder.SetMeasurePolicy, actionState, composeResult);
            AudioUtilsKt.updateSlot(BitmapDecoder.SetLocalMap, actionState, localValueMap);
            Integer integer = iHashCode;
            AudioUtilsKt.updateSlot(BitmapDecoder.SetCompositionId, actionState, integer);
            AudioUtilsKt.setEmptyCompositionGroup(actionState);
            AudioUtilsKt.updateSlot(BitmapDecoder.SetModifier, actionState, modifierChainCreateChain);
            Resolution resolution = settings.resolution;
            // handlerBits equal to 256 means actionHandler was reported different. Each of the
            // four settings handlers is rebuilt on that or when the derived settings object
            // changes.
            int handlerBits = i2 & 896;
            boolean zChanged = handlerBits == 256 | actionState.changedRef(settings);
            Object itemHandlerC = actionState.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            if (zChanged || itemHandlerC == empty) {
                // The byte tag tells the four handlers apart, and each is kept in its own
                // remembered slot in call order. Reordering these calls would shift which slot
                // each handler reads.
                itemHandlerC = new SettingHandler(actionHandler, settings, (byte) 0);
                actionState.updateRememberedValue(itemHandlerC);
            }
            // Passing 6 marks the constant label's slot as unchanged, and i2 = 16 makes renderList
            // use its default disabled-check.
            renderList("分辨率", Resolution.OPTIONS, resolution, (ActionHandler) itemHandlerC, null, actionState, 6, 16);
            FrameRate frameRate = settings.frameRate;
            boolean zChanged2 = handlerBits == 256 | actionState.changedRef(settings);
            Object itemHandlerC2 = actionState.rememberedValue();
            if (zChanged2 || itemHandlerC2 == empty) {
                itemHandlerC2 = new SettingHandler(actionHandler, settings, (byte) 1);
                actionState.updateRememberedValue(itemHandlerC2);
            }
            renderList("帧率", FrameRate.OPTIONS, frameRate, (ActionHandler) itemHandlerC2, null, actionState, 6, 16);
            Object textStylesKey = LocalTheme.KEY;
            Typography captionStyle = ((ThemeHolder) actionState.consume(textStylesKey)).caption;
            long hintColor = UiTokens.DEFAULT_COLOR;
            Dialog2.text("低帧率或慢放素材保持实际帧率，不自动补帧。",
                    null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, actionState, 6, 0, 131066);
            VideoCodec videoCodec = settings.videoCodec;
            boolean zChanged3 = actionState.changedRef(settings) | handlerBits == 256;
            Object itemHandlerC3 = actionState.rememberedValue();
            if (zChanged3 || itemHandlerC3 == empty) {
                itemHandlerC3 = new SettingHandler(actionHandler, settings, (byte) 2);
                actionState.updateRememberedValue(itemHandlerC3);
            }
            renderList("编码", VideoCodec.OPTIONS, videoCodec, (ActionHandler) itemHandlerC3, null, actionState, 6, 16);
            AudioCodec audioCodec = settings.audioCodec;
            boolean zChanged4 = actionState.changedRef(settings) | handlerBits == 256;
            Object itemHandlerC4 = actionState.rememberedValue();
            if (zChanged4 || itemHandlerC4 == empty) {
                itemHandlerC4 = new SettingHandler(actionHandler, settings, (byte) 3);
                actionState.updateRememberedValue(itemHandlerC4);
            }
            ActionHandler onAudioCodecChange = (ActionHandler) itemHandlerC4;
            // The audio row is the only one given an explicit disabled-check. That check is
            // remembered against keepOriginalAudio, and i2 = 0 tells renderList to use it.
            boolean zChanged5 = actionState.changedBoolean(keepOriginalAudio);
            Object flagHandler = actionState.rememberedValue();
            if (zChanged5 || flagHandler == empty) {
                flagHandler = new FlagHandler((byte) 2, keepOriginalAudio);
                actionState.updateRememberedValue(flagHandler);
            }
            renderList("音频", AudioCodec.OPTIONS, audioCodec, onAudioCodecChange, (ActionHandler) flagHandler, actionState, 6, 0);
            // The estimate is in bytes, computed from the total duration in milliseconds and the
            // chosen settings.
            long jF = Utf8AndXmlUtils.estimateSize(videoEditDocument.getTotalDurationMs(), settings);
            // 1073741824 is 1024³. For example, 1610612736 bytes prints as "1.5 GB", while
            // 524288000 bytes prints as "500 MB" after dividing by 1048576. String.format uses the
            // default locale, so the decimal separator can vary.
            String strFormat = jF >= 1073741824L
                    ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(jF / 1.073741824E09)}, 1))
                    : String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(jF / 1.048576E06)}, 1));
            Dialog2.text(HeaderUtil.concat("预计视频大小 ", strFormat, "（实际以编码结果为准）"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) actionState.consume(textStylesKey)).body, actionState, 0, 0, 131070);
            // Silent export only when no clip carries enabled audio and there are no audio tracks.
            boolean audioClipFound = false;
            Iterable clips = (Iterable) videoEditDocument.clips;
            // A collection that is known to be empty skips the iterator; any other Iterable is
            // always walked.
            if (!(clips instanceof Collection) || !((Collection) clips).isEmpty()) {
                Iterator iterator = clips.iterator();
                while (iterator.hasNext()) {
                    ClipItem clip = (ClipItem) iterator.next();
                    if (clip.hasAudio && clip.originalAudioEnabled) {
                        audioClipFound = true;
                        break;
                    }
                }
            }
            String audioHint;
            // With any audible clip or audio track, keepOriginalAudio chooses between the other
            // two hints.
            if (!audioClipFound && ((Collection) videoEditDocument.audioTracks).isEmpty()) {
                audioHint = "\u5f53\u524d\u6ca1\u6709\u542f\u7528\u7684\u97f3\u8f68\uff0c\u5c06\u5bfc\u51fa\u65e0\u58f0\u89c6\u9891\u3002";
            } else {
                audioHint = keepOriginalAudio ? "\u539f\u58f0\u672a\u505a\u5904\u7406\uff0c\u53ef\u5c1d\u8bd5\u76f4\u63a5\u4fdd\u7559\uff1b\u6e90\u97f3\u9891\u4e0d\u517c\u5bb9 MP4 \u65f6\u8bf7\u6539\u9009 AAC\u3002"
                        : "\u591a\u7247\u6bb5\u3001\u53d8\u901f\u6216\u97f3\u9891\u5904\u7406\u9700\u8981\u8f6c AAC\u3002";
            }
            Object textStylesKey2 = LocalTheme.KEY;
            Dialog2.text(audioHint, null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) actionState.consume(textStylesKey2)).caption, actionState, 0, 0, 131066);
            Dialog2.text("开始导出前会检查磁盘空间；原视频不会被覆盖。", null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) actionState.consume(textStylesKey2)).caption, actionState, 6, 0, 131066);
            actionState.endGroup(true);
            // After running the body, the restarter gets the default LayoutScope as the modifier;
            // when skipped, the caller's modifier is kept. This agrees with the modifier slot
            // being marked static above.
            appliedModifier = layoutScope;
        } else {
            actionState.skipToGroupEnd();
            appliedModifier = modifier;
        }
        RestartScope restartScope = actionState.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ExportRestarter(videoEditDocument, scrollEvent, actionHandler, appliedModifier, i);
        }
    }

    /**
     * Turns one clip into a pair of audio processors and an ordered video effect list. The video
     * effects go in this order: crop, offset, scale, rotation and mirror, colour, blur, canvas fit
     * (only when z is true) and overlays. Returns null if a colour preset or overlay type has an
     * ordinal no branch handles.
     */
    public static cj1 buildFilterChain(ClipItem videoClip, CanvasSettings scaleParams, List list, Context context, boolean z) {
        VideoColorSettings videoColorSettings = videoClip.color;
        scaleParams.getClass();
        AspectRatio sizeInfo = scaleParams.aspectRatio;
        Float f5 = scaleParams.customAspectRatio;
        list.getClass();
        ArrayList arrayList = new ArrayList<>();
        VideoClipTransform videoClipTransform = videoClip.transform;
        boolean z2 = videoClipTransform.mirrored;
        float f6 = videoClipTransform.rotationDegrees;
        VideoCropBox videoCropBox = videoClipTransform.crop;
        // Crop fractions in 0..1 are mapped to the -1..1 range, with the vertical axis flipped.
        // For example, left 0.1 gives -0.8 and top 0.1 gives 0.8; an uncropped clip (0, 1, 1, 0)
        // maps to -1, 1, -1, 1.
        float[] fArr = {(videoCropBox.left * 2.0f) + (-1.0f), (videoCropBox.right * 2.0f) + (-1.0f), 1.0f - (videoCropBox.bottom * 2.0f), 1.0f - (videoCropBox.top * 2.0f)};
        int i2 = 0;
        // The crop effect is added once, as soon as any edge lies off ±1. An untouched frame adds
        // none.
        while (true) {
            if (i2 >= 4) {
                break;
            }
            float f7 = fArr[i2];
            if (f7 == -1.0f || f7 == 1.0f) {
                i2++;
            } else {
                arrayList.add(new CropEffect(fArr[0], fArr[1], fArr[2], fArr[3]));
                break;
            }
        }
        if (videoClipTransform.offsetX != 0.0f || videoClipTransform.offsetY != 0.0f) {
            arrayList.add(new CropEffectItem(videoClip));
        }
        float scale = videoClipTransform.scale;
        // Mirroring is expressed by negating the horizontal scale. Rotation is normalised into [0,
        // 360), so -90 becomes 270.
        if (scale != 1.0f || f6 != 0.0f || z2) {
            float f8 = z2 ? -scale : scale;
            float f9 = f6 % 360.0f;
            if (f9 < 0.0f) {
                f9 += 360.0f;
            }
            arrayList.add(new ScaleEffect(f8, scale, f9));
        }
        List emptyList = EmptyListHolder.EMPTY;
        List colorEffects;
        // Default colour settings contribute no colour effects at all, not even manual
        // adjustments.
        if (videoColorSettings.isDefault()) {
            colorEffects = emptyList;
        } else {
            ArrayList arrayList2 = new ArrayList<>();
            colorEffects = arrayList2;
            // Intensity is a percentage, so 75 becomes 0.75. Either ORIGINAL or an intensity of 0
            // drops only the preset effects; manual adjustments below still apply.
            float f10 = videoColorSettings.intensity / 100.0f;
            ColorPreset speedMode = videoColorSettings.preset;
            List presetEffects;
            if (speedMode == ColorPreset.ORIGINAL || f10 == 0.0f) {
                presetEffects = null;
            } else {
                // Each preset scales fixed factors by the intensity fraction. Ordinal 0 gives an
                // empty list, and any ordinal outside 0 to 5 makes the whole method return null.
                switch (speedMode.ordinal()) {
                    case 0:
                        presetEffects = emptyList;
                        break;
                    case 1: {
                        float saturation = f10 * -100.0f;
                        // At full intensity this saturation is -100. An intensity above 100 pushes
                        // it past the range, and the check rejects it.
                        ColorUtil.checkArgument(-100.0f <= saturation && saturation <= 100.0f,
                                "Can adjust the saturation by only 100 in either direction, but provided %s", saturation);
                        presetEffects = LayoutLists.singletonList(new ContrastAdjustment(0.0f, saturation, 0.0f));
                        break;
                    }
                    case 2: {
                        // At intensity fraction 1 this preset applies a tint with temperature 48
                        // and saturation -12, followed by a hue of 4 with saturation -12.
                        float saturation = -12.0f * f10;
                        TintMatrix tintMatrix = EditActions.createTintMatrix(48.0f * f10, saturation);
                        // getClass requires the tint matrix to be non-null, although
                        // createTintMatrix can return null, as the check near the end of this
                        // block shows.
                        tintMatrix.getClass();
                        float hue = f10 * 4.0f % 360.0f;
                        ColorUtil.checkArgument(-100.0f <= saturation && saturation <= 100.0f,
                                "Can adjust the saturation by only 100 in either direction, but provided %s", saturation);
                        presetEffects = LayoutLists.listOf(new ColorAdjustment[]{tintMatrix, new ContrastAdjustment(hue, saturation, 0.0f)});
                        break;
                    }
                    case 3: {
                        // At fraction 1 this gives brightness 0.18 followed by saturation +10.
                        BrightnessAdjustment brightnessAdjustment = new BrightnessAdjustment(0.18f * f10);
                        float saturation = f10 * 10.0f;
                        ColorUtil.checkArgument(-100.0f <= saturation && saturation <= 100.0f,
                                "Can adjust the saturation by only 100 in either direction, but provided %s", saturation);
                        presetEffects = LayoutLists.listOf(new VideoEffect[]{brightnessAdjustment, new ContrastAdjustment(0.0f, saturation, 0.0f)});
                        break;
                    }
                    case 4: {
                        // The two remaining presets differ only in sign: a tint of +72 or -72
                        // times the fraction, with zero tint on the second axis.
                        TintMatrix tintMatrix = EditActions.createTintMatrix(f10 * 72.0f, 0.0f);
                        tintMatrix.getClass();
                        presetEffects = LayoutLists.singletonList(tintMatrix);
                        break;
                    }
                    case 5: {
                        TintMatrix tintMatrix = EditActions.createTintMatrix(f10 * -72.0f, 0.0f);
                        tintMatrix.getClass();
                        presetEffects = LayoutLists.singletonList(tintMatrix);
                        break;
                    }
                    default:
                        LogUtils.noWhenBranchMatched();
                        return null;
                }
            }
            if (presetEffects != null) {
                for (ColorAdjustment colorAdjustment : (List<ColorAdjustment>) presetEffects) {
                    arrayList2.add(colorAdjustment);
                }
            }
            // Manual brightness is a percentage, so 20 becomes 0.2, and it is appended after the
            // preset effects.
            float f11 = videoColorSettings.brightness;
            if (f11 != 0.0f) {
                arrayList2.add(new BrightnessAdjustment(f11 / 100.0f));
            }
            // Lightness combines half the contrast with 0.15 each of highlights and shadows,
            // clamped to ±100. For example, contrast 40, highlights 20 and shadows -10 give 20 + 3
            // - 1.5 = 21.5.
            float f12 = videoColorSettings.contrast * 0.5f;
            float f13 = videoColorSettings.highlights * 0.15f + f12;
            float fK2 = MathUtil.coerceIn(videoColorSettings.shadows * 0.15f + f13, -100.0f, 100.0f);
            float f15 = videoColorSettings.saturation;
            if (fK2 != 0.0f || f15 != 0.0f) {
                ColorUtil.checkArgument(-100.0f <= fK2 && fK2 <= 100.0f,
                        "Can adjust the lightness by only 100 in either direction, but provided %s", fK2);
                // Saturation is not clamped like lightness, so a value outside ±100 fails this
                // check.
                ColorUtil.checkArgument(-100.0f <= f15 && f15 <= 100.0f,
                        "Can adjust the saturation by only 100 in either direction, but provided %s", f15);
                arrayList2.add(new ContrastAdjustment(0.0f, f15, fK2));
            }
            // Temperature and tint become one matrix, added only when the helper returns one.
            TintMatrix tintMatrix = EditActions.createTintMatrix(videoColorSettings.temperature, videoColorSettings.tint);
            if (tintMatrix != null) {
                arrayList2.add(tintMatrix);
            }
        }
        IterableUtils.addAllTo((Iterable) colorEffects, arrayList);
        // Blur is a percentage mapped to a radius of 0 to 12 with a floor of 0.1. For example, 50
        // gives 6, and 0.5 would give 0.06, which is raised to 0.1.
        float f18 = videoColorSettings.blur;
        if (f18 > 0.0f) {
            float f19 = (f18 / 100.0f) * 12.0f;
            if (f19 < 0.1f) {
                f19 = 0.1f;
            }
            arrayList.add(new VolumeEffect(f19));
        }
        if (z) {
            FitMode scaleMode = scaleParams.fit;
            List scaleEffects;
            if (scaleMode == FitMode.ORIGINAL) {
                scaleEffects = emptyList;
            } else {
                // A custom aspect ratio overrides the preset ratio, and it must be positive or the
                // check below fails.
                float f20 = f5 != null ? f5.floatValue() : sizeInfo.ratio;
                int layout;
                // FILL uses layout 1 and every other fit mode uses 0. The two checks reject a
                // non-positive ratio or any other layout.
                if (scaleMode == FitMode.FILL) {
                    layout = 1;
                } else {
                    layout = 0;
                }
                ColorUtil.checkArgument(f20 > 0.0f, "aspect ratio %s must be positive", f20);
                ColorUtil.checkIntArgument(layout, "invalid layout %s", layout == 0 || layout == 1);
                ScaleConfig scaleConfig = new ScaleConfig(-1, -1, f20, layout, false);
                BackgroundMode fillMode = scaleParams.background;
                BackgroundMode fillMode2 = BackgroundMode.BLUR;
                FitMode scaleMode3 = FitMode.FIT;
                // With a blurred background in FIT mode, a scale frame comes first, sized by the
                // clip-to-canvas ratio. For example, a 16:9 clip (1.78) on a 1:1 canvas gives 1 by
                // 0.5625, and a 9:16 clip (0.5625) gives 0.5625 by 1.
                if (fillMode == fillMode2 && scaleMode == scaleMode3) {
                    float fComputeAspectRatioForVideoSizeComputation = ArrangementSpec.computeAspectRatioForVideoSizeComputation(videoClip, true);
                    float f2;
                    if (f5 != null) {
                        f2 = f5;
                    } else {
                        f2 = sizeInfo.ratio;
                    }
                    float f3 = fComputeAspectRatioForVideoSizeComputation >= f2 ? 1.0f : fComputeAspectRatioForVideoSizeComputation / f2;
                    float f4 = fComputeAspectRatioForVideoSizeComputation >= f2 ? f2 / fComputeAspectRatioForVideoSizeComputation : 1.0f;
                    scaleEffects = LayoutLists.listOf(new VideoEffect[]{new ScaleFrame(f3, f4), scaleConfig});
                } else if (fillMode == BackgroundMode.COLOR && scaleMode == scaleMode3) {
                    int fillColor = scaleParams.backgroundColorArgb;
                    float aspectRatio = ArrangementSpec.computeAspectRatioForVideoSizeComputation(videoClip, true);
                    List tintParams = LayoutLists.singletonList(new TintParams(fillColor, aspectRatio));
                    scaleEffects = LayoutLists.listOf(new VideoEffect[]{scaleConfig, new OverlayEffect(tintParams)});
                } else {
                    scaleEffects = LayoutLists.singletonList(scaleConfig);
                }
            }
            IterableUtils.addAllTo((Iterable) scaleEffects, arrayList);
        }
        OverlayEffect itemList;
        if (list.isEmpty()) {
            itemList = null;
        } else {
            // Overlays are sorted with the ordering comparator before mapping. Type ordinal 0
            // builds a frame source that also needs the Context, ordinal 1 builds one from the
            // state alone, and any other type returns null for the whole call.
            Iterable sortedClips = (Iterable) CollectionUtils.sortedWith((Iterable) list, new OverlayOrder((byte) 18));
            // The capacity falls back to 10 when the sorted iterable reports no size.
            int capacity = CollectionSizes.sizeOrDefault(sortedClips, 10);
            ArrayList arrayList4 = new ArrayList<>(capacity);
            for (ClipState clipState : (Iterable<ClipState>) sortedClips) {
                int iOrdinal = clipState.type.ordinal();
                FrameSource frameSource;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        LogUtils.noWhenBranchMatched();
                        return null;
                    }
                    frameSource = new FrameSourceB(clipState);
                } else {
                    frameSource = new FrameSourceA(clipState, context);
                }
                arrayList4.add(new FrameItem(frameSource, clipState));
            }
            itemList = new OverlayEffect(arrayList4);
        }
        if (itemList != null) {
            arrayList.add(itemList);
        }
        Object defaultCollection = cj1.DEFAULT;
        // Audio processors exist only for clips that have audio with the original track enabled.
        // They use the clip's volume, its fade in and fade out, and its duration endMs - startMs.
        List audioEffects = videoClip.originalAudioEnabled && videoClip.hasAudio
                ? AudioFades.processors(videoClip.originalVolume, videoClip.originalFadeInMs, videoClip.originalFadeOutMs, videoClip.endMs - videoClip.startMs)
                : emptyList;
        return new cj1(audioEffects, arrayList);
    }

    /**
     * Walks the spec tree and builds matching rendered nodes, inserting each at the index of its
     * spec child. Path and group properties are copied one by one, each followed by invalidate().
     * Subgroups are filled recursively before they are inserted into their parent.
     */
    public static final void appendVectorNodes(RenderedGroup renderedGroup, GroupSpec groupSpec) {
        ArrayList arrayList = groupSpec.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VectorSpecNode vectorNode = (VectorSpecNode) arrayList.get(i);
            if (vectorNode instanceof PathSpec) {
                RenderedPath renderedPath = new RenderedPath();
                PathSpec pathSpec = (PathSpec) vectorNode;
                renderedPath.pathData = pathSpec.pathData;
                renderedPath.isPathDirty = true;
                renderedPath.invalidate();
                // fillType 1 selects EVEN_ODD, and any other value selects WINDING.
                renderedPath.path.internalPath.setFillType(pathSpec.fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                renderedPath.invalidate();
                renderedPath.invalidate();
                renderedPath.fill = pathSpec.fill;
                renderedPath.invalidate();
                renderedPath.fillAlpha = pathSpec.fillAlpha;
                renderedPath.invalidate();
                renderedPath.stroke = pathSpec.stroke;
                renderedPath.invalidate();
                renderedPath.strokeAlpha = pathSpec.strokeAlpha;
                renderedPath.invalidate();
                renderedPath.strokeLineWidth = pathSpec.strokeLineWidth;
                // Stroke, trim and matrix properties also set their category's dirty flag, so the
                // derived paint, trimmed path or transform matrix is rebuilt on the next draw.
                renderedPath.isStrokeDirty = true;
                renderedPath.invalidate();
                renderedPath.strokeLineCap = pathSpec.strokeLineCap;
                renderedPath.isStrokeDirty = true;
                renderedPath.invalidate();
                renderedPath.strokeLineJoin = pathSpec.strokeLineJoin;
                renderedPath.isStrokeDirty = true;
                renderedPath.invalidate();
                renderedPath.strokeLineMiter = pathSpec.strokeLineMiter;
                renderedPath.isStrokeDirty = true;
                renderedPath.invalidate();
                renderedPath.trimPathStart = pathSpec.trimPathStart;
                renderedPath.isTrimPathDirty = true;
                renderedPath.invalidate();
                renderedPath.trimPathEnd = pathSpec.trimPathEnd;
                renderedPath.isTrimPathDirty = true;
                renderedPath.invalidate();
                renderedPath.trimPathOffset = pathSpec.trimPathOffset;
                renderedPath.isTrimPathDirty = true;
                renderedPath.invalidate();
                renderedGroup.insertAt(i, renderedPath);
            } else if (vectorNode instanceof GroupSpec) {
                RenderedGroup renderedGroup2 = new RenderedGroup();
                GroupSpec groupSpec2 = (GroupSpec) vectorNode;
                renderedGroup2.name = groupSpec2.name;
                renderedGroup2.invalidate();
                renderedGroup2.rotation = groupSpec2.rotation;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                renderedGroup2.scaleX = groupSpec2.scaleX;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                renderedGroup2.scaleY = groupSpec2.scaleY;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                renderedGroup2.translationX = groupSpec2.translationX;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                renderedGroup2.translationY = groupSpec2.translationY;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                renderedGroup2.pivotX = groupSpec2.pivotX;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                renderedGroup2.pivotY = groupSpec2.pivotY;
                renderedGroup2.isMatrixDirty = true;
                renderedGroup2.invalidate();
                // The clip path gets its own dirty flag, separate from the matrix flag used by
                // rotation, scale, translation and pivot.
                renderedGroup2.clipPathData = groupSpec2.clipPathData;
                renderedGroup2.isClipPathDirty = true;
                renderedGroup2.invalidate();
                // The child group is filled before it is inserted, so its whole subtree is
                // complete when the parent receives it.
                appendVectorNodes(renderedGroup2, groupSpec2);
                renderedGroup.insertAt(i, renderedGroup2);
            }
        }
    }

    /**
     * Returns remembered params built around a decay curve that uses the current screen density. A
     * density change rebuilds the curve, and a new curve in turn rebuilds the params.
     */
    public static PlayerParams rememberScale(ActionState actionState) {
        float f2 = FloatDefaults.DEFAULT;
        Density densityProvider = (Density) actionState.consume(UiLocals.DENSITY);
        boolean zChanged = actionState.changedFloat(densityProvider.getDensity());
        Object objRememberedValue = actionState.rememberedValue();
        EmptySlot empty = ComposerSentinels.EMPTY;
        if (zChanged || objRememberedValue == empty) {
            DecayCalculator curveHolder = new DecayCalculator(f2, densityProvider.getDensity());
            objRememberedValue = new DecaySpecHolder(curveHolder);
            actionState.updateRememberedValue(objRememberedValue);
        }
        DecaySpecHolder decaySpec = (DecaySpecHolder) objRememberedValue;
        // The second slot is keyed on the decay holder, so the params object stays the same
        // instance as long as the first slot was reused.
        boolean zChanged2 = actionState.changed(decaySpec);
        Object objRememberedValue2 = actionState.rememberedValue();
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new PlayerParams(decaySpec);
            actionState.updateRememberedValue(objRememberedValue2);
        }
        return (PlayerParams) objRememberedValue2;
    }

    /**
     * Formats a byte count as mixed units, from the largest unit down. For example, 1536 becomes
     * "1 KB 512 B", and a value under 1024 such as 500 becomes "500 B". Units stop at TB, so
     * larger values count in TB.
     */
    public static final String formatFileSize(long j2) {
        if (j2 >= 0) {
            String[] strArr = {"B", "KB", "MB", "GB", "TB"};
            NumberFormat decimalFormat = new DecimalFormat("#.##");
            double d2 = j2;
            double dRoundToInt = d2;
            int i = 0;
            // This first pass only finds the largest unit index, at most 4 (TB). Its scaled value
            // is printed only when the index stays 0.
            while (dRoundToInt >= 1024.0d && i < 4) {
                dRoundToInt /= 1024.0d;
                i++;
            }
            if (i == 0) {
                return decimalFormat.format(dRoundToInt) + " " + strArr[i];
            }
            StringBuilder sb = new StringBuilder();
            // Each unit down to B takes the whole number of that unit and subtracts it from the
            // remainder. Zero-valued units are left out, and trimming removes the trailing space.
            while (-1 < i) {
                double dPow = Math.pow(1024.0d, i);
                double dFloor = Math.floor(d2 / dPow);
                if (dFloor > 0.0d) {
                    sb.append(decimalFormat.format(dFloor));
                    sb.append(" ");
                    sb.append(strArr[i]);
                    sb.append(" ");
                    d2 -= dFloor * dPow;
                }
                i--;
            }
            return TextHelpers.trimmed(sb).toString();
        }
        // A negative count goes to Checks.fail; if that returns, the method returns null.
        Checks.fail("Bytes cannot be negative");
        return null;
    }

    /**
     * Reads a 5-bit field starting at bit i2. For example, 704 with shift 5 gives 22.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Returns a copy two elements longer, with obj and obj2 at i and i + 1. Entries from i onwards
     * move up by two, so i may range from 0 to length.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayConverter.copyIntoWithDefaults(0, i, 6, objArr, objArr2);
        ArrayConverter.copyInto(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * True only when the handle position lies within the text's window bounds, inclusive on all
     * four edges. The position packs x as float bits in the high 32 bits and y in the low 32; a
     * missing layout or coordinates gives false.
     */
    public static final boolean isOffsetInBounds(ModifierState modifierState, boolean z) {
        TextLayoutHolder textLayoutHolder = modifierState.layoutHolder;
        if (textLayoutHolder != null) {
            NodeCoordinates coordinates = textLayoutHolder.coordinates();
            if (coordinates != null) {
                BoundsRect boundsRectH = PointerUtils.boundsInWindow(coordinates);
                long jJ = modifierState.handlePosition(z);
                float f2 = boundsRectH.left;
                float f3 = boundsRectH.right;
                float fIntBitsToFloat = Float.intBitsToFloat((int) (jJ >> 32));
                if (f2 <= fIntBitsToFloat && fIntBitsToFloat <= f3) {
                    float f4 = boundsRectH.top;
                    float f5 = boundsRectH.bottom;
                    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jJ & 4294967295L));
                    if (f4 <= fIntBitsToFloat2 && fIntBitsToFloat2 <= f5) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks the throwable and then each cause in turn for the "No space left on device" text. A
     * null throwable, or the end of the cause chain, gives false.
     */
    public static final boolean isOutOfSpaceError(Throwable th) {
        if (th == null) {
            return false;
        }
        String message2 = th.getMessage();
        if (message2 != null && TextHelpers.containsText(message2, "No space left on device", false)) {
            return true;
        }
        return isOutOfSpaceError(th.getCause());
    }

    /**
     * Moves group i and its whole subtree from the first table into the second at the target
     * cursor. It copies the group records (5 ints each) and their slot values, rebases parents,
     * slot offsets and anchors, and moves anchor source info. The group is then removed from the
     * source, and the moved anchors are returned.
     */
    public static List moveNodes(OutputSink outputSink, int i, OutputSink outputSink2, boolean updateSourceCursor, boolean updateTargetCursor, boolean removeSourceGroup) {
        int groupSize = outputSink.sizeOf(i);
        int i2 = i + groupSize;
        int[] sourceData = outputSink.data;
        int slotStart = outputSink.offsetOf(outputSink.indexOf(i), sourceData);
        int[] sourceData2 = outputSink.data;
        int slotEnd = outputSink.offsetOf(outputSink.indexOf(i2), sourceData2);
        int slotCount = slotEnd - slotStart;
        // The flag bits of the root group's second field are read before the move. When any are
        // set, the target parent is marked dirty at the end.
        int hasMark = i >= 0 && (outputSink.data[outputSink.indexOf(i) * 5 + 1] & 201326592) != 0 ? 1 : 0;
        outputSink2.reserve(groupSize);
        outputSink2.setSizeAt(slotCount, outputSink2.cursor);
        if (outputSink.anchorCapacity < i2) {
            outputSink.growAnchors(i2);
        }
        if (outputSink.slotCapacity < slotEnd) {
            outputSink.growSlots(slotEnd, i2);
        }
        int[] iArr5 = outputSink2.data;
        int targetGroup = outputSink2.cursor;
        int[] sourceGroups = outputSink.data;
        int i5 = targetGroup * 5;
        // Copies records for groups i up to i + groupSize, and the slot values after them, to the
        // target cursor and values cursor.
        ArrayConverter.copyIntoInts(i5, sourceGroups, i * 5, i2 * 5, iArr5);
        Object[] targetValues = outputSink2.values;
        int i7 = outputSink2.valuesCursor;
        System.arraycopy(outputSink.values, slotStart, targetValues, i7, slotCount);
        int parent = outputSink2.parent;
        // Only the moved root gets the target's current parent. Descendants keep their relative
        // parents and are shifted by the index delta in the loop.
        iArr5[i5 + 2] = parent;
        // i9 is the index delta between positions. For example, moving group 10 of size 3 to
        // cursor 4 gives a delta of -6 and target groups 4 to 6.
        int i9 = targetGroup - i;
        int i10 = targetGroup + groupSize;
        int i11 = i7 - outputSink2.offsetOf(targetGroup, iArr5);
        int i12 = outputSink2.pivot;
        int i13 = outputSink2.boundary;
        int length = targetValues.length;
        for (int i8 = targetGroup; i8 < i10; i8++) {
            if (i8 != targetGroup) {
                iArr5[(i8 * 5) + 2] += i9;
            }
            // Each moved group's slot offset is moved by the values-cursor difference i11 and
            // re-encoded. Groups at or before the pivot use slotCapacity as the gap argument,
            // later ones use 0, and the pivot advances while it equals the current group.
            int iOffsetOf3 = outputSink2.offsetOf(i8, iArr5) + i11;
            int gap;
            if (i12 < i8) {
                gap = 0;
            } else {
                gap = outputSink2.slotCapacity;
            }
            iArr5[(i8 * 5) + 4] = OutputSink.encode(iOffsetOf3, gap, i13, length);
            if (i8 == i12) {
                i12++;
            }
        }
        outputSink2.pivot = i12;
        // Anchors with positions in [i, i + groupSize) are found by search, then rebased by the
        // same delta and spliced into the target list at the target cursor. After that they are
        // cut from the source list.
        int i14 = SparseArrayUtils.findInsertionIndex(outputSink.sharedList, i, outputSink.nodeCount());
        int i15 = SparseArrayUtils.findInsertionIndex(outputSink.sharedList, i2, outputSink.nodeCount());
        List list;
        if (i14 < i15) {
            ArrayList arrayList = outputSink.sharedList;
            ArrayList arrayList2 = new ArrayList<>(i15 - i14);
            list = arrayList2;
            for (int k = i14; k < i15; k++) {
                SlotAnchor slotNode = (SlotAnchor) arrayList.get(k);
                slotNode.position += i9;
                arrayList2.add(slotNode);
            }
            int insertAt = SparseArrayUtils.findInsertionIndex(outputSink2.sharedList, outputSink2.cursor, outputSink2.nodeCount());
            outputSink2.sharedList.addAll(insertAt, list);
            arrayList.subList(i14, i15).clear();
        } else {
            list = EmptyListHolder.EMPTY;
        }
        Collection collection = (Collection) list;
        if (!collection.isEmpty()) {
            // Source info for each moved anchor follows it into the target map, but only when both
            // tables keep a map.
            HashMap map = outputSink.hashMap;
            HashMap map2 = outputSink2.hashMap;
            if (map != null && map2 != null) {
                int size = collection.size();
                for (int i16 = 0; i16 < size; i16++) {
                    SlotAnchor movedAnchor = (SlotAnchor) list.get(i16);
                    GroupSourceInfo sourceInfo = (GroupSourceInfo) map.get(movedAnchor);
                    if (sourceInfo != null) {
                        map.remove(movedAnchor);
                        map2.put(movedAnchor, sourceInfo);
                    }
                }
            }
        }
        int previousParent = outputSink2.parent;
        outputSink2.resizeTo(parent);
        int anchorIndex = outputSink.anchorIndex(i, outputSink.data);
        boolean z4;
        // Without removeSourceGroup the source keeps its copy. With it, either the cursor is moved
        // to i and anchors are removed, with the anchor index pushed and popped around the
        // removal, or the range and its slots are removed directly.
        if (!removeSourceGroup) {
            z4 = false;
        } else if (updateSourceCursor) {
            boolean hasAnchor = anchorIndex >= 0;
            if (hasAnchor) {
                outputSink.pushStart();
                outputSink.moveCursor(anchorIndex - outputSink.cursor);
                outputSink.pushStart();
            }
            outputSink.moveCursor(i - outputSink.cursor);
            z4 = outputSink.removeAnchors();
            if (hasAnchor) {
                outputSink.pushEnd();
                outputSink.popEnd();
                outputSink.pushEnd();
                outputSink.popEnd();
            }
        } else {
            z4 = outputSink.removeRange(i, groupSize);
            outputSink.shiftRange(slotStart, slotCount, i - 1);
        }
        // Removal must not drop any anchors, because the moved ones were already detached above;
        // if it does, a runtime error is raised.
        if (z4) {
            ComposeErrors.runtimeError("Unexpectedly removed anchors");
        }
        int i17 = outputSink2.groupCount;
        int i18 = iArr5[i5 + 1];
        // If bit 1073741824 is set on the root, the target group count grows by 1; otherwise it
        // grows by the root's stored count in the low 26 bits.
        outputSink2.groupCount = i17 + ((i18 & 1073741824) != 0 ? 1 : i18 & 67108863);
        // Only with updateTargetCursor does the target cursor move past the inserted groups and
        // slots; otherwise later writes land in front of them.
        if (updateTargetCursor) {
            outputSink2.cursor = i10;
            outputSink2.valuesCursor = i7 + slotCount;
        }
        if (hasMark != 0) {
            outputSink2.markDirty(parent);
        }
        return list;
    }

    /**
     * Returns a remembered vector painter state keyed on the image's cacheKey and the density,
     * packed into one long. Changing other fields of the image without changing cacheKey does not
     * rebuild it.
     */
    public static final VectorPainterState rememberVectorPainter(ImageVector fontRequestWorker, ActionState actionState) {
        Density densityProvider = (Density) actionState.consume(UiLocals.DENSITY);
        float f2 = fontRequestWorker.cacheKey;
        float fB = densityProvider.getDensity();
        long keyBits = Float.floatToRawIntBits(f2);
        // cacheKey's float bits fill the high 32 bits and density's bits the low 32, so a change
        // in either one invalidates the slot.
        boolean zChanged = actionState.changedLong(Float.floatToRawIntBits(fB) & 4294967295L | keyBits << 32);
        Object objRememberedValue = actionState.rememberedValue();
        if (zChanged || objRememberedValue == ComposerSentinels.EMPTY) {
            RenderedGroup renderedGroup = new RenderedGroup();
            appendVectorNodes(renderedGroup, fontRequestWorker.root);
            float f3 = fontRequestWorker.defaultWidth;
            float f4 = fontRequestWorker.defaultHeight;
            float fN0 = densityProvider.toPx(f3);
            float fN02 = densityProvider.toPx(f4);
            // The default size in dp is converted to pixels, and a NaN viewport side falls back to
            // the matching pixel size.
            long jFloatToRawIntBits2 = (((long) Float.floatToRawIntBits(fN0)) << 32) | (Float.floatToRawIntBits(fN02) & 4294967295L);
            float f5 = fontRequestWorker.viewportWidth;
            float f6 = fontRequestWorker.viewportHeight;
            if (Float.isNaN(f5)) {
                f5 = Float.intBitsToFloat((int) (jFloatToRawIntBits2 >> 32));
            }
            if (Float.isNaN(f6)) {
                f6 = Float.intBitsToFloat((int) (jFloatToRawIntBits2 & 4294967295L));
            }
            long jFloatToRawIntBits3 = (((long) Float.floatToRawIntBits(f5)) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L);
            VectorPainterState vectorPainterState = new VectorPainterState(renderedGroup);
            String str = fontRequestWorker.name;
            long tintColorValue = fontRequestWorker.tintColor;
            int blendMode = fontRequestWorker.tintBlendMode;
            // A tintColor value of 16 produces no tint; any other value is paired with the blend
            // mode.
            TintColor tintColor = tintColorValue != 16L ? new TintColor(tintColorValue, blendMode) : null;
            boolean z = fontRequestWorker.autoMirror;
            ParamState paramState = new ParamState(jFloatToRawIntBits2);
            vectorPainterState.size.setValue(paramState);
            vectorPainterState.autoMirror.setValue(z);
            VectorCanvasState canvasState = vectorPainterState.canvasState;
            canvasState.tint.setValue(tintColor);
            canvasState.viewportSize.setValue(new ParamState(jFloatToRawIntBits3));
            canvasState.name = str;
            actionState.updateRememberedValue(vectorPainterState);
            objRememberedValue = vectorPainterState;
        }
        return (VectorPainterState) objRememberedValue;
    }

    /**
     * Returns a copy two elements shorter, without positions i and i + 1. Later entries move down
     * by two, so i + 2 must not exceed the length.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayConverter.copyIntoWithDefaults(0, i, 6, objArr, objArr2);
        ArrayConverter.copyInto(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Returns a copy one element shorter, without position i. Entries after i move down by one.
     */
    public static final Object[] removeElement(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayConverter.copyIntoWithDefaults(0, i, 6, objArr, objArr2);
        ArrayConverter.copyInto(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Passes when 0 <= i < i2. A negative index is reported first; otherwise a negative size goes
     * to Checks.fail. For example, (5, 3) throws "index (5) must be less than size (3)".
     */
    public static void checkIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String strQ;
        if (i >= 0) {
            if (i2 < 0) {
                // 15 is the length of "negative size: ", so the builder starts sized for the
                // prefix plus the digits.
                int length = String.valueOf(i2).length() + 15;
                Checks.fail(Messages.buildMessage(i2, "negative size: ", new StringBuilder(length)));
                return;
            }
            strQ = TimelineUtils.formatTemplate("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            strQ = TimelineUtils.formatTemplate("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(strQ);
    }

    /**
     * Requires 0 <= i <= i2 <= i3. The message reports an out-of-range start first, then an
     * out-of-range end, then an end below the start. For example, (2, 1, 5) gives "end index (1)
     * must not be less than start index (2)".
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= i3) ? (i2 >= 0 && i2 <= i3) ? TimelineUtils.formatTemplate("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : outOfBoundsMessage(i2, i3, "end index") : outOfBoundsMessage(i, i3, "start index"));
        }
    }

    /**
     * Builds the message for one position against a size, allowing a position equal to the size. A
     * negative position is reported first; a negative size goes to Checks.fail, after which null
     * is returned if that call returns.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return TimelineUtils.formatTemplate("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return TimelineUtils.formatTemplate("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        int length = String.valueOf(i2).length();
        Checks.fail(Messages.buildMessage(i2, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }
}
