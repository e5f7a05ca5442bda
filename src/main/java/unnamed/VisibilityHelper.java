/*
 * Static helpers for a video/overlay editor. Two Compose functions make up most of the file: one
 * draws an in-place text editor for a text layer, scaled to the screen, and one draws a row of
 * font style previews. Both follow the Compose restart-group protocol: they compare parameters
 * against the changed mask, keep per-call objects in ordered remembered slots, and register a
 * restarter for recomposition. The other helpers find a semantics node in a modifier chain, keep
 * spans unique, build edit documents from clips, parse compress options, lazily build and cache
 * one vector icon, set system bar flags per API level, and print or convert unsigned longs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.enums.EnumEntries;

public abstract class VisibilityHelper {

    /**
     * Cache for getSwapHorizIcon: it stays null until the first call builds the icon, and later
     * calls return the same instance.
     */
    public static ImageVector swapHorizIcon;

    /**
     * Walks the layout node's modifier chain through child links and returns an entry for the
     * first SinkListener that carries kind bit 8. The search also descends into delegating nodes.
     * A match must exist, because found is dereferenced without a check.
     */
    public static final SemanticsEntry createNodeHandle(ComposeNodeState layoutNode, boolean isReverse) {
        // Kind bit 8 marks semantics nodes in the modifier chain.
        ModifierNode head = (ModifierNode) layoutNode.nodes.head;
        ModifierNode found = null;
        // The aggregate bits of the head cover the whole chain, so when bit 8 is clear there the
        // walk is skipped entirely.
        if ((head.aggregateChildKindSet & 8) != 0) {
            search:
            for (ModifierNode node = head; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    NodeVector stack = null;
                    while (current != null) {
                        if (current instanceof SinkListener) {
                            found = current;
                            break search;
                        }
                        // Counts the delegates of a delegating node that carry bit 8. With exactly
                        // one, the walk descends into it directly and needs no stack. With two or
                        // more, all of them go onto the stack, including the first one already
                        // held in current.
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNodeBase) {
                            ModifierNode delegate = ((DelegatingNodeBase) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // This is reached for leaf nodes, for a delegating node with zero or
                        // several matching delegates, and for nodes without bit 8; the next
                        // candidate comes from the stack.
                        current = Checks.pop(stack);
                    }
                }
                // Nothing further down the chain carries bit 8, so the outer walk stops here.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        ModifierNode semanticsNode = found.node;
        // When the node has no semantics configuration, a fresh qz4 stands in for it so the entry
        // always gets a non-null properties object.
        qz4 properties = layoutNode.getSemanticsConfiguration();
        if (properties == null) {
            properties = new qz4();
        }
        return new SemanticsEntry(semanticsNode, isReverse, layoutNode, properties);
    }

    /**
     * Composable text editor for the session's text layer. It sizes the text to the screen, keeps
     * the edited value in remembered state, syncs focus, keyboard and back handling through
     * effects, and draws a BasicTextField-style field. Parameter change bits sit in groups of
     * three: scope at bits 1-3, session at 4-6, fontSize at 7-9 and onChange at 10-12.
     */
    public static final void drawStyledText(ModifierProvider scope, VideoTextEditTransaction session, float fontSize, ValueCallback onChange, Composer composer, int changed) {
        session.getClass();
        long j = session.id;
        composer.startRestartGroup(1133488247);
        int dirty = changed;
        // When the caller's bits for a parameter are zero, its state is computed here: "different"
        // (4, 0x20, 0x100, 0x800) or "same" (2, 0x10, 0x80, 0x400).
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(fontSize) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChange) ? 0x800 : 0x400;
        }
        // The body is skipped only when bit 0 is clear and every parameter is "same". Example:
        // 2|0x10|0x80|0x400 = 0x492, which masked with 0x493 equals 1170, so the composer may skip
        // to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each of the three early exits below ends the group and registers a restarter with
            // its own tag, 0 to 2, so the function runs again on the next recomposition without
            // drawing anything now.
            ClipState layer = session.findTextLayer();
            if (layer == null) {
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new StyledTextRestarter(scope, session, fontSize, onChange, changed, (byte) 0);
                }
                return;
            }
            String fontId = layer.id;
            boolean isBold = layer.autoSize;
            String text = session.input;
            if (text == null) {
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new StyledTextRestarter(scope, session, fontSize, onChange, changed, (byte) 1);
                }
                return;
            }

            TypefaceProvider typefaceProvider = (TypefaceProvider) composer.consume(TypefaceLocals.localTypefaceProvider);
            OverlayFont fontFace = layer.font;
            Typeface typeface = typefaceProvider.getTypeface(fontFace, isBold);
            if (typeface == null) {
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new StyledTextRestarter(scope, session, fontSize, onChange, changed, (byte) 2);
                }
                return;
            }

            // Remembered slots are consumed in call order, so every
            // rememberedValue/updateRememberedValue block below must run in the same sequence on
            // each pass. The focus holder is created only once.
            Object focusRememberedValue = composer.rememberedValue();
            if (focusRememberedValue == ComposerSentinels.empty) {
                focusRememberedValue = new FocusTargetHolder();
                composer.updateRememberedValue(focusRememberedValue);
            }
            FocusTargetHolder focusRequester = (FocusTargetHolder) focusRememberedValue;
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(UiLocals.KEYBOARD);

            // The editable value is rebuilt when the session id or the layer's font id changes, so
            // edits survive ordinary recompositions. The cursor starts at the end of the text: for
            // "Hello" the selection is 5..5.
            boolean fChanged = composer.changedLong(j) | composer.changed(fontId);
            Object fRememberedValue = composer.rememberedValue();
            if (fChanged || fRememberedValue == ComposerSentinels.empty) {
                TextFieldValue initialValue = new TextFieldValue(4, TextRanges.create(text.length(), text.length()), text);
                fRememberedValue = ComposeUtils.createMutableState(initialValue);
                composer.updateRememberedValue(fRememberedValue);
            }
            MutableState mutableState = (MutableState) fRememberedValue;

            // The sync effect is recreated when the state holder or the input text changes, and it
            // is launched keyed on the text.
            boolean inputChanged = composer.changed(mutableState) | composer.changed(text);
            Object inputRememberedValue = composer.rememberedValue();
            if (inputChanged || inputRememberedValue == ComposerSentinels.empty) {
                inputRememberedValue = new SyncTextEffect(text, mutableState, null, (byte) 25);
                composer.updateRememberedValue(inputRememberedValue);
            }
            ResultUtil.launchEffect((SuspendBlock) inputRememberedValue, composer, text);

            // The focus effect object is replaced only when the keyboard controller changes, but
            // it is relaunched whenever the session id or the font id changes.
            Long layerId = j;
            boolean layerChanged = composer.changed(keyboardController);
            Object layerRememberedValue = composer.rememberedValue();
            if (layerChanged || layerRememberedValue == ComposerSentinels.empty) {
                layerRememberedValue = new FocusEffect(focusRequester, keyboardController, null, (byte) 20);
                composer.updateRememberedValue(layerRememberedValue);
            }
            ResultUtil.launchEffectWithKeys(layerId, fontId, (SuspendBlock) layerRememberedValue, composer);

            WeakHashMap w = ViewHelper.viewMap;
            // The view helper's visible flag is read on every pass; mutableState2 starts as false
            // and persists across passes.
            Boolean value = (Boolean) ViewHelpers.rememberViewHelper(composer).state.visible.getValue();
            boolean viewHelperValue = value;
            Object viewHelperRememberedValue = composer.rememberedValue();
            if (viewHelperRememberedValue == ComposerSentinels.empty) {
                viewHelperRememberedValue = ComposeUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(viewHelperRememberedValue);
            }
            MutableState mutableState2 = (MutableState) viewHelperRememberedValue;

            // rememberState wraps the latest session and onChange, so the visibility effect below
            // can read current values without being keyed on them directly.
            MutableState mutableState3 = ComposeUtils.rememberState(session, composer);

            MutableState mutableState4 = ComposeUtils.rememberState(onChange, composer);

            boolean viewHelperChanged = composer.changedBoolean(viewHelperValue) | composer.changed(mutableState4) | composer.changed(mutableState3);
            Object viewHelperRememberedValue2 = composer.rememberedValue();
            if (viewHelperChanged || viewHelperRememberedValue2 == ComposerSentinels.empty) {
                viewHelperRememberedValue2 = new KeyboardVisibilityEffect(viewHelperValue, mutableState2, mutableState4, mutableState3, null);
                composer.updateRememberedValue(viewHelperRememberedValue2);
            }
            ResultUtil.launchEffect((SuspendBlock) viewHelperRememberedValue2, composer, value);

            // (dirty & 0x1c00) == 2048 means onChange was marked "different". The back action is
            // also rebuilt when session bits 4-6 equal 0x20, or when bit 0x40 is set and the
            // session instance changed.
            boolean keyboardChanged = composer.changed(keyboardController) | (dirty & 0x1c00) == 2048;
            boolean backChanged = ((dirty & 0x70) == 0x20 || (dirty & 0x40) != 0 && composer.changedInstance(session)) | keyboardChanged;
            Object backRememberedValue = composer.rememberedValue();
            if (backChanged || backRememberedValue == ComposerSentinels.empty) {
                backRememberedValue = new BackPressAction(keyboardController, onChange, session);
                composer.updateRememberedValue(backRememberedValue);
            }
            Logger3.backHandler(false, (Action) backRememberedValue, composer, 0, 1);

            Density density = (Density) composer.consume(UiLocals.DENSITY);
            float scaledPixels = density.toPixels(fontSize);
            float sizeTwips = layer.textSizePx;
            // Scales the layer's pixel text size against a 1080-unit reference width. Example: if
            // fontSize converts to 540 px and textSizePx is 60, then 540 / 1080 * 60 = 30, which
            // is then converted back to a text unit.
            float targetTwips = scaledPixels / 1080.0F * sizeTwips;
            long textSizeTwips = density.toTextUnit(targetTwips);

            float currentSize = TextUnits.value(textSizeTwips);
            Object typographyLocal = LocalTheme.KEY;
            ThemeHolder typography = (ThemeHolder) composer.consume(typographyLocal);
            long minimumSize = typography.body.fontSize;
            // A text size below the theme body font size is raised to that size, so small screens
            // never render text under the body style.
            boolean tooSmall = currentSize < TextUnits.value(minimumSize);

            if (tooSmall) {
                // Both branches open a replace group with a distinct key, so the slot table stays
                // aligned whichever branch runs.
                composer.startReplaceGroup(-1639426625);
                ThemeHolder typography2 = (ThemeHolder) composer.consume(typographyLocal);
                textSizeTwips = typography2.body.fontSize;
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1639425919);
                composer.endReplaceGroup(false);
            }

            TextFieldValue currentValue = (TextFieldValue) mutableState.getValue();
            // The value-change handler is rebuilt when the state holder changes or onChange is
            // marked "different".
            boolean cursorChanged = composer.changed(mutableState) | (dirty & 0x1c00) == 2048;
            Object cursorRememberedValue = composer.rememberedValue();
            if (cursorChanged || cursorRememberedValue == ComposerSentinels.empty) {
                cursorRememberedValue = new ValueChangeHandler(onChange, mutableState, (byte) 1);
                composer.updateRememberedValue(cursorRememberedValue);
            }
            ActionHandler onCursor = (ActionHandler) cursorRememberedValue;
            // The field is centred in the scope at 0.9 of the width, gets the layer background
            // colour in a rectangular shape, and is attached to the remembered focus holder.
            ModifierChain baseModifier = ModifierUtils.focusRequester(Coroutines.withPadding(ModifierUtils.fillWidth(scope.align(LayoutScope.INSTANCE, UiConstants.center), 0.9F), Checks.toColor(layer.backgroundColor), Dialogs.RECT_SHAPE), focusRequester);
            Object semanticsRememberedValue = composer.rememberedValue();
            if (semanticsRememberedValue == ComposerSentinels.empty) {
                semanticsRememberedValue = new Codec2((byte) 10);
                composer.updateRememberedValue(semanticsRememberedValue);
            }
            ModifierChain textModifier = SemanticsModifiers.semantics(baseModifier, true, (ValueCallback) semanticsRememberedValue);
            Object defaultStyle = TextStyleWrapper.d;
            long fColor = Checks.toColor(layer.color);
            FontWeightRef fWeightAlt = isBold ? FontWeightRef.bold : FontWeightRef.normal;
            TypefaceFontLoader fontLoader = new TypefaceFontLoader(typeface, (byte) 4);
            FontFamilyRef fontFamily = new FontFamilyRef(fontLoader);
            // Layer alignment ordinals 0, 1 and 2 map to the text-style values 5, 3 and 6. Any
            // other ordinal goes to LogUtils.unreachable and returns without drawing.
            int alignmentOrdinal = layer.alignment.ordinal();
            int dir = 0;
            if (alignmentOrdinal != 0) {
                if (alignmentOrdinal != 1) {
                    if (alignmentOrdinal != 2) {
                        LogUtils.unreachable();
                        return;
                    }
                    dir = 6;
                } else {
                    dir = 3;
                }
            } else {
                dir = 5;
            }
            TextStyleWrapper textStyle = new TextStyleWrapper(fColor, textSizeTwips, fWeightAlt, fontFamily, 0L, dir, 0L, 16744408);
            long color = DimenConstants.cursorColor;
            // The decoration lambda is remembered under a fixed key and captures the final text
            // size and the state holder.
            TextFields.basicTextField(currentValue, onCursor, textModifier, false, textStyle, null, null, 0, 0, null, null, new SolidBrush(color), ComposableLambdas.rememberLambda(1364457434, new DecorationBox(textSizeTwips, mutableState), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // Runs after both drawing and skipping. The tag-3 restarter re-invokes this function with
        // the same arguments and the caller's original mask.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope == null) return;
        restartScope.block = new StyledTextRestarter(scope, session, fontSize, onChange, changed, (byte) 3);
    }

    /**
     * Composable row with one preview button per StyleVariant. Each button shows "Aa" rendered as
     * a bitmap in the variant's font, is marked selected when that variant already matches the
     * layer, and calls onSelect with the variant when clicked. Parameter bits start at bit 4,
     * because bits 1-3 are unused.
     */
    public static final void drawFontPreviews(ClipState initialLayer, boolean isBold, ActionHandler onSelect, Composer composer, int changed) {
        onSelect.getClass();

        composer.startRestartGroup(1462985659);
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(initialLayer) : composer.changedInstance(initialLayer)) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isBold) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 0x800 : 0x400;
        }

        // The body is skipped when every parameter is "same": 0x10|0x80|0x400 = 0x490, which
        // equals 1168 under the mask 0x491.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            TypefaceProvider typefaceProvider = (TypefaceProvider) composer.consume(TypefaceLocals.localTypefaceProvider);

            EnumEntries variants = StyleVariant.entries;
            variants.getClass();
            EntryIterator iterator = new EntryIterator(variants, (byte) 0);
            while (iterator.hasNext()) {
                StyleVariant variant = (StyleVariant) iterator.next();
                // The sample layer is a copy of the initial layer with its text replaced by "Aa",
                // then restyled by the variant.
                ClipState variantLayer = EditActions.applyStyleVariant(ClipState.copy(initialLayer, null, 0L, 0L, "Aa", null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, false, null, false, null, 524271), variant);
                OverlayFont fontFace = variantLayer.font;
                Typeface typeface = typefaceProvider.getTypeface(fontFace, variantLayer.autoSize);
                // A variant whose typeface is unavailable gets no button at all.
                if (typeface == null) continue;

                // The bitmap rendering is cached and redone only when the font ordinal, the
                // variant ordinal or the typeface changes.
                boolean variantChanged = composer.changedInt(fontFace.ordinal()) | composer.changedInt(variant.ordinal()) | composer.changed(typeface);
                Object variantRememberedValue = composer.rememberedValue();
                if (variantChanged || variantRememberedValue == ComposerSentinels.empty) {
                    Bitmap bitmap = ComposeHelpers.renderTextBitmap(variantLayer, typeface);
                    variantRememberedValue = new BitmapImage(bitmap);
                    composer.updateRememberedValue(variantRememberedValue);
                }
                BitmapImage previewImage = (BitmapImage) variantRememberedValue;

                // A variant counts as selected when applying it to the unchanged layer produces an
                // equal layer, that is, when it changes nothing.
                boolean isSelected = initialLayer.equals(EditActions.applyStyleVariant(initialLayer, variant));

                ModifierChain sizedModifier = ModifierUtils.padded(ModifierUtils.withSize(LayoutScope.INSTANCE, DimenConstants.previewSize), DimenConstants.previewPadding, DimenConstants.previewPadding, 0);
                boolean selectedChanged = composer.changedBoolean(isSelected);
                Object selectRememberedValue = composer.rememberedValue();
                if (selectedChanged || selectRememberedValue == ComposerSentinels.empty) {
                    selectRememberedValue = new BooleanSemanticsBlock((byte) 7, isSelected);
                    composer.updateRememberedValue(selectRememberedValue);
                }

                ModifierChain modifier = SemanticsModifiers.semantics(sizedModifier, false, (ActionHandler) selectRememberedValue);

                // The click action is rebuilt when onSelect is marked "different" (bits 10-12
                // equal 0x800) or when the variant ordinal changes.
                boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInt(variant.ordinal());
                Object clickRememberedValue = composer.rememberedValue();
                if (clickChanged || clickRememberedValue == ComposerSentinels.empty) {
                    clickRememberedValue = new VariantClickAction(onSelect, variant, (byte) 21);
                    composer.updateRememberedValue(clickRememberedValue);
                }
                // dirty & 896 forwards the isBold change bits (0x380) to the button, because
                // isBold is passed in the button's third argument.
                Buttons.button((Action) clickRememberedValue, modifier, isBold, null, null, null, ComposableLambdas.rememberLambda(1983757413, new VariantPreviewContent((byte) 3, previewImage, variant, isSelected), composer), composer, 0x30000000 | (dirty & 896), 0x1f8);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLambda2(initialLayer, isBold, onSelect, changed);
        }
    }

    /**
     * Sets span over start..end with flags 33, first removing any span of the same class with
     * exactly that start, end and flag value, so repeated calls do not stack duplicates. Spans of
     * that class with other bounds or flags are kept.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        Object[] spans = spannableStringBuilder.getSpans(start, end, span.getClass());
        for (Object existing : spans) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    /**
     * Builds a document from a non-empty clip list. Clips with blank ids get position-based ids,
     * and the last clip's id, used twice, and its coverMs become the document's reference values.
     * An empty list goes to Logger5.requireFailed and, if that returns, the method returns null.
     */
    public static VideoEditDocument buildClipGroups(List clipsItem) {
        clipsItem.getClass();
        boolean z = !clipsItem.isEmpty();
        if (!z) {
            Logger5.requireFailed("Failed requirement.");
            return null;
        }

        Iterable collection = clipsItem;
        List destination = new ArrayList(Collections2.collectionSizeOrDefault(collection, 10));

        int k = 0;
        for (Object item : collection) {
            int i = k;
            k++;
            // The running index is checked for int overflow before use as a position.
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            ClipItem clipItemUsed = (ClipItem) item;

            String fClipId = (String) clipItemUsed.id;
            if (StringUtils.isBlank(fClipId)) {
                // Clips without an id get a generated one from their position.
                fClipId = ComposeInsertor.withPrefix(i + 1, "clip-");
                clipItemUsed = ClipItem.copy(clipItemUsed, null, null, 0L, 0L, 0L, fClipId, null, 0.0f, null, false, 0.0f, 0L, 0L, null, 524031);
            }

            destination.add(clipItemUsed);
        }

        // The last element is taken after id repair, so its id is never blank.
        ClipItem last1 = (ClipItem) CollectionUtils.last(destination);
        String fClipId2 = (String) last1.id;
        long second1 = last1.coverMs;

        return new VideoEditDocument(destination, fClipId2, fClipId2, second1);
    }

    /**
     * Converts a map with the keys width, height, format, quality and frame into compress options.
     * A missing key throws NullPointerException at getClass, and a value that is not an Integer
     * throws ClassCastException.
     */
    public static CompressOptions toCompressOptions(Map map) {
        Object widthValue = map.get("width");
        widthValue.getClass();
        int width = (Integer) widthValue;
        Object heightValue = map.get("height");
        heightValue.getClass();

        int height = (Integer) heightValue;
        Object formatValue = map.get("format");
        formatValue.getClass();

        int format = (Integer) formatValue;
        Object qualityValue = map.get("quality");
        qualityValue.getClass();

        int quality = (Integer) qualityValue;
        Object frameValue = map.get("frame");
        frameValue.getClass();

        // frame must be boxed as Integer even though it is stored as long; a Long value fails the
        // cast.
        long frame = (Integer) frameValue;

        // Only format 0 selects JPEG; every other value, including negative ones, selects PNG.
        boolean z = format == 0;
        Bitmap.CompressFormat compressFormat = z ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;

        return new CompressOptions(width, height, compressFormat, quality, frame);
    }

    /**
     * Builds the icon on first use and stores it in swapHorizIcon, so later calls return the
     * cached instance.
     */
    public static final ImageVector getSwapHorizIcon() {
        ImageVector icon = swapHorizIcon;
        if (icon != null) {
            return icon;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = new PathBuilder((byte) 1);

        // First subpath: a left-pointing arrow whose tip is at (3, 15), with its shaft from x 6.99
        // to 14 between y 14 and 16.
        path.moveTo(6.99f, 11.0f);
        path.lineTo(3.0f, 15.0f);
        path.lineToRelative(3.99f, 4.0f);
        path.verticalLineToRelative(-3.0f);
        path.horizontalLineTo(14.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineTo(6.99f);
        path.verticalLineToRelative(-3.0f);
        path.close();
        // Second subpath: a right-pointing arrow whose tip is at (21, 9), with its shaft from x 10
        // to 17.01 between y 8 and 10.
        path.moveTo(21.0f, 9.0f);
        path.lineToRelative(-3.99f, -4.0f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineTo(10.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(7.01f);
        path.verticalLineToRelative(3.0f);
        path.lineTo(21.0f, 9.0f);
        path.close();

        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Colors.BLACK));

        swapHorizIcon = builder.build();
        return swapHorizIcon;
    }

    /**
     * From API 35 and from API 30 up, the work is delegated to a per-level helper. Older versions
     * edit the decor view's visibility flags directly.
     */
    public static void setStatusBarIcons(Window window, boolean fitsSystemWindows) {
        int i = Build.VERSION.SDK_INT;
        if (35 <= i) {
            WindowCompatHelper.setDecorFitsApi35(window, fitsSystemWindows);
        } else if (30 <= i) {
            WindowCompatHelper.setDecorFitsApi30(window, fitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 is the complement of 1792 (0x700): true clears those three bits and false sets
            // them, and all other flags are kept.
            decorView.setSystemUiVisibility(fitsSystemWindows ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    /**
     * Single-clip form of buildClipGroups: a blank id becomes "clip-1", and that clip's id and
     * coverMs fill the document fields.
     */
    public static VideoEditDocument buildClippedGroup(ClipItem clipItem) {
        ClipItem fInitialClip = clipItem;
        String fClipId = fInitialClip.id;
        ClipItem clipItemUsed = fInitialClip;

        if (StringUtils.isBlank(fClipId)) {
            fClipId = "clip-1";
            clipItemUsed = ClipItem.copy(clipItemUsed, null, null, 0L, 0L, 0L, fClipId, null, 0.0f, null, false, 0.0f, 0L, 0L, null, 524031);
        }

        return new VideoEditDocument(ArrayUtils.listOf(clipItemUsed), fClipId, fClipId, clipItemUsed.coverMs);
    }

    /**
     * Splits the 64 bits into the high 53 and the low 11, so each part converts exactly. Example:
     * j = -1 gives (2^53 - 1) * 2048 + 2047, which is about 1.8446744073709552E19.
     */
    public static final double unsignedLongToDouble(long j) {
        return (j >>> 11) * 2048.0 + (j & 0x7FFL);
    }

    /**
     * Formats j as an unsigned value in radix i. Non-negative values take the ordinary signed
     * path.
     */
    public static final String toUnsignedString(int i, long j) {
        if (j >= 0) {
            ProgressUtils.checkRadix(i);
            String string = Long.toString(j, i);
            return string;
        }
        // Treat the value as unsigned: divide the halved value, then fix up the last digit.
        long divided = (j >>> 1) / i;
        // Example, radix 10 and j = -1: the halved value 9223372036854775807 / 10 gives
        // 922337203685477580, doubled to 1844674407370955160. The remainder is 15, so it becomes 5
        // and the quotient becomes 1844674407370955161.
        long quotient = divided << 1;
        long remainder = j - (i * quotient);
        long remainderValue = remainder;
        // After at most one correction the remainder is below the radix, so second is always a
        // single digit; the example above prints "18446744073709551615".
        if (remainderValue >= i) {
            remainderValue -= i;
            quotient++;
        }

        ProgressUtils.checkRadix(i);

        String first = Long.toString(quotient, i);

        ProgressUtils.checkRadix(i);

        String second = Long.toString(remainderValue, i);

        return first.concat(second);
    }
}
