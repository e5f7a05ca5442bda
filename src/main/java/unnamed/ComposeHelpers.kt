/*
 * Builds the text-overlay editing UI of a video editor through direct Composer calls, runs float
 * animations frame by frame as a resumable coroutine, and renders a text overlay to a Bitmap, with
 * small thread and reflection helpers alongside. The composable functions (toggleItem, iconButton,
 * textEditorPanel, textEditorBar) share one pattern: open a restart group, fold per-parameter
 * change bits into a dirty mask, and skip when nothing changed. Otherwise they emit layout nodes,
 * remember callbacks keyed on the changed bits, and finally attach a restart block.
 * textEditorPanel composes toggleItem and iconButton. animateToValue and resetAnimation both go
 * through runAnimation, which calls updateAnimationState on each frame; that in turn writes the
 * shared TransformerHolder through copyAnimationState. renderTextBitmap uses buildStaticLayout to
 * measure and shrink text.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import unnamed.ImageVector as VectorIcon
import unnamed.ImageVectorBuilder as VectorBuilder
import unnamed.PathBuilder as IconPathBuilder
import androidx.compose.ui.MotionDurationScale as MotionScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext as ContextMap
import unnamed.ActionHandler as Callback
import unnamed.AnimationState as AnimationRun
import unnamed.ClipState as TextOverlay
import unnamed.Dialog2 as Texts
import unnamed.Surface2 as SemanticsModifiers
import unnamed.MutableStateFlag as StateHolder
import unnamed.ThemeHolder as TypographySet
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.DelegatableNode as NodeHolder
import androidx.compose.ui.node.LayoutModifierNode as RemeasurableNode
import androidx.compose.ui.node.invalidateMeasurement
import unnamed.Colors
import unnamed.Colors as EditorTheme
import unnamed.VideoEditDocument as TextRunSet
import unnamed.ClipItem as TextRun

object ComposeHelpers {
    /**
     * Emits one childless layout node carrying the given modifier. When the composer is inserting,
     * this position has no node from an earlier composition, so one is created from the
     * layout-node factory. Otherwise the node already at this position is taken with useNode. The
     * setters below then apply the same values on both paths, and endGroup(true) closes the node
     * group opened by startReusableNode.
     */
    @JvmStatic
    fun bindContentNode(composer: Composer, modifier: ModifierChain) {
        val measurePolicy = EmptyMeasurePolicy.INSTANCE
        // The compound key hash and the local map are read before startReusableNode, so both
        // describe the caller's position rather than the inside of the new node group.
        val hashCode = composer.compoundKeyHash.hashCode()
        val materialized = ModifierSupport.materialize(composer, modifier)
        val locals = composer.currentLocalMap()
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        // Measure policy, locals, a sync, then modifier and key hash are written in this order
        // while the node group is open; all of them must come before endGroup(true) closes it.
        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy)
        NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals)
        NodeUpdater.syncNode(composer)
        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
        NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, hashCode)
        composer.endGroup(true)
    }

    /** Compose foundation's Spacer(modifier): a node with an empty measure policy, as bindContentNode binds. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: ModifierChain) = bindContentNode(composer, modifier)

    /**
     * Selectable chip used by textEditorPanel for one palette entry, where value is a color int.
     * changedFlags carries three bits per parameter from the caller, with bit 0 forcing execution:
     * bits 1–3 for value, 4–6 for selected, 7–9 for enabled, 10–12 for onClick. A slot the caller
     * leaves at 0 is resolved here by asking the composer.
     */
    @JvmStatic
    fun toggleItem(value: Int, selected: Boolean, enabled: Boolean, onClick: Action, composer: Composer, changedFlags: Int) {
        composer.startRestartGroup(-2048935343)
        // Each unresolved slot gets 2 when the argument equals the last composition's and 4 when
        // it differs, shifted into place: 4/2 for value, 32/16 for selected, 256/128 for enabled,
        // 2048/1024 for onClick. Slots the caller already filled are kept as given.
        var dirty = if (changedFlags and 6 == 0) (if (composer.changedInt(value)) 4 else 2) or changedFlags else changedFlags
        if (changedFlags and 0x30 == 0) dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
        if (changedFlags and 0x180 == 0) dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
        if (changedFlags and 0xC00 == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        // 0x493 picks bit 0 plus the low bit of each of the four slots; 1170 (0x492) is that mask
        // with every slot reporting 2. Example: if only value changed, its slot holds 4, bit 1 is
        // clear, and dirty and 0x493 is 0x490, which differs from 1170, so the body runs. With
        // every slot unchanged and bit 0 clear, the composer may skip to the group end.
        if (composer.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
            val modifier = SizeModifiers.minHeight(EmptyModifier.INSTANCE, EditorTheme.TOGGLE_ITEM_HEIGHT)
            // True only when the value slot is exactly 4. Together with the EMPTY sentinel on
            // first composition, this rebuilds the semantics block whenever value changes and
            // reuses the remembered block otherwise.
            val valueChanged = dirty and 0xe == 4
            var remembered = composer.rememberedValue()
            if (valueChanged || remembered === ComposerSentinels.EMPTY) {
                remembered = IndexSemanticsBlock(value, 7.toByte())
                composer.updateRememberedValue(remembered)
            }
            // Flags for the chip: the onClick slot (bits 10–12) shifted right by 9 becomes slot 0,
            // and the enabled slot stays at bits 7–9 as slot 2, lining up with the chip's first
            // and third parameters. The content lambda is remembered under the fixed key
            // -292212369 and captures value and selected.
            Selectables.selectableChip(onClick, SemanticsModifiers.semantics(modifier, false, remembered as Callback), enabled, null, null,
                    ComposableLambdas.remember(-292212369, ToggleItemContent(value, selected), composer), composer,
                    (dirty shr 9 and 0xe) or 0x180000 or (dirty and 0x380), 56)
        } else {
            composer.skipToGroupEnd()
        }
        // When a scope comes back, its block is set to a restart object holding the original
        // arguments and changedFlags, so a later recomposition can call toggleItem again with the
        // same inputs.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ToggleItemRestart(value, selected, enabled, onClick, changedFlags)
        }
    }

    /**
     * Fixed-width column holding a selectable icon chip above a caption-styled label. Bit 3 of
     * defaultFlags (value 8) marks checked as not supplied. In that case checked is forced to
     * false, and its slot is set to 0xC00 so the skip test treats it as unchanged. textEditorPanel
     * passes 8 for every button except bold, whose checked state comes from the overlay.
     */
    @JvmStatic
    fun iconButton(label: String, icon: VectorIcon, enabled: Boolean, checked: Boolean, onClick: Action, composer: Composer,
            changedFlags: Int, defaultFlags: Int) {
        composer.startRestartGroup(953248441)
        // Same slot resolution as in toggleItem: label in bits 1–3 and icon in bits 4–6, each
        // compared with changed() because they are objects.
        var dirty = if (changedFlags and 6 == 0) (if (composer.changed(label)) 4 else 2) or changedFlags else changedFlags
        if (changedFlags and 0x30 == 0) dirty = dirty or (if (composer.changed(icon)) 32 else 16)
        if (changedFlags and 0x180 == 0) dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
        var isChecked = checked
        val checkedDefault = defaultFlags and 8
        if (checkedDefault != 0) dirty = dirty or 0xC00
        else if (changedFlags and 0xC00 == 0) dirty = dirty or (if (composer.changedBoolean(isChecked)) 2048 else 1024)
        // The onClick slot (bits 13–15) is filled here. From this point flags replaces dirty, so
        // every later test reads flags.
        val flags = if (changedFlags and 0x6000 == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
        // 0x2493 is bit 0 plus the low bit of five slots, and 9362 (0x2492) means all five
        // unchanged. A defaulted checked slot (0xC00) has bit 10 set, so it passes as unchanged.
        if (composer.shouldExecute(flags and 1, flags and 0x2493 != 9362)) {
            // The default is applied only inside the executing branch; a skipped pass keeps the
            // checked argument untouched until the restart block stores it.
            if (checkedDefault != 0) {
                isChecked = false
            }
            val width = EditorTheme.ICON_BUTTON_WIDTH
            val modifierRoot = EmptyModifier.INSTANCE
            val buttonModifier = SizeModifiers.width(modifierRoot, width)
            val alignment = UiConstants.CENTER_HORIZONTALLY
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ModifierSupport.materialize(composer, buttonModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy)
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals)
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, hashCode)
            NodeUpdater.syncNode(composer)
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
            // A checked slot equal to 2048 means checked differs from the last composition, so the
            // BooleanSemanticsBlock is rebuilt with the new value. When checked is defaulted the
            // slot is 0xC00, never 2048, and the block is built once.
            val checkedChanged = flags and 0x1c00 == 2048
            var remembered = composer.rememberedValue()
            if (checkedChanged || remembered === ComposerSentinels.EMPTY) {
                remembered = BooleanSemanticsBlock(6.toByte(), isChecked)
                composer.updateRememberedValue(remembered)
            }
            // The onClick slot is shifted right by 12 into slot 0 for the chip, and enabled stays
            // at bits 7–9. The content lambda captures icon, label, isChecked and enabled.
            Selectables.selectableChip(onClick, SemanticsModifiers.semantics(modifierRoot, false, remembered as Callback), enabled, null, null,
                    ComposableLambdas.remember(-1755072691, IconButtonContent(icon, label, isChecked, enabled), composer), composer,
                    (flags shr 12 and 0xe) or 0x180000 or (flags and 0x380), 56)
            // The caption style is read from the theme local on every executing pass. The label
            // slot (flags and 0xe) is forwarded unchanged as slot 0 of the text call.
            val style = (composer.consume(LocalTheme.KEY) as TypographySet).caption
            Texts.text(label, null, EditorTheme.LABEL_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, flags and 0xe, 0, 131066)
            // Closes the column node opened by startReusableNode; the chip and the text above are
            // its two children.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives isChecked together with defaultFlags, so when bit 3 is
            // set the re-run forces checked to false again.
            scope.block = IconButtonRestart(label, icon, enabled, isChecked, onClick, changedFlags, defaultFlags)
        }
    }

    /**
     * Bottom editing panel for the selected text overlay. It draws an optional detail area (font
     * lists, a slider, a palette row or the duration row) chosen by the current TextPanel, then a
     * scrollable toolbar of icon buttons, then an optional delete confirmation dialog. panelState
     * is a remembered TextPanel starting at ROOT. ROOT and TIME count as top level and show the
     * root toolbar; any other panel shows the detail area and the styling toolbar. Toolbar actions
     * either go to onEvent through EventLambda-style wrappers or act on panelState or
     * deleteDialogState through StateSetLambda.
     */
    @JvmStatic
    fun textEditorPanel(transaction: VideoTextEditTransaction, enabled: Boolean, onEvent: Callback, composer: Composer, changedFlags: Int) {
        val setModifier = UiConstants.SET_MODIFIER
        val setKeyHash = UiConstants.SET_KEY_HASH
        val setLocals = UiConstants.SET_LOCALS
        val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
        val rowArrangement = Arrangements.CENTER
        val rowAlignment = UiConstants.CENTER_VERTICALLY
        composer.startRestartGroup(-501595936)
        // Unlike toggleItem and iconButton, all three slots are always queried and ORed onto
        // changedFlags, not only when the caller left them at 0. transaction sits in bits 1–3,
        // enabled in bits 4–6 and onEvent in bits 7–9.
        val dirty = changedFlags or (if (composer.changed(transaction)) 4 else 2) or (if (composer.changedBoolean(enabled)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128)
        // 0x93 is bit 0 plus the low bit of the three slots, and 146 (0x92) means all three are
        // unchanged.
        if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
            // Keying on selectedOverlayId means that selecting another overlay drops the old state
            // object and starts a new one at ROOT, so the panel returns to the root toolbar
            // whenever the selection changes.
            val selectionChanged = composer.changedValue(transaction.draft.selectedOverlayId)
            var remembered = composer.rememberedValue()
            val rootPanel = TextPanel.ROOT
            val empty = ComposerSentinels.EMPTY
            if (selectionChanged || remembered === empty) {
                remembered = ComposeUtils.createMutableState(rootPanel)
                composer.updateRememberedValue(remembered)
            }
            val panelState = remembered as StateHolder
            var rememberedDialog = composer.rememberedValue()
            // Created once and never re-keyed, so the delete dialog's open flag survives panel and
            // selection changes for the life of this call site.
            if (rememberedDialog === empty) {
                rememberedDialog = ComposeUtils.createMutableState(false)
                composer.updateRememberedValue(rememberedDialog)
            }
            val deleteDialogState = rememberedDialog as StateHolder
            // May be null. Every detail area, and the enabled state of several buttons, requires a
            // non-null overlay.
            val overlay = transaction.findTextLayer()
            // 1 while a text input is in progress. In the styling toolbar this hides the back and
            // rotate buttons.
            val editingFlag = if (transaction.input != null) 1 else 0
            val panel = panelState.getValue() as TextPanel
            val panels = arrayOfNulls<TextPanel>(2)
            panels[0] = rootPanel
            val timePanel = TextPanel.TIME
            panels[1] = timePanel
            // True only for ROOT and TIME. Example: with panel TIME, no detail area is drawn above
            // the toolbar, but the duration row below still appears because it checks for TIME on
            // its own.
            val isTopLevel = Arrangements.asList(panels).contains(panel)
            val modifierRoot = EmptyModifier.INSTANCE
            val panelModifier = Coroutines.withPadding(SizeModifiers.fillWidth(modifierRoot, 1.0f), EditorTheme.PANEL_BACKGROUND, Dialogs.RECT_SHAPE)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ModifierSupport.materialize(composer, panelModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.LAYOUT_NODE
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.set(setLocals, composer, locals)
            NodeUpdaterExt.setKeyHash(hashCode, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, materialized)
            // The detail area needs a non-top-level panel and an overlay. Otherwise an empty
            // replace group with its own key is still opened, so both branches occupy one group.
            if (!isTopLevel && overlay != null) {
                composer.startReplaceGroup(317358047)
                // Dispatch on the enum ordinal: 2 shows font previews, 5 and 6 share a slider, 3
                // shows the text color row, 4 the background color row, and any other
                // non-top-level ordinal shows the font options.
                val ordinal = panel.ordinal
                if (ordinal != 2) {
                    if (ordinal != 5 && ordinal != 6) {
                        composer.startReplaceGroup(-1375181512)
                        // The option and color rows take the full width and scroll horizontally
                        // with their own remembered scroll state.
                        val rowModifier = Scrolling.horizontalScroll(SizeModifiers.fillWidth(modifierRoot, 1.0f), Scrolling.rememberScrollState(composer), false)
                        val rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocalMap()
                        val rowMaterialized = ModifierSupport.materialize(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                        NodeUpdater.set(setLocals, composer, rowLocals)
                        NodeUpdaterExt.setKeyHash(rowHash, composer, setKeyHash, composer)
                        NodeUpdater.set(setModifier, composer, rowMaterialized)
                        val innerOrdinal = panel.ordinal
                        if (innerOrdinal != 3) {
                            if (innerOrdinal != 4) {
                                composer.startReplaceGroup(1185914335)
                                // onEvent changing (slot 2 equal to 256) is the only reason to
                                // rebuild the forwarding lambda; on first composition the EMPTY
                                // sentinel also triggers it.
                                val callbackChanged = dirty and 0x380 == 256
                                var rememberedFont = composer.rememberedValue()
                                if (callbackChanged || rememberedFont === empty) {
                                    rememberedFont = ForwardingLambda(onEvent, 10.toByte())
                                    composer.updateRememberedValue(rememberedFont)
                                }
                                StylePanels.fontOptions(overlay, enabled, rememberedFont as Callback, composer, 6 or (dirty shl 3 and 0x380))
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(-1891888897)
                                // Background palette plus a semi-transparent black entry.
                                val colors = Lists.plus(ColorPalettes.BACKGROUND_COLORS as Collection<*>, -1291845632)
                                // Indexed loop over the background palette plus the appended
                                // entry. Each color gets a remembered ColorPickLambda keyed on
                                // that color and on onEvent, and is marked selected when it equals
                                // the overlay's backgroundColor.
                                val size = colors.size
                                var index = 0
                                while (index < size) {
                                    val item = colors[index]
                                    index++
                                    val color = (item as Number).toInt()
                                    val isSelected = overlay.backgroundColor == color
                                    val recompose = (dirty and 0x380 == 256) or composer.changedInt(color)
                                    var rememberedPick = composer.rememberedValue()
                                    if (recompose || rememberedPick === empty) {
                                        // Byte tag 1 here and 0 in the text color row keep the two
                                        // ColorPickLambda uses apart.
                                        rememberedPick = ColorPickLambda(onEvent, color, 1.toByte())
                                        composer.updateRememberedValue(rememberedPick)
                                    }
                                    // dirty shl 3 and 0x380 moves this panel's enabled slot (bits
                                    // 4–6) into toggleItem's enabled slot (bits 7–9). The other
                                    // slots are left at 0, so toggleItem queries them itself.
                                    toggleItem(color, isSelected, enabled, rememberedPick as Action, composer, dirty shl 3 and 0x380)
                                }
                                composer.endGroup(false)
                            }
                        } else {
                            composer.startReplaceGroup(-1892302964)
                            // Text color row: the same per-color remember-and-toggle pattern,
                            // compared against overlay.color instead of backgroundColor.
                            for (number in ColorPalettes.TEXT_COLORS as List<Number>) {
                                val color = number.toInt()
                                val isSelected = overlay.color == color
                                val callbackChanged = dirty and 0x380 == 256
                                val recompose = composer.changedInt(color) or callbackChanged
                                var rememberedPick = composer.rememberedValue()
                                if (recompose || rememberedPick === empty) {
                                    rememberedPick = ColorPickLambda(onEvent, color, 0.toByte())
                                    composer.updateRememberedValue(rememberedPick)
                                }
                                toggleItem(color, isSelected, enabled, rememberedPick as Action, composer, dirty shl 3 and 0x380)
                            }
                            composer.endGroup(false)
                        }
                        // Closes the scrolling row node, then the replace group that wraps the
                        // row.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(317580193)
                        val isRotation: Boolean
                        // Ordinals 5 and 6 share one slider. ROTATION edits rotationDegrees over
                        // 0–359, and the other panel edits textSizePx over 16–192. Example: an
                        // overlay with textSizePx 48 starts the slider at 48.0 inside 16..192.
                        if (panel == TextPanel.ROTATION) {
                            isRotation = true
                        } else {
                            isRotation = false
                        }
                        val sliderValue = if (isRotation) overlay.rotationDegrees else overlay.textSizePx.toFloat()
                        val range = if (isRotation) ValueRange(0.0f, 359.0f) else ValueRange(16.0f, 192.0f)
                        val sliderModifier = ModifierSupport.padding(SizeModifiers.fillWidth(modifierRoot, 1.0f), EditorTheme.HORIZONTAL_PADDING, 0.0f, 2)
                        val rotationChanged = composer.changedBoolean(isRotation)
                        var rememberedSemantics = composer.rememberedValue()
                        if (rotationChanged || rememberedSemantics === empty) {
                            // The semantics block captures isRotation, so it is rebuilt when the
                            // slider switches between rotation and size.
                            rememberedSemantics = BooleanSemanticsBlock(5.toByte(), isRotation)
                            composer.updateRememberedValue(rememberedSemantics)
                        }
                        val semanticsModifier = SemanticsModifiers.semantics(sliderModifier, false, rememberedSemantics as Callback)
                        val callbackFlags = dirty and 0x380
                        // The change lambda captures onEvent, overlay and isRotation, and is keyed
                        // on all three.
                        val recompose = (callbackFlags == 256) or composer.changedBoolean(isRotation) or composer.changedInstance(overlay)
                        var rememberedChange = composer.rememberedValue()
                        if (recompose || rememberedChange === empty) {
                            rememberedChange = SliderChangeLambda(0.toByte(), onEvent, overlay, isRotation)
                            composer.updateRememberedValue(rememberedChange)
                        }
                        val onChange = rememberedChange as Callback
                        val callbackChanged = callbackFlags == 256
                        var rememberedFinish = composer.rememberedValue()
                        if (callbackChanged || rememberedFinish === empty) {
                            // The finish handler captures only onEvent, so that is its only key.
                            rememberedFinish = EventLambda(onEvent, 16.toByte())
                            composer.updateRememberedValue(rememberedFinish)
                        }
                        // dirty shl 6 and 0x1c00 moves the enabled slot from bits 4–6 to bits
                        // 10–12, the slot of the slider's fourth parameter.
                        Sliders.slider(sliderValue, onChange, semanticsModifier, enabled, range, rememberedFinish as Action, null, null, composer,
                                dirty shl 6 and 0x1c00)
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-1375236662)
                    // Font previews: the enabled slot passes through unchanged at bits 4–6 through
                    // dirty and 0x70.
                    val style = overlay
                    val callbackChanged = dirty and 0x380 == 256
                    var rememberedStyle = composer.rememberedValue()
                    if (callbackChanged || rememberedStyle === empty) {
                        rememberedStyle = ForwardingLambda(onEvent, 9.toByte())
                        composer.updateRememberedValue(rememberedStyle)
                    }
                    VisibilityHelper.drawFontPreviews(style, enabled, rememberedStyle as Callback, composer, dirty and 0x70)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(320497944)
                composer.endGroup(false)
            }
            // Duration row: shown only on the TIME panel with an overlay. It sits outside the
            // detail area, which TIME never shows because it is top level.
            if (panel == timePanel && overlay != null) {
                composer.startReplaceGroup(320583659)
                val durationModifier = ModifierSupport.padding(SizeModifiers.fillWidth(modifierRoot, 1.0f), EditorTheme.HORIZONTAL_PADDING, 0.0f, 2)
                val durationPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                val durationHash = composer.compoundKeyHash.hashCode()
                val durationLocals = composer.currentLocalMap()
                val durationMaterialized = ModifierSupport.materialize(composer, durationModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, durationPolicy)
                NodeUpdater.set(setLocals, composer, durationLocals)
                NodeUpdaterExt.setKeyHash(durationHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, durationMaterialized)
                Texts.text("拖动文字轨道两端调整时长", WeightModifier(1.0f, true), EditorTheme.LABEL_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(LocalTheme.KEY) as TypographySet).caption, composer, 6, 0, 131064)
                // TransactionLambda captures both transaction and onEvent, so a change in either
                // slot (transaction equal to 4, onEvent equal to 256) rebuilds it.
                val recompose = (dirty and 0xe == 4) or (dirty and 0x380 == 256)
                var rememberedReset = composer.rememberedValue()
                if (recompose || rememberedReset === empty) {
                    rememberedReset = TransactionLambda(onEvent, transaction, 20.toByte())
                    composer.updateRememberedValue(rememberedReset)
                }
                Buttons.textButton(rememberedReset as Action, null, enabled, null, null, null, StaticContents.DURATION_ACTION_CONTENT, composer,
                        (dirty shl 3 and 0x380) or 0x30000000, 506)
                // Closes the duration row node, then its replace group.
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(321241944)
                composer.endGroup(false)
            }
            // Toolbar row: full width, TOOLBAR_HEIGHT tall and horizontally scrollable. It is
            // emitted for every panel; only its buttons differ.
            val toolbarScroll = Scrolling.horizontalScroll(SizeModifiers.sized(SizeModifiers.fillWidth(modifierRoot, 1.0f), EditorTheme.TOOLBAR_HEIGHT),
                    Scrolling.rememberScrollState(composer), false)
            var rememberedToolbarSemantics = composer.rememberedValue()
            if (rememberedToolbarSemantics === empty) {
                // Keyed on nothing, so this semantics block is built once per call site.
                rememberedToolbarSemantics = TagSemanticsBlock(9.toByte())
                composer.updateRememberedValue(rememberedToolbarSemantics)
            }
            val toolbarModifier = SemanticsModifiers.semantics(toolbarScroll, false, rememberedToolbarSemantics as Callback)
            val toolbarPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48)
            val toolbarHash = composer.compoundKeyHash.hashCode()
            val toolbarLocals = composer.currentLocalMap()
            val toolbarMaterialized = ModifierSupport.materialize(composer, toolbarModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, toolbarPolicy)
            NodeUpdater.set(setLocals, composer, toolbarLocals)
            NodeUpdaterExt.setKeyHash(toolbarHash, composer, setKeyHash, composer)
            NodeUpdater.set(setModifier, composer, toolbarMaterialized)
            val dialogState: StateHolder
            // Styling toolbar for non-top-level panels; the else branch holds the root toolbar.
            // Every StateSetLambda here is keyed on panelState because a selection change replaces
            // that state object, and lambdas captured from the old one would otherwise keep acting
            // on it.
            if (!isTopLevel) {
                composer.startReplaceGroup(-1073164593)
                if (editingFlag == 0) {
                    composer.startReplaceGroup(-311712660)
                    val backIcon = ArrowIcons.back()
                    val panelChanged = composer.changed(panelState)
                    var rememberedBack = composer.rememberedValue()
                    if (panelChanged || rememberedBack === empty) {
                        rememberedBack = StateSetLambda(panelState, 12.toByte())
                        composer.updateRememberedValue(rememberedBack)
                    }
                    // Flags: 6 marks the literal label slot static, and the enabled slot moves to
                    // iconButton's slot 2. defaultFlags 8 forces checked to false.
                    iconButton("返回", backIcon, enabled, false, rememberedBack as Action, composer, (dirty shl 3 and 0x380) or 6, 8)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1073029092)
                    composer.endGroup(false)
                }
                val styleIcon = StyleIcons.style()
                val styleChanged = composer.changed(panelState)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = StateSetLambda(panelState, 1.toByte())
                    composer.updateRememberedValue(rememberedStyle)
                }
                val onStyle = rememberedStyle as Action
                // Shared flag word for buttons that take this panel's enabled as it is. Buttons
                // whose enabled is computed here pass only 6, so iconButton queries that slot
                // itself.
                val buttonFlags = (dirty shl 3 and 0x380) or 6
                iconButton("样式", styleIcon, enabled, false, onStyle, composer, buttonFlags, 8)
                val fontIcon = ModifierSupport.fontIcon()
                val fontChanged = composer.changed(panelState)
                var rememberedFont = composer.rememberedValue()
                if (fontChanged || rememberedFont === empty) {
                    rememberedFont = StateSetLambda(panelState, 2.toByte())
                    composer.updateRememberedValue(rememberedFont)
                }
                iconButton("字体", fontIcon, enabled, false, rememberedFont as Action, composer, buttonFlags, 8)
                val colorIcon = Arrangements.colorIcon()
                val colorChanged = composer.changed(panelState)
                var rememberedColor = composer.rememberedValue()
                if (colorChanged || rememberedColor === empty) {
                    rememberedColor = StateSetLambda(panelState, 3.toByte())
                    composer.updateRememberedValue(rememberedColor)
                }
                iconButton("颜色", colorIcon, enabled, false, rememberedColor as Action, composer, buttonFlags, 8)
                // The icon is built from path data on first use and stored in the static field
                // read here, so later compositions reuse the same ImageVector instead of
                // rebuilding it.
                var fillIcon = Arrangements.formatColorFill
                if (fillIcon == null) {
                    val builder = VectorBuilder("Outlined.FormatColorFill", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidBrush(Colors.BLACK)
                    val path = IconPathBuilder(1.toByte())
                    path.moveTo(16.56f, 8.94f)
                    path.lineTo(7.62f, 0.0f)
                    path.lineTo(6.21f, 1.41f)
                    path.lineToRelative(2.38f, 2.38f)
                    path.lineTo(3.44f, 8.94f)
                    path.curveToRelative(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f)
                    path.lineToRelative(5.5f, 5.5f)
                    path.curveTo(9.23f, 16.85f, 9.62f, 17.0f, 10.0f, 17.0f)
                    path.reflectiveCurveToRelative(0.77f, -0.15f, 1.06f, -0.44f)
                    path.lineToRelative(5.5f, -5.5f)
                    path.curveTo(17.15f, 10.48f, 17.15f, 9.53f, 16.56f, 8.94f)
                    path.close()
                    path.moveTo(5.21f, 10.0f)
                    path.lineTo(10.0f, 5.21f)
                    path.lineTo(14.79f, 10.0f)
                    path.horizontalLineTo(5.21f)
                    path.close()
                    path.moveTo(19.0f, 11.5f)
                    path.curveToRelative(0.0f, 0.0f, -2.0f, 2.17f, -2.0f, 3.5f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.curveTo(21.0f, 13.67f, 19.0f, 11.5f, 19.0f, 11.5f)
                    path.close()
                    path.moveTo(2.0f, 20.0f)
                    path.horizontalLineToRelative(20.0f)
                    path.verticalLineToRelative(4.0f)
                    path.horizontalLineTo(2.0f)
                    path.verticalLineTo(20.0f)
                    path.close()
                    // The finished path nodes are added with a solid brush, and build() produces
                    // the vector that is cached.
                    VectorBuilder.addPath(builder, path.nodes, brush)
                    fillIcon = builder.build()
                    Arrangements.formatColorFill = fillIcon
                }
                val backgroundChanged = composer.changed(panelState)
                var rememberedBackground = composer.rememberedValue()
                if (backgroundChanged || rememberedBackground === empty) {
                    rememberedBackground = StateSetLambda(panelState, 4.toByte())
                    composer.updateRememberedValue(rememberedBackground)
                }
                iconButton("背景", fillIcon, enabled, false, rememberedBackground as Action, composer, buttonFlags, 8)
                // Same build-once-and-cache pattern as the fill icon, using its own static field.
                var boldIcon = BoldIconCache.formatBold
                if (boldIcon == null) {
                    val builder = VectorBuilder("Outlined.FormatBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidBrush(Colors.BLACK)
                    val path = IconPathBuilder(1.toByte())
                    path.moveTo(15.6f, 10.79f)
                    path.curveToRelative(0.97f, -0.67f, 1.65f, -1.77f, 1.65f, -2.79f)
                    path.curveToRelative(0.0f, -2.26f, -1.75f, -4.0f, -4.0f, -4.0f)
                    path.lineTo(7.0f, 4.0f)
                    path.verticalLineToRelative(14.0f)
                    path.horizontalLineToRelative(7.04f)
                    path.curveToRelative(2.09f, 0.0f, 3.71f, -1.7f, 3.71f, -3.79f)
                    path.curveToRelative(0.0f, -1.52f, -0.86f, -2.82f, -2.15f, -3.42f)
                    path.close()
                    path.moveTo(10.0f, 6.5f)
                    path.horizontalLineToRelative(3.0f)
                    path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
                    path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.close()
                    path.moveTo(13.5f, 15.5f)
                    path.lineTo(10.0f, 15.5f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineToRelative(3.5f)
                    path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
                    path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, brush)
                    boldIcon = builder.build()
                    BoldIconCache.formatBold = boldIcon
                }
                // Bold needs an overlay. Its checked state is the overlay's autoSize flag, making
                // it the only toolbar button whose checked value comes from data, which is why it
                // passes defaultFlags 0.
                val boldEnabled = enabled && overlay != null
                val boldChecked = overlay != null && overlay.autoSize
                val overlayChanged = composer.changedInstance(overlay)
                val callbackFlags = dirty and 0x380
                // OverlayToggleLambda captures the overlay, so a new overlay instance or a changed
                // onEvent rebuilds it. Byte tag 0 here and 1 for the align button keep the two
                // uses apart.
                val recomposeBold = overlayChanged or (callbackFlags == 256)
                var rememberedBold = composer.rememberedValue()
                if (recomposeBold || rememberedBold === empty) {
                    rememberedBold = OverlayToggleLambda(overlay, onEvent, 0.toByte())
                    composer.updateRememberedValue(rememberedBold)
                }
                iconButton("加粗", boldIcon, boldEnabled, boldChecked, rememberedBold as Action, composer, 6, 0)
                // Same build-once-and-cache pattern for the alignment icon.
                var alignIcon = AlignIconCache.formatAlignCenter
                if (alignIcon == null) {
                    val builder = VectorBuilder("Outlined.FormatAlignCenter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidBrush(Colors.BLACK)
                    val path = IconPathBuilder(1.toByte())
                    path.moveTo(7.0f, 15.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.lineTo(7.0f, 15.0f)
                    path.close()
                    path.moveTo(3.0f, 21.0f)
                    path.horizontalLineToRelative(18.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.lineTo(3.0f, 19.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    path.moveTo(3.0f, 13.0f)
                    path.horizontalLineToRelative(18.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.lineTo(3.0f, 11.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    path.moveTo(7.0f, 7.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.lineTo(17.0f, 7.0f)
                    path.lineTo(7.0f, 7.0f)
                    path.close()
                    path.moveTo(3.0f, 3.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(18.0f)
                    path.lineTo(21.0f, 3.0f)
                    path.lineTo(3.0f, 3.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, brush)
                    alignIcon = builder.build()
                    AlignIconCache.formatAlignCenter = alignIcon
                }
                val alignEnabled = enabled && overlay != null
                val recomposeAlign = composer.changedInstance(overlay) or (callbackFlags == 256)
                var rememberedAlign = composer.rememberedValue()
                if (recomposeAlign || rememberedAlign === empty) {
                    rememberedAlign = OverlayToggleLambda(overlay, onEvent, 1.toByte())
                    composer.updateRememberedValue(rememberedAlign)
                }
                // Align passes 6 and 8: enabled is computed and so queried by iconButton, and
                // checked defaults to false.
                iconButton("对齐", alignIcon, alignEnabled, false, rememberedAlign as Action, composer, 6, 8)
                // Same build-once-and-cache pattern for the size icon.
                var sizeIcon = ColorUtil.formatSize
                if (sizeIcon == null) {
                    val builder = VectorBuilder("Outlined.FormatSize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidBrush(Colors.BLACK)
                    val path = IconPathBuilder(1.toByte())
                    path.moveTo(9.0f, 4.0f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineToRelative(12.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.lineTo(17.0f, 7.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.lineTo(22.0f, 4.0f)
                    path.lineTo(9.0f, 4.0f)
                    path.close()
                    path.moveTo(3.0f, 12.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.verticalLineToRelative(7.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.verticalLineToRelative(-7.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.lineTo(12.0f, 9.0f)
                    path.lineTo(3.0f, 9.0f)
                    path.verticalLineToRelative(3.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, brush)
                    sizeIcon = builder.build()
                    ColorUtil.formatSize = sizeIcon
                }
                val sizeChanged = composer.changed(panelState)
                var rememberedSize = composer.rememberedValue()
                if (sizeChanged || rememberedSize === empty) {
                    rememberedSize = StateSetLambda(panelState, 5.toByte())
                    composer.updateRememberedValue(rememberedSize)
                }
                iconButton("字号", sizeIcon, enabled, false, rememberedSize as Action, composer, buttonFlags, 8)
                // Like back, rotate is left out while an input is in progress; an empty replace
                // group keeps the structure when it is hidden.
                if (editingFlag == 0) {
                    composer.startReplaceGroup(-311666670)
                    val rotateIcon = RotateIcons.rotate()
                    val rotateChanged = composer.changed(panelState)
                    var rememberedRotate = composer.rememberedValue()
                    if (rotateChanged || rememberedRotate === empty) {
                        rememberedRotate = StateSetLambda(panelState, 6.toByte())
                        composer.updateRememberedValue(rememberedRotate)
                    }
                    iconButton("旋转", rotateIcon, enabled, false, rememberedRotate as Action, composer, buttonFlags, 8)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1071597636)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                // dialogState is assigned in both toolbar branches, so the dialog check after the
                // row always has it set.
                dialogState = deleteDialogState
            } else {
                // Root toolbar, shown for ROOT and TIME. Back, add and copy send events through
                // EventLambda (tags 13, 14, 15), keyed only on onEvent. The sub-panel buttons act
                // on panelState.
                composer.startReplaceGroup(-1071541805)
                val backIcon = ArrowIcons.back()
                val callbackFlags = dirty and 0x380
                val backChanged = callbackFlags == 256
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === empty) {
                    rememberedBack = EventLambda(onEvent, 13.toByte())
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as Action
                val buttonFlags = (dirty shl 3 and 0x380) or 6
                iconButton("返回", backIcon, enabled, false, onBack, composer, buttonFlags, 8)
                val addIcon = ColorUtil.addIcon()
                val addChanged = callbackFlags == 256
                var rememberedAdd = composer.rememberedValue()
                if (addChanged || rememberedAdd === empty) {
                    rememberedAdd = EventLambda(onEvent, 14.toByte())
                    composer.updateRememberedValue(rememberedAdd)
                }
                iconButton("新建", addIcon, enabled, false, rememberedAdd as Action, composer, buttonFlags, 8)
                val fontIcon = ModifierSupport.fontIcon()
                // Font, style and duration require an overlay. They pass 6 because their enabled
                // value is computed here rather than taken from the panel's own flag.
                val fontEnabled = enabled && overlay != null
                val fontChanged = composer.changed(panelState)
                var rememberedFont = composer.rememberedValue()
                if (fontChanged || rememberedFont === empty) {
                    rememberedFont = StateSetLambda(panelState, 7.toByte())
                    composer.updateRememberedValue(rememberedFont)
                }
                iconButton("字体", fontIcon, fontEnabled, false, rememberedFont as Action, composer, 6, 8)
                val styleIcon = StyleIcons.style()
                val styleEnabled = enabled && overlay != null
                val styleChanged = composer.changed(panelState)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = StateSetLambda(panelState, 8.toByte())
                    composer.updateRememberedValue(rememberedStyle)
                }
                iconButton("样式", styleIcon, styleEnabled, false, rememberedStyle as Action, composer, 6, 8)
                val durationIcon = Selectables.durationIcon()
                val durationEnabled = enabled && overlay != null
                val durationChanged = composer.changed(panelState)
                var rememberedDuration = composer.rememberedValue()
                if (durationChanged || rememberedDuration === empty) {
                    rememberedDuration = StateSetLambda(panelState, 9.toByte())
                    composer.updateRememberedValue(rememberedDuration)
                }
                iconButton("时长", durationIcon, durationEnabled, false, rememberedDuration as Action, composer, 6, 8)
                val copyIcon = CopyIcons.copy()
                // Copy also requires the overlay's id to differ from transaction.placeholderId.
                // Example: an overlay whose id equals placeholderId leaves copy disabled even when
                // enabled is true.
                val copyEnabled = enabled && overlay != null && !Equality.areEqual(overlay.id, transaction.placeholderId)
                val copyChanged = callbackFlags == 256
                var rememberedCopy = composer.rememberedValue()
                if (copyChanged || rememberedCopy === empty) {
                    rememberedCopy = EventLambda(onEvent, 15.toByte())
                    composer.updateRememberedValue(rememberedCopy)
                }
                iconButton("复制", copyIcon, copyEnabled, false, rememberedCopy as Action, composer, 6, 8)
                val deleteIcon = Coroutines.deleteIcon()
                val deleteEnabled = enabled && overlay != null
                var rememberedDelete = composer.rememberedValue()
                // Remembered without keys because deleteDialogState is itself remembered once and
                // never replaced. dialogState is assigned on both sides of the if so it is set
                // afterwards.
                if (rememberedDelete === empty) {
                    dialogState = deleteDialogState
                    rememberedDelete = StateSetLambda(dialogState, 10.toByte())
                    composer.updateRememberedValue(rememberedDelete)
                } else {
                    dialogState = deleteDialogState
                }
                // 24582 is 0x6006: 6 marks the label slot static and 0x6000 marks the onClick slot
                // (bits 13–15) static, so iconButton queries neither.
                iconButton("删除", deleteIcon, deleteEnabled, false, rememberedDelete as Action, composer, 24582, 8)
                composer.endGroup(false)
            }
            // Closes the toolbar row node, then the outer column node opened near the top.
            composer.endGroup(true)
            composer.endGroup(true)
            // The dialog is composed after the column and only while the remembered flag is true.
            // Its dismiss action and dismiss button act on dialogState, and the confirm button
            // also receives onEvent.
            if (dialogState.getValue() as Boolean) {
                composer.startReplaceGroup(-997108273)
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss === empty) {
                    rememberedDismiss = StateSetLambda(dialogState, 11.toByte())
                    composer.updateRememberedValue(rememberedDismiss)
                }
                Dialogs.alertDialog(rememberedDismiss as Action,
                        ComposableLambdas.remember(-906486227, DialogConfirmButton(onEvent, dialogState, 21.toByte()), composer), null,
                        ComposableLambdas.remember(-407929425, DialogDismissButton(dialogState, 5.toByte()), composer),
                        StaticContents.DELETE_DIALOG_TITLE, StaticContents.DELETE_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1772598)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-845048190)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // TextPanelRestart is shared with textEditorBar and told apart by the byte tag: 1
            // here, 0 there.
            scope.block = TextPanelRestart(transaction, enabled, onEvent, changedFlags, 1.toByte())
        }
    }

    /**
     * Header row with a close button, a title that takes the remaining width, and a confirm
     * button. The title switches to the editing variant when transaction.input is non-null.
     * Confirm is enabled when enabled is true and either no input is in progress or
     * transaction.hasValidInput() holds. For example, enabled true with an input that fails
     * validation disables it.
     */
    @JvmStatic
    fun textEditorBar(transaction: VideoTextEditTransaction, enabled: Boolean, onEvent: Callback, composer: Composer, changedFlags: Int) {
        // Read before startRestartGroup. The restart block calls this function again, so it is
        // read anew on every run.
        val editingId = transaction.input
        composer.startRestartGroup(-461713675)
        // Same always-query slot scheme as textEditorPanel: transaction in bits 1–3, enabled in
        // bits 4–6, onEvent in bits 7–9.
        val dirty = changedFlags or (if (composer.changed(transaction)) 4 else 2) or (if (composer.changedBoolean(enabled)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
            // The keyboard controller comes from a composition local. It is handed to
            // ConfirmTextAction and counted among that lambda's keys.
            val keyboard = composer.consume(UiLocals.KEYBOARD) as KeyboardController
            val modifierRoot = EmptyModifier.INSTANCE
            val barModifier = SizeModifiers.sized(SizeModifiers.fillWidth(modifierRoot, 1.0f), EditorTheme.HEADER_HEIGHT)
            val rowAlignment = UiConstants.CENTER_VERTICALLY
            val rowPolicy = RowLayout.measurePolicy(Arrangements.CENTER, rowAlignment, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ModifierSupport.materialize(composer, barModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy)
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals)
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, hashCode)
            NodeUpdater.syncNode(composer)
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
            val callbackFlags = dirty and 0x380
            val callbackChanged = callbackFlags == 256
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            // The close handler captures only onEvent, so it is rebuilt only when onEvent changes
            // or on first composition.
            if (callbackChanged || remembered === empty) {
                remembered = EventLambda(onEvent, 17.toByte())
                composer.updateRememberedValue(remembered)
            }
            Buttons.textButton(remembered as Action, null, false, null, null, null, StaticContents.CLOSE_CONTENT, composer, 805306368, 510)
            val title = if (editingId != null) "编辑文字" else "文字"
            Texts.text(title, WeightModifier(1.0f, true), EditorTheme.TITLE_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136)
            // Example: enabled true with editingId null gives true without any validation; with an
            // input present, hasValidInput() decides.
            val confirmEnabled = enabled && (editingId == null || transaction.hasValidInput())
            val transactionFlags = dirty and 0xe
            val transactionChanged = transactionFlags == 4
            var rememberedSemantics = composer.rememberedValue()
            // The semantics block captures the transaction, so it is rebuilt only when the
            // transaction slot reports 4.
            if (transactionChanged || rememberedSemantics === empty) {
                rememberedSemantics = TransactionSemantics(transaction, 0.toByte())
                composer.updateRememberedValue(rememberedSemantics)
            }
            val confirmModifier = SemanticsModifiers.semantics(modifierRoot, false, rememberedSemantics as Callback)
            // ConfirmTextAction captures keyboard, transaction and onEvent, so a change in any of
            // the three rebuilds it.
            val recompose = (transactionFlags == 4) or composer.changed(keyboard) or (callbackFlags == 256)
            var rememberedConfirm = composer.rememberedValue()
            if (recompose || rememberedConfirm === empty) {
                rememberedConfirm = ConfirmTextAction(keyboard, transaction, onEvent)
                composer.updateRememberedValue(rememberedConfirm)
            }
            Buttons.textButton(rememberedConfirm as Action, confirmModifier, confirmEnabled, null, null, null, StaticContents.CONFIRM_CONTENT, composer,
                    805306368, 504)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TextPanelRestart(transaction, enabled, onEvent, changedFlags, 0.toByte())
        }
    }

    /**
     * Suspends while a float animation runs from initialValue to targetValue, built from target
     * with the float converter, and reports each frame to onFrame through FrameCallbackLambda.
     * Passing Long.MIN_VALUE as the start time tells runAnimation to wait for a first frame before
     * starting. Returns COROUTINE_SUSPENDED while suspended and Unit otherwise.
     */
    @JvmStatic
    fun animateToValue(initialValue: Float, targetValue: Float, initialVelocity: Float, target: AnimationSpecSource, onFrame: ValueListener,
            continuation: AnimationContinuation): Any? {
        val converter = LayoutSupport.FLOAT_CONVERTER
        val start: Float = initialValue
        val end: Float = targetValue
        val velocity: Float = initialVelocity
        val toVector = converter.vectorFactory
        // A null velocity vector from the factory falls back to a fresh instance taken from the
        // start value's vector.
        val velocityVector = toVector.invoke(velocity) as FloatVector?
        val initialVelocityVector = velocityVector ?: (toVector.invoke(start) as FloatVector).newInstance()
        val animation = TargetAnimation(target, converter, start, end, initialVelocityVector)
        var outcome = runAnimation(TransformerHolder(converter, start, initialVelocityVector, 56), animation, Long.MIN_VALUE,
                FrameCallbackLambda(onFrame, 9.toByte()), continuation)
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Any result other than the suspend marker is collapsed to Unit, so callers only ever see
        // one of those two values.
        if (outcome !== suspended) {
            outcome = done
        }
        if (outcome === suspended) {
            return outcome
        }
        return done
    }

    // Resumable state machine: label 1 waits for the first frame, label 2 for each following frame.
    @JvmStatic
    fun runAnimation(holder: TransformerHolder, animation: ValueSource, startTimeNanos: Long, onFrame: Callback,
            continuation: Continuation<Any?>): Any? {
        // holder is the TransformerHolder written on every frame, and animation supplies value,
        // velocity, duration and finish state by play time. On a first call (label 0),
        // startTimeNanos picks the path. Long.MIN_VALUE waits for a frame through
        // FirstFrameCallback; any other value builds the AnimationRun immediately and applies that
        // time. After that, each loop pass returns Unit once the run's visibleState is false, and
        // otherwise awaits the next frame.
        var source = animation
        val infiniteKey = UiConstants.INFINITE_POLICY_KEY
        val frame: AnimationContinuation
        // A continuation of this state machine comes back with the sign bit set in label. The bit
        // is removed and the same object reused, so the fields saved before suspension can be read
        // back. Any other continuation is wrapped in a new AnimationContinuation starting at label
        // 0.
        if (continuation is AnimationContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AnimationContinuation(continuation)
        }
        val context = frame.context
        val result = frame.result
        val label = frame.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        lateinit var runRef: ValueRef
        var state = holder
        var callback = onFrame
        lateinit var error: CancellationException
        failed@ do {
            // Resume path: labels other than 1 and 2 are rejected. The four saved locals are
            // restored from the frame, then any failure carried in result is rethrown. Both labels
            // then continue into the frame loop below.
            if (label != 0) {
                if (label != 1 && label != 2) {
                    Errors.invalidState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                runRef = frame.sink
                callback = frame.decoder
                source = frame.source
                state = frame.state
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: CancellationException) {
                    error = e
                    break@failed
                }
            } else {
                ResultChecks.throwOnFailure(result)
                // Value and velocity at play time 0 seed the first run.
                val initialValue = animation.valueAt(0L)
                val initialVelocity = animation.velocityAt(0L)
                // Shared cell passed to the frame callbacks; the loop reads the current
                // AnimationRun from it on each pass.
                runRef = ValueRef()
                if (startTimeNanos == Long.MIN_VALUE) {
                    val firstFrame = try {
                        val scale = getScaleFactor(context)
                        FirstFrameCallback(runRef, initialValue, animation, initialVelocity, holder, scale, onFrame)
                    } catch (e: CancellationException) {
                        error = e
                        break@failed
                    }
                    val frameResult: Any? = try {
                        // State is stored in the frame and label set to 1 before awaitFrame, so
                        // that a resume after suspension can restore it.
                        frame.state = holder
                        frame.source = animation
                        frame.decoder = onFrame
                        frame.sink = runRef
                        frame.label = 1
                        if (animation.isInfinite()) {
                            if (frame.context[infiniteKey] != null) {
                                throw ClassCastException()
                            }
                            ModifierSupport.frameClock(frame.context).awaitFrame(firstFrame, frame)
                        } else {
                            // Finite animations wrap the callback in ForwardingLambda with tag 5;
                            // infinite ones pass it to awaitFrame directly.
                            ModifierSupport.frameClock(context).awaitFrame(ForwardingLambda(firstFrame, 5.toByte()), frame)
                        }
                    } catch (e: CancellationException) {
                        error = e
                        break@failed
                    }
                    // A suspended await returns the marker at once; on resume, control re-enters
                    // at label 1 and goes straight to the loop.
                    if (frameResult === suspended) {
                        return suspended
                    }
                } else {
                    try {
                        // Known start time: the run is built at once with startTimeNanos and a
                        // cancel lambda over holder. updateAnimationState then applies that same
                        // time before any frame is awaited.
                        val run = AnimationRun(initialValue, animation.converter(), initialVelocity, startTimeNanos, animation.targetValue(),
                                startTimeNanos, CancelLambda(holder, 1.toByte()))
                        val scale = getScaleFactor(context)
                        updateAnimationState(run, startTimeNanos, scale, animation, holder, onFrame)
                        runRef.value = run
                    } catch (e: CancellationException) {
                        error = e
                        break@failed
                    }
                }
            }
            while (true) {
                val loopContext = frame.context
                val scale = try {
                    val current = runRef.value as AnimationRun
                    // updateAnimationState sets visibleState to false when the source reports
                    // finished; the coroutine then completes with Unit.
                    if (!(current.visibleState.getValue() as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    // The scale is read again on every pass, so a change to the motion scale in
                    // the context applies from the next frame.
                    getScaleFactor(loopContext)
                } catch (e: CancellationException) {
                    error = e
                    break@failed
                }
                val nextFrame = try {
                    FrameLambda(runRef, scale, source, state, callback)
                } catch (e: CancellationException) {
                    error = e
                    break@failed
                }
                try {
                    frame.state = state
                    frame.source = source
                    frame.decoder = callback
                    frame.sink = runRef
                    // Label 2 marks resumption inside the loop. After resuming, the loop starts
                    // another pass with the restored locals.
                    frame.label = 2
                    val frameResult: Any?
                    if (source.isInfinite()) {
                        if (frame.context[infiniteKey] != null) {
                            throw ClassCastException()
                        }
                        frameResult = ModifierSupport.frameClock(frame.context).awaitFrame(nextFrame, frame)
                    } else {
                        frameResult = ModifierSupport.frameClock(loopContext).awaitFrame(ForwardingLambda(nextFrame, 5.toByte()), frame)
                    }
                    if (frameResult === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    error = e
                    break@failed
                }
            }
        } while (false)
        // Reached only by a break on CancellationException. The run is marked not visible, and
        // holder.isRunning is cleared only when the holder's last frame time still equals this
        // run's startTime, so a holder already advanced by another run keeps its flag. The
        // exception is then rethrown. Other exception types are not caught here and skip this
        // cleanup.
        val lastRun = runRef.value as AnimationRun?
        if (lastRun != null) {
            lastRun.visibleState.setValue(false)
        }
        val finalRun = runRef.value as AnimationRun?
        if (finalRun != null && finalRun.startTime == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw error
    }

    /**
     * Starts a new TargetAnimation toward target from the holder's current value, converter and
     * velocity vector, continuing from holder.lastFrameTimeNanos. If that time is Long.MIN_VALUE,
     * runAnimation waits for a first frame instead. Any non-suspended result is collapsed to Unit.
     */
    @JvmStatic
    fun resetAnimation(holder: TransformerHolder, target: Float?, spec: AnimationSpecSource, onFrame: Callback, continuation: AnimationContinuation): Any? {
        val value = holder.valueState.getValue()
        val converter = holder.converter
        val velocity = holder.velocityVector
        val result = runAnimation(holder, TargetAnimation(spec, converter, value, target, velocity), holder.lastFrameTimeNanos, onFrame, continuation)
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitValue.INSTANCE
    }

    /**
     * Fails through Coroutines.checkState with the given message when called on any thread other
     * than the main looper's.
     */
    @JvmStatic
    fun checkMainThread() {
        Coroutines.checkState("Not in application's main thread", isOnMainThread())
    }

    /**
     * Accepts only 0..255. Because shr keeps the sign, any negative input, and anything from 256
     * upward, leaves a non-zero value and is rejected. The accepted value is narrowed to a signed
     * Byte, so 200 becomes -56 and 127 stays 127.
     */
    @JvmStatic
    fun toByteExact(value: Long): Byte {
        ColorUtil.checkArgument("out of range: %s", value, value shr 8 == 0L)
        return value.toInt().toByte()
    }

    /**
     * Advances run to frameTimeNanos. Play time is the time elapsed since run.timestamp divided by
     * scale. Example: 1_000_000_000 ns after the timestamp at scale 2.0 gives 500_000_000 ns of
     * play time. A scale of 0 jumps straight to durationNanos, so the animation finishes on this
     * frame.
     */
    @JvmStatic
    fun updateAnimationState(run: AnimationRun, frameTimeNanos: Long, scale: Float, source: ValueSource, holder: TransformerHolder, onFrame: Callback) {
        val playTimeNanos: Long
        if (scale == 0.0f) {
            playTimeNanos = source.durationNanos()
        } else {
            playTimeNanos = ((frameTimeNanos - run.timestamp) / scale).toLong()
        }
        // startTime records this frame's time, and copyAnimationState publishes it as
        // holder.lastFrameTimeNanos.
        run.startTime = frameTimeNanos
        val value = source.valueAt(playTimeNanos)
        run.valueState.setValue(value)
        run.source = source.velocityAt(playTimeNanos)
        // On finish, lastTime takes the frame time and visibleState goes false, which makes
        // runAnimation's loop return on its next pass.
        if (source.isFinishedAt(playTimeNanos)) {
            run.lastTime = run.startTime
            run.visibleState.setValue(false)
        }
        // The holder is updated before onFrame runs, so the callback sees the holder already
        // matching this frame.
        copyAnimationState(run, holder)
        onFrame.invoke(run)
    }

    /**
     * Bounds of the node's coordinator. A detached node gives Bounds.Zero. With inWindow true the
     * result is in window coordinates. With inWindow false it is the box relative to the root
     * coordinator reached from the node, and clipBounds is passed on to localBoundingBoxOf.
     */
    @JvmStatic
    fun resolveFlingSize(modifierNode: NodeHolder, inWindow: Boolean, clipBounds: Boolean): Bounds {
        if (!modifierNode.node.isAttached) {
            return Bounds.Zero
        }
        if (!inWindow) {
            val coordinator = ColorUtil.requireCoordinator(modifierNode, 8)
            return LayoutSupport.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds)
        }
        return ColorUtil.requireCoordinator(modifierNode, 8).boundsInWindow()
    }

    /**
     * Gets an InvocationHandler from a static factory method on a glue class loaded through the
     * WebView implementation's class loader. API 28 and later take the loader from BuilderApi28.
     * Earlier versions call WebView's declared static getFactory by reflection and use the class
     * loader of the returned factory. Reflection failures in that older step are reported and give
     * null; failures in the final load-and-invoke step propagate as the declared exceptions.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createProviderHandler(): InvocationHandler? {
        val loader: ClassLoader?
        if (Build.VERSION.SDK_INT >= 28) {
            loader = BuilderApi28.webViewClassLoader()
        } else {
            val factory: Any?
            try {
                val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                // getDeclaredMethod does not require the method to be public, so it is made
                // accessible before being invoked with a null receiver, as a static call.
                getFactory.isAccessible = true
                factory = getFactory.invoke(null)
            } catch (e: NoSuchMethodException) {
                ErrorLog.report(e)
                return null
            } catch (e: InvocationTargetException) {
                ErrorLog.report(e)
                return null
            } catch (e: IllegalAccessException) {
                ErrorLog.report(e)
                return null
            }
            loader = factory!!.javaClass.classLoader
        }
        // initialize is false, so the class is loaded without running its static initializer up
        // front; the invoke below then calls its factory method statically.
        return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler?
    }

    /**
     * Snapshot of the document. Each clip becomes a TextRunSnapshot built field by field, in the
     * original order. canvas, audioTracks and overlays are handed to the snapshot as the same
     * references. No clips gives an empty list.
     */
    @JvmStatic
    fun copyTextRuns(runSet: TextRunSet): TextRunSetSnapshot {
        val runs = runSet.clips as Iterable<*>
        // The list is pre-sized from CollectionSizes.sizeOrDefault, with 10 as the default
        // argument.
        val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(runs, 10))
        for (item in runs) {
            // Every element must be a TextRun; any other type throws ClassCastException here.
            val run = item as TextRun
            val copy = TextRunSnapshot(run.id, run.sourcePath, run.startMs, run.endMs, run.width, run.height, run.transform, run.speed,
                    run.pitchPolicy, run.originalAudioEnabled, run.originalVolume, run.originalFadeInMs, run.originalFadeOutMs, run.color)
            list.add(copy)
        }
        val settings = runSet.canvas
        val tracks = runSet.audioTracks
        val extras = runSet.overlays
        return TextRunSetSnapshot(list, settings, tracks, extras)
    }

    @JvmStatic
    fun getScaleFactor(context: ContextMap): Float {
        // The motion duration scale is looked up in the coroutine context and defaults to 1.0 when
        // absent. Zero passes the check below, and updateAnimationState then jumps to the end.
        val motionScale = context[Axis.MOTION_SCALE] as MotionScale?
        val scale: Float
        if (motionScale != null) {
            scale = motionScale.scaleFactor
        } else {
            scale = 1.0f
        }
        // Negative values and NaN both fail scale >= 0 and go to preconditionFailed; the scale is
        // returned after that only if that call returns.
        if (scale >= 0.0f) {
            return scale
        }
        Assertions.preconditionFailed("negative scale factor")
        return scale
    }

    @JvmStatic
    fun requestRefresh(node: RemeasurableNode) {
        // Marks node so that the layout system measures it again on the next layout pass.
        node.invalidateMeasurement()
    }

    @JvmStatic
    fun isOnMainThread(): Boolean {
        // Compares the main looper's thread with the current thread; true only on that thread.
        return if (Looper.getMainLooper().getThread() == Thread.currentThread()) true else false
    }

    /**
     * Draws the overlay's text into a new ARGB_8888 bitmap sized to the laid-out text plus padding
     * on every side, with an optional rounded background and an optional outline. Returns null
     * only for an alignment ordinal outside 0–2.
     */
    @JvmStatic
    fun renderTextBitmap(overlay: TextOverlay, typeface: Typeface?): Bitmap? {
        val backgroundColor = overlay.backgroundColor
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The starting size comes from the overlay and may be
        // lowered by the shrink loop below.
        val paint = TextPaint(1)
        paint.setTextSize(overlay.textSizePx.toFloat())
        val textColor = overlay.color
        paint.setColor(textColor)
        paint.setTypeface(typeface)
        // The text passes through StringUtils.take(500, ...) before any layout is built.
        val s = StringUtils.take(500, overlay.text)
        // Padding is 20% of the starting text size, truncated, with a floor of 4 px. Size 48 gives
        // 9 (9.6 truncated); size 16 gives 3, which is raised to 4. It is fixed before shrinking,
        // so it does not follow the size down.
        val basePadding = (paint.getTextSize() * 0.2f).toInt()
        var padding = basePadding
        if (padding < 4) {
            padding = 4
        }
        val alignment: Layout.Alignment
        // Ordinals 0, 1 and 2 map to normal, center and opposite alignment. Any other ordinal logs
        // the unexpected branch and returns null before anything is allocated.
        when (overlay.alignment.ordinal) {
            0 -> alignment = Layout.Alignment.ALIGN_NORMAL
            1 -> alignment = Layout.Alignment.ALIGN_CENTER
            2 -> alignment = Layout.Alignment.ALIGN_OPPOSITE
            else -> {
                LogUtils.unexpectedBranch()
                return null
            }
        }
        // Shrink the text until the layout is at most 1920 px high.
        var layout: StaticLayout = buildStaticLayout(s, paint, alignment)
        // Each pass multiplies the size by 0.85 and lays out again; 192 becomes 163.2, then
        // 138.72. The loop also stops once the size is 8 px or less, and the last layout is then
        // used even if it is still taller than 1920 px.
        while (layout.height > 1920 && paint.getTextSize() > 8.0f) {
            val shrunkSize = paint.getTextSize() * 0.85f
            paint.setTextSize(shrunkSize)
            layout = buildStaticLayout(s, paint, alignment)
        }
        // Bitmap size is the layout size plus padding on both sides. Example: a layout 300 × 60
        // with padding 9 gives a 318 × 78 bitmap.
        val width = layout.width + padding * 2
        val height = padding * 2 + layout.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A background color of 0 skips the background. Any other value fills the whole bitmap as
        // a rounded rectangle whose corner radius equals the padding.
        if (backgroundColor != 0) {
            val right = bitmap.width.toFloat()
            val bottom = bitmap.height.toFloat()
            val radius = padding.toFloat()
            val backgroundPaint = Paint(1)
            backgroundPaint.setColor(backgroundColor)
            canvas.drawRoundRect(0.0f, 0.0f, right, bottom, radius, radius, backgroundPaint)
        }
        val offset = padding.toFloat()
        // Shifting the canvas by the padding puts the layout's origin inside the padded area, for
        // both the outline pass and the fill pass.
        canvas.translate(offset, offset)
        // Outline: the same layout is first drawn as a stroke 7% of the current text size wide, at
        // least 2 px (size 48 gives 3.36), with round joins and a fixed color. Style and color are
        // then restored so the fill pass below draws on top of the stroke.
        if (overlay.textOutline) {
            paint.setStyle(Paint.Style.STROKE)
            var strokeWidth = paint.getTextSize() * 0.07f
            if (strokeWidth < 2.0f) strokeWidth = 2.0f
            paint.setStrokeWidth(strokeWidth)
            paint.setStrokeJoin(Paint.Join.ROUND)
            paint.setColor(-16777216)
            layout.draw(canvas)
            paint.setStyle(Paint.Style.FILL)
            paint.setColor(textColor)
        }
        // The fill pass always runs, with or without the outline pass before it.
        layout.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun buildStaticLayout(s: String, paint: TextPaint, alignment: Layout.Alignment): StaticLayout {
        // Layout width is the widest line as measured with paint, rounded up and clamped to 1–960
        // px; text with no lines uses 1. Example: lines measuring 120.3 and 87.0 give width 121.
        // Any line wider than 960 px wraps inside the layout.
        val lineIterator = (StringUtils.lines(s) as Iterable<*>).iterator()
        val widest: Float? = if (!lineIterator.hasNext()) null else {
            var maxMeasuredText = paint.measureText(lineIterator.next() as String)
            while (lineIterator.hasNext()) maxMeasuredText = Math.max(maxMeasuredText, paint.measureText(lineIterator.next() as String))
            maxMeasuredText
        }
        val layoutWidth = MathUtils.clamp(Math.ceil((widest ?: 1.0f).toDouble()).toFloat().toInt(), 1, 960)
        // includePad true adds font padding above the first line and below the last, which is
        // counted in the layout height that renderTextBitmap uses for sizing and for the 1920 px
        // check.
        return StaticLayout.Builder.obtain(s, 0, s.length, paint, layoutWidth).setAlignment(alignment).setIncludePad(true).build()
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously, before this call returns.
        if (isOnMainThread()) {
            runnable.run()
            return
        }
        // Off the main thread it is posted to a Handler on the main looper; checkState fails if
        // post returns false.
        Coroutines.checkState("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
    }

    @JvmStatic
    fun copyAnimationState(run: AnimationRun, holder: TransformerHolder) {
        // Publishes the run's state into holder: its value, and its velocity copied element by
        // element into the holder's own vector, whose size bounds the loop.
        val value = run.valueState.getValue()
        holder.valueState.setValue(value)
        val target = holder.velocityVector
        val source = run.source
        val size = target.size()
        for (i in 0 until size) target.set(source.get(i), i)
        // The finish time comes from lastTime and the last frame time from startTime;
        // resetAnimation and runAnimation's cleanup both compare against that last frame time.
        holder.finishedTimeNanos = run.lastTime
        holder.lastFrameTimeNanos = run.startTime
        // isRunning mirrors visibleState, so it turns false on the frame where
        // updateAnimationState sees the source finished.
        holder.isRunning = run.visibleState.getValue() as Boolean
    }
}
