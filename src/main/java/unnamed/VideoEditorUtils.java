/*
 * Static helpers for a video editor fall into two groups. The composable functions (TextField, the
 * two content-colour providers and VideoPreviewErrorPanel) each open a restart group on the passed
 * composer and fold per-argument change checks into dirty bit words. They then either emit content
 * or skip to the group end, and finally hand the composer a restart block holding the same
 * arguments. The document helpers (createCropState, restoreCoverClipRange, withClipRange) build
 * new document, clip or player objects through copy helpers and builders and return them.
 * decodeBuffer checks a frame's ByteBuffer layout and passes it on to the subclass's
 * decodeByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * Must be abstract because it declares decodeByteBuffer without a body; apart from decodeBuffer
 * and that method, every member is static.
 */
public abstract class VideoEditorUtils {
    /**
     * Static field with no initializer, so it holds null until some caller assigns it.
     */
    public static FontRequestWorker instance;

    /**
     * Builds a text field from a value, a text slot, label, placeholder and suffix slots. It
     * animates label progress, placeholder alpha, support alpha and text colour between input
     * phases, then hands measuring and drawing to OutlinedFieldLayout.layout. $changed and
     * $changed1 carry the caller's per-argument change flags, three bits per argument; the
     * function makes its own check for any argument whose bits are zero.
     */
    public static final void TextField(
            CharSequence value,
            ComposableContent textContent,
            ViewModelHolder labelPosition,
            FlowCollector2 label,
            ComposableContent placeholder,
            ComposableContent suffix,
            boolean singleLine,
            boolean enabled,
            Holder interactionSource,
            ClickHandler shape,
            FieldColors colors,
            ContentSlot container,
            ActionState $composer,
            int $changed,
            int $changed1
    ) {
        // Opened here and closed by endRestartGroup near the end, whose returned scope receives
        // the restart block.
        $composer.startRestartGroup(546805032);
        int $dirty;
        // Each argument owns a three-bit slot in $dirty: mask 6 for slot 0, 0x30 for slot 1, 0x180
        // for slot 2, and so on upward. When the caller left a slot at zero, the function checks
        // the argument itself and writes 4, 32, 256 and so on (changed) or 2, 16, 128 and so on
        // (unchanged). A non-zero slot from the caller is kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(1) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(textContent) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(labelPosition) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(label) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(suffix) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int $dirty1;
        // $dirty1 continues the same slot scheme for the remaining arguments, because one int has
        // room for only ten three-bit slots above bit 0.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(null) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(singleLine) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.changed(enabled) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.changed(false) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.changed(interactionSource) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.changed(shape) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.changed(colors) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.changedInstance(container) ? 8388608 : 4194304;
        }
        // The body runs unless bit 0 is clear and every checked slot reads unchanged. 0x12492493
        // selects bit 0 plus the lowest bit of each of the ten slots, and 306783378 (0x12492492)
        // is the value when all ten hold 2. 0x492493 and 4793490 do the same for the first eight
        // slots of $dirty1. A slot holding 4 has its lowest bit clear, so the comparison fails and
        // the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x492493) != 4793490)) {
            // Shifting $dirty1 right by 12 and masking 0xe moves interactionSource's slot (bits 13
            // to 15) into bits 1 to 3 for the focus-state call.
            boolean focused = (Boolean) InteractionStates.collectIsFocusedAsState(interactionSource, $composer, $dirty1 >> 12 & 0xe).getValue();
            InputPhase unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty;
            InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
            InputPhase focusedPhase = InputPhase.Focused;
            // Focus wins over content: a focused field takes the Focused phase even when empty,
            // and only unfocused fields split on whether value has length zero.
            InputPhase inputPhase = focused ? focusedPhase : value.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty;
            // Disabled takes precedence over focus, so a disabled field that still reports focus
            // uses disabledLabelColor.
            long labelColor;
            if (!enabled) {
                labelColor = colors.disabledLabelColor;
            } else if (focused) {
                labelColor = colors.focusedLabelColor;
            } else {
                labelColor = colors.unfocusedLabelColor;
            }
            TypographySet typography = (TypographySet) $composer.consume(TypographyLocals.localTypography);
            TextStyleSpec bodyLarge = typography.bodyLarge;
            TextStyleSpec bodySmall = typography.bodySmall;
            long largeColor = bodyLarge.color();
            long unspecified = ColorValue.UNSPECIFIED;
            // True when exactly one of the two styles defines its own colour
            boolean oneStyleColored;
            // Both sides compare against ColorValue.UNSPECIFIED. For example, an unspecified
            // bodyLarge colour with a specified bodySmall colour sets the flag, while two
            // unspecified or two specified colours clear it.
            if (TextUnitUtils.equalsUnit(largeColor, unspecified) && !TextUnitUtils.equalsUnit(bodySmall.color(), unspecified)
                    || !TextUnitUtils.equalsUnit(bodyLarge.color(), unspecified) && TextUnitUtils.equalsUnit(bodySmall.color(), unspecified)) {
                oneStyleColored = true;
            } else {
                oneStyleColored = false;
            }
            long smallTextColor = bodySmall.color();
            // A style colour equal to 16L is replaced by the state-dependent labelColor only when
            // oneStyleColored holds; otherwise both style colours are used as read.
            if (oneStyleColored && smallTextColor == 16L) {
                smallTextColor = labelColor;
            }
            long largeTextColor = bodyLarge.color();
            if (oneStyleColored && largeTextColor == 16L) {
                largeTextColor = labelColor;
            }
            boolean hasLabel = label != null;
            // The transition is driven by inputPhase. Each animateValue call below takes its start
            // from currentState and its end from targetState, so all the animated values move on
            // the same transition when the phase changes.
            MutableStateFlag transition = Timeline.rememberTransition(inputPhase, "TextFieldInputState", $composer, 48);
            ObservableValue targetState = transition.targetState;
            MotionSpec fastSpatial = MathUtil.springSpec(SpringStyle.FastSpatial, $composer);
            ColorConverter floatConverter = ConverterRegistry.converter;

            // Label progress per phase ordinal: ordinals 0 and 2 map to 1.0, and ordinal 1 maps to
            // 0.0 with a label and 1.0 without one. The same mapping is applied to the current
            // state here and to the target state below.
            InputPhase labelStartPhase = (InputPhase) transition.currentState();
            $composer.startReplaceableGroup(-1436405362);
            int ordinal = labelStartPhase.ordinal();
            float labelStart;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal above 2 calls LogUtils.unreachable and returns from TextField
                        // without laying anything out.
                        LogUtils.unreachable();
                        return;
                    }
                    labelStart = 1.0F;
                } else if (hasLabel) {
                    labelStart = 0.0F;
                } else {
                    labelStart = 1.0F;
                }
            } else {
                labelStart = 1.0F;
            }
            $composer.endReplaceableGroup(false);
            InputPhase labelTargetPhase = (InputPhase) targetState.getValue();
            $composer.startReplaceableGroup(-1436405362);
            int targetOrdinal = labelTargetPhase.ordinal();
            float labelTarget;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    if (targetOrdinal != 2) {
                        LogUtils.unreachable();
                        return;
                    }
                    labelTarget = 1.0F;
                } else if (hasLabel) {
                    labelTarget = 0.0F;
                } else {
                    labelTarget = 1.0F;
                }
            } else {
                labelTarget = 1.0F;
            }
            $composer.endReplaceableGroup(false);
            // update() is called after each start and target pair is computed and before the
            // matching animateValue call, once per animated value.
            transition.update();
            $composer.startReplaceableGroup(-709912974);
            $composer.endReplaceableGroup(false);
            // Example: with a label and the transition moving from ordinal 1 to ordinal 0,
            // labelStart is 0.0 and labelTarget is 1.0, so labelProgress runs from 0 to 1 under
            // the fastSpatial spring.
            AnimatedState labelProgress = Timeline.animateValue(transition, (Float) labelStart, (Float) labelTarget, fastSpatial, floatConverter, $composer);

            SpringStyle fastEffectsStyle = SpringStyle.FastEffects;
            MotionSpec fastEffects = MathUtil.springSpec(fastEffectsStyle, $composer);
            MotionSpec slowEffects = MathUtil.springSpec(SpringStyle.SlowEffects, $composer);
            InputPhase placeholderStartPhase = (InputPhase) transition.currentState();
            $composer.startReplaceableGroup(-1093194547);
            int placeholderOrdinal = placeholderStartPhase.ordinal();
            float placeholderStart;
            // Placeholder alpha per ordinal: 0 maps to 1.0, 2 maps to 0.0, and 1 maps to 1.0 only
            // when there is no label. Unlike the label mapping, ordinal 2 gives zero here.
            if (placeholderOrdinal != 0) {
                if (placeholderOrdinal != 1) {
                    if (placeholderOrdinal != 2) {
                        LogUtils.unreachable();
                        return;
                    }
                    placeholderStart = 0.0F;
                } else if (!hasLabel) {
                    placeholderStart = 1.0F;
                } else {
                    placeholderStart = 0.0F;
                }
            } else {
                placeholderStart = 1.0F;
            }
            $composer.endReplaceableGroup(false);
            InputPhase placeholderTargetPhase = (InputPhase) targetState.getValue();
            $composer.startReplaceableGroup(-1093194547);
            int placeholderTargetOrdinal = placeholderTargetPhase.ordinal();
            float placeholderTarget;
            if (placeholderTargetOrdinal != 0) {
                if (placeholderTargetOrdinal != 1) {
                    if (placeholderTargetOrdinal != 2) {
                        LogUtils.unreachable();
                        return;
                    }
                    placeholderTarget = 0.0F;
                } else if (!hasLabel) {
                    placeholderTarget = 1.0F;
                } else {
                    placeholderTarget = 0.0F;
                }
            } else {
                placeholderTarget = 1.0F;
            }
            $composer.endReplaceableGroup(false);
            TransitionSegment segment = transition.update();
            $composer.startReplaceableGroup(-984009111);
            // slowEffects is chosen only for the segments UnfocusedEmpty to Focused and
            // UnfocusedNotEmpty to UnfocusedEmpty. Every other segment, including Focused to
            // UnfocusedEmpty, uses fastEffects.
            MotionSpec placeholderSpec = segment.matches(focusedPhase, unfocusedEmpty)
                    || !segment.matches(unfocusedEmpty, focusedPhase) && !segment.matches(unfocusedNotEmpty, unfocusedEmpty)
                    ? fastEffects : slowEffects;
            $composer.endReplaceableGroup(false);
            AnimatedState placeholderAlpha = Timeline.animateValue(transition, (Float) placeholderStart, (Float) placeholderTarget, placeholderSpec, floatConverter, $composer);

            InputPhase supportStartPhase = (InputPhase) transition.currentState();
            $composer.startReplaceableGroup(-1258455321);
            int supportOrdinal = supportStartPhase.ordinal();
            float supportStart;
            // supportStart uses the label mapping. supportTarget starts at 0.0 and becomes 1.0 for
            // ordinals 0 and 2 and for ordinal 1 without a label, which yields the same values as
            // the start mapping.
            if (supportOrdinal != 0) {
                if (supportOrdinal != 1) {
                    if (supportOrdinal != 2) {
                        LogUtils.unreachable();
                        return;
                    }
                    supportStart = 1.0F;
                } else if (hasLabel) {
                    supportStart = 0.0F;
                } else {
                    supportStart = 1.0F;
                }
            } else {
                supportStart = 1.0F;
            }
            $composer.endReplaceableGroup(false);
            InputPhase supportTargetPhase = (InputPhase) targetState.getValue();
            $composer.startReplaceableGroup(-1258455321);
            int supportTargetOrdinal = supportTargetPhase.ordinal();
            float supportTarget = 0.0F;
            if (supportTargetOrdinal != 0) {
                if (supportTargetOrdinal != 1) {
                    if (supportTargetOrdinal != 2) {
                        LogUtils.unreachable();
                        return;
                    }
                    supportTarget = 1.0F;
                } else if (!hasLabel) {
                    supportTarget = 1.0F;
                }
            } else {
                supportTarget = 1.0F;
            }
            $composer.endReplaceableGroup(false);
            transition.update();
            $composer.startReplaceableGroup(2126293195);
            $composer.endReplaceableGroup(false);
            AnimatedState supportAlpha = Timeline.animateValue(transition, (Float) supportStart, (Float) supportTarget, fastEffects, floatConverter, $composer);

            MotionSpec colorSpec = MathUtil.springSpec(fastEffectsStyle, $composer);
            InputPhase textColorPhase = (InputPhase) targetState.getValue();
            $composer.startReplaceableGroup(-12973394);
            // The switch map is indexed by phase ordinal: an entry of 1 selects smallTextColor,
            // and any other entry selects largeTextColor. The map's contents therefore decide
            // which phases use the small style colour.
            int[] phaseMapping = WhenMappings.$SwitchMap$unnamed$rq5;
            long converterColor;
            switch (phaseMapping[textColorPhase.ordinal()]) {
                case 1:
                    converterColor = smallTextColor;
                    break;
                default:
                    converterColor = largeTextColor;
                    break;
            }
            $composer.endReplaceableGroup(false);
            // The converter is rebuilt only when the colour space of the chosen colour changes or
            // nothing is stored yet. rememberedValue takes no key, so stored values pair with
            // calls by their order, and reordering these remember blocks would hand one block
            // another's value.
            ColorSpaceInfo textColorSpace = ColorValue.colorSpaceOf(converterColor);
            boolean textColorSpaceChanged = $composer.changed(textColorSpace);
            Object rememberedTextConverter = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (textColorSpaceChanged || rememberedTextConverter == empty) {
                ColorToVector toVector = ColorToVector.INSTANCE;
                ColorSpaceLambda fromVector = new ColorSpaceLambda(textColorSpace, (byte) 1);
                ColorConverter converter = new ColorConverter(toVector, fromVector);
                $composer.updateRememberedValue(converter);
                rememberedTextConverter = converter;
            }
            ColorConverter textColorConverter = (ColorConverter) rememberedTextConverter;
            InputPhase textStartPhase = (InputPhase) transition.currentState();
            $composer.startReplaceableGroup(-12973394);
            long textStartColor;
            switch (phaseMapping[textStartPhase.ordinal()]) {
                case 1:
                    textStartColor = smallTextColor;
                    break;
                default:
                    textStartColor = largeTextColor;
                    break;
            }
            $composer.endReplaceableGroup(false);
            // The start colour comes from the current phase and the target from the target phase,
            // both through the same switch map, so the text colour moves between the small and
            // large style colours as the phase changes.
            ColorValue textStart = new ColorValue(textStartColor);
            InputPhase textTargetPhase = (InputPhase) targetState.getValue();
            $composer.startReplaceableGroup(-12973394);
            long textTargetColor;
            switch (phaseMapping[textTargetPhase.ordinal()]) {
                case 1:
                    textTargetColor = smallTextColor;
                    break;
                default:
                    textTargetColor = largeTextColor;
                    break;
            }
            $composer.endReplaceableGroup(false);
            ColorValue textTarget = new ColorValue(textTargetColor);
            transition.update();
            $composer.startReplaceableGroup(1954111929);
            $composer.endReplaceableGroup(false);
            AnimatedState textColorState = Timeline.animateValue(transition, textStart, textTarget, colorSpec, textColorConverter, $composer);

            targetState.getValue();
            $composer.startReplaceableGroup(-464752477);
            $composer.endReplaceableGroup(false);
            // The label colour animation uses labelColor as both start and target, whatever the
            // phase; only its converter depends on labelColor's colour space.
            ColorSpaceInfo labelColorSpace = ColorValue.colorSpaceOf(labelColor);
            boolean labelColorSpaceChanged = $composer.changed(labelColorSpace);
            Object rememberedLabelConverter = $composer.rememberedValue();
            if (labelColorSpaceChanged || rememberedLabelConverter == empty) {
                ColorToVector toVector = ColorToVector.INSTANCE;
                ColorSpaceLambda fromVector = new ColorSpaceLambda(labelColorSpace, (byte) 1);
                ColorConverter converter = new ColorConverter(toVector, fromVector);
                $composer.updateRememberedValue(converter);
                rememberedLabelConverter = converter;
            }
            ColorConverter labelColorConverter = (ColorConverter) rememberedLabelConverter;
            transition.currentState();
            $composer.startReplaceableGroup(-464752477);
            $composer.endReplaceableGroup(false);
            ColorValue labelStartColor = new ColorValue(labelColor);
            targetState.getValue();
            $composer.startReplaceableGroup(-464752477);
            $composer.endReplaceableGroup(false);
            ColorValue labelTargetColor = new ColorValue(labelColor);
            transition.update();
            $composer.startReplaceableGroup(1190923886);
            $composer.endReplaceableGroup(false);
            AnimatedState labelColorState = Timeline.animateValue(transition, labelStartColor, labelTargetColor, colorSpec, labelColorConverter, $composer);

            // Remembered once with no inputs, so the same MutableRef is passed to LabelContent on
            // every composition.
            Object rememberedRef = $composer.rememberedValue();
            if (rememberedRef == empty) {
                rememberedRef = new MutableRef();
                $composer.updateRememberedValue(rememberedRef);
            }
            MutableRef labelRef = (MutableRef) rememberedRef;
            TextStyleSpec labelStyle;
            ContentSlot labelSlot;
            // labelStyle is bodyLarge in both branches. Without a label, labelSlot stays null and
            // no label lambda is remembered.
            if (label == null) {
                $composer.startReplaceableGroup(-1891724857);
                $composer.endReplaceableGroup(false);
                labelStyle = bodyLarge;
                labelSlot = null;
            } else {
                $composer.startReplaceableGroup(-1891724856);
                labelStyle = bodyLarge;
                // LabelContent receives both styles, labelProgress, both colour states,
                // oneStyleColored, the label content and the shared MutableRef.
                labelSlot = ComposeLambdas.rememberLambda(-1076580032,
                        new LabelContent(labelStyle, bodySmall, labelProgress, labelColorState, oneStyleColored, textColorState, label, labelRef),
                        $composer);
                $composer.endReplaceableGroup(false);
            }
            // Same precedence as labelColor: disabled first, then focused, then unfocused.
            long placeholderColor = !enabled ? colors.disabledPlaceholderColor
                    : focused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor;
            // Created only when nothing is stored yet, so the derived state keeps the
            // placeholderAlpha instance captured on first composition and is not rebuilt later.
            Object rememberedPlaceholderState = $composer.rememberedValue();
            if (rememberedPlaceholderState == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                AnimatedValueCheck check = new AnimatedValueCheck(placeholderAlpha, (byte) 2);
                SnapshotHandle snapshot = SnapshotRegistry.current;
                DerivedState derived = new DerivedState(check, policy);
                $composer.updateRememberedValue(derived);
                rememberedPlaceholderState = derived;
            }
            StateValue showPlaceholder = (StateValue) rememberedPlaceholderState;
            ContentSlot placeholderSlot;
            // A placeholder is composed only when one is given, value is empty and the derived
            // state reports true; if any of these fails, placeholderSlot stays null.
            if (placeholder != null && value.length() == 0 && (Boolean) showPlaceholder.getValue()) {
                $composer.startReplaceableGroup(-1890614312);
                placeholderSlot = ComposeLambdas.rememberLambda(1405547205,
                        new PlaceholderContent(placeholderAlpha, placeholderColor, labelStyle, placeholder), $composer);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-1890217110);
                $composer.endReplaceableGroup(false);
                placeholderSlot = null;
            }
            // Built the same way from supportAlpha and remembered once.
            Object rememberedSupportState = $composer.rememberedValue();
            if (rememberedSupportState == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                AnimatedValueCheck check = new AnimatedValueCheck(supportAlpha, (byte) 3);
                SnapshotHandle snapshot = SnapshotRegistry.current;
                DerivedState derived = new DerivedState(check, policy);
                $composer.updateRememberedValue(derived);
                rememberedSupportState = derived;
            }
            StateValue showSupport = (StateValue) rememberedSupportState;
            $composer.startReplaceableGroup(-1889500886);
            $composer.endReplaceableGroup(false);
            $composer.startReplaceableGroup(-1888924534);
            $composer.endReplaceableGroup(false);
            // Suffix colour follows the same disabled, focused, unfocused order as the label and
            // placeholder colours.
            long suffixColor = !enabled ? colors.disabledSuffixColor
                    : focused ? colors.focusedSuffixColor : colors.unfocusedSuffixColor;
            ContentSlot suffixSlot;
            if (suffix == null) {
                $composer.startReplaceableGroup(-1888749663);
                $composer.endReplaceableGroup(false);
                suffixSlot = null;
            } else {
                $composer.startReplaceableGroup(-1888749662);
                suffixSlot = ComposeLambdas.rememberLambda(-1736293487, new ColoredContent(suffixColor, suffix, (byte) 1), $composer);
                $composer.endReplaceableGroup(false);
            }
            $composer.startReplaceableGroup(-1888469888);
            $composer.endReplaceableGroup(false);
            $composer.startReplaceableGroup(-1888176380);
            $composer.endReplaceableGroup(false);
            $composer.startReplaceableGroup(-1886778186);
            // labelSize starts at SizeValue(0L). The container lambda and the size callback below
            // both receive this same state object.
            Object rememberedLabelSize = $composer.rememberedValue();
            if (rememberedLabelSize == empty) {
                rememberedLabelSize = StateFactory.mutableStateOf(new SizeValue(0L));
                $composer.updateRememberedValue(rememberedLabelSize);
            }
            MutableStateValue labelSize = (MutableStateValue) rememberedLabelSize;
            ContentSlot containerSlot = ComposeLambdas.rememberLambda(528115858,
                    new ContainerContent(labelSize, labelPosition, shape, container), $composer);
            // A bound reference to labelProgress's getValue, wrapped by ProgressProvider and
            // passed to the layout as its progress source.
            BoundPropertyRef progressRef = new BoundPropertyRef(labelProgress, StateValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 4);
            ProgressProvider progress = new ProgressProvider(progressRef);
            // ($dirty & 0x1c00) == 2048 holds when labelPosition's slot (bits 10 to 12) is 4,
            // meaning changed. That, or a change of labelProgress, forces a new LabelSizeUpdater;
            // otherwise the remembered one is reused.
            boolean sizeCallbackChanged = ($dirty & 0x1c00) == 2048 | $composer.changed(labelProgress);
            Object rememberedSizeCallback = $composer.rememberedValue();
            if (sizeCallbackChanged || rememberedSizeCallback == empty) {
                rememberedSizeCallback = new LabelSizeUpdater(labelPosition, labelProgress, labelSize);
                $composer.updateRememberedValue(rememberedSizeCallback);
            }
            // The flag words repack this call's slots for the layout. $dirty >> 3 & 0x70 moves
            // textContent's bits 7 to 9 to bits 4 to 6, and $dirty1 << 21 & 0xe000000 moves
            // singleLine's bits 4 to 6 to bits 25 to 27. $dirty << 18 & 0x70000000 moves
            // labelPosition's bits 10 to 12 to bits 28 to 30, and $dirty1 >> 3 & 0xe000 moves
            // shape's bits 16 to 18 to bits 13 to 15.
            OutlinedFieldLayout.layout(textContent, placeholderSlot, labelSlot, suffixSlot, null, null, null, singleLine, labelPosition,
                    progress, (ValueCallback) rememberedSizeCallback, containerSlot, null, shape, $composer,
                    $dirty >> 3 & 0x70 | 6 | $dirty1 << 21 & 0xe000000 | $dirty << 18 & 0x70000000, 0xe000 & $dirty1 >> 3 | 0x180);
            $composer.endReplaceableGroup(false);
        } else {
            // On this path no remember blocks, animations or slots are read or created.
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets a block built from all arguments and the caller's $changed and
        // $changed1, not from the computed dirty words.
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new TextFieldImpl2(value, textContent, labelPosition, label, placeholder, suffix, singleLine, enabled,
                    interactionSource, shape, colors, container, $changed, $changed1);
        }
    }

    /**
     * Passes colorToken, textStyle and content unchanged to ComposeLambdas.renderText. The checks
     * for colorToken and textStyle are ORed in without a mask test, so they run even when the
     * caller filled those slots; only content's slot respects $changed.
     */
    public static final void ProvideContentColorTextStyle(final long colorToken, final TextStyleSpec textStyle, final ComposableContent content, ActionState $composer, final int $changed) {
        $composer.startRestartGroup(396611577);
        int $dirty = ($composer.changed(colorToken) ? 4 : 2) | $changed | ($composer.changed(textStyle) ? 32 : 16);
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the lowest bits of slots 0 to 2, and 146 (0x92) means all three
        // are unchanged, the only case that skips. $dirty & 1022 keeps bits 1 to 9, the three
        // slots, and drops bit 0.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ComposeLambdas.renderText(colorToken, textStyle, content, $composer, $dirty & 1022);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeOrInvalidate = $composer.endRestartGroup();
        if (recomposeScopeOrInvalidate != null) {
            recomposeScopeOrInvalidate.block = new ContentStyleRestart(colorToken, textStyle, content, $changed, (byte) 1);
        }
    }

    /**
     * Wraps color in a ColorValue, tints it through IconTints.INSTANCE and renders content with
     * the result via MathUtil.render. Both change checks run without a mask test. The run test
     * compares bits 0, 1 and 4 against 18, so a change in either argument, or bit 0 being set,
     * forces the body.
     */
    public static final void ProvideContentColor(long color, ComposableContent content, ActionState composer, int changed) {
        composer.startRestartGroup(590397809);
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x70 keeps content's slot (bits 4 to 6), and 8 is ORed in as a fixed flag.
            MathUtil.render(IconTints.INSTANCE.tint(new ColorValue(color)), content, composer, dirty & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeOrInvalidate = composer.endRestartGroup();
        if (recomposeScopeOrInvalidate != null) {
            // The restart block captures color, content and the caller's changed flags.
            recomposeScopeOrInvalidate.block = new ImageCacheAction(color, content, changed);
        }
    }

    /**
     * Shows a filled, rounded panel holding a warning mark, a title, the error message, a fixed
     * note and a row with cancel and confirm buttons. onCancel and onConfirm go straight to the
     * buttons. The only value the panel remembers is one semantics block.
     */
    public static final void VideoPreviewErrorPanel(final String errorMessage, final Action onCancel, final Action onConfirm, ModifierChain modifier, ActionState $composer, int $changed) {
        // Calling getClass on null throws NullPointerException, so these three calls reject a null
        // errorMessage, onCancel or onConfirm before the group opens; modifier is not checked.
        errorMessage.getClass();
        onCancel.getClass();
        onConfirm.getClass();
        $composer.startRestartGroup(284378921);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(errorMessage) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // 1171 (0x493) selects bit 0 and the lowest bits of the four slots; 1170 means all four
        // are unchanged, which is the only case that skips.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // In order, the modifier applies full width to the caller's modifier, then a
            // surfaceColor background with corners rounded by UiTokens.cornerRadius, then
            // UiTokens.panelPadding.
            ModifierChain panelModifier = ModifierSupport.padding(
                    BackgroundModifiers.background(ModifierUtils.fillMaxWidth(modifier, 1.0F), UiTokens.surfaceColor, CornerShapes.rounded(UiTokens.cornerRadius)),
                    UiTokens.panelPadding);
            float spacing = UiTokens.spacing;
            // The column spaces its children by UiTokens.spacing and aligns them to Start. The
            // same spacing value is reused for the header gap and the button row.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(spacing, new LayoutLambda((byte) 2)), BitmapDecoder.Start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap columnLocals = $composer.currentCompositionLocalMap();
            ModifierChain columnModifier = ModifierSupport.materialize($composer, panelModifier);
            UiNodeDefaults.companion.getClass();
            // Every layout node below follows the same order. It starts a reusable node, creates
            // it when the composer is inserting or reuses the existing one otherwise, then sets
            // the measure policy, composition locals, compound key hash and modifier.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = BitmapDecoder.SetMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocalMap = BitmapDecoder.SetLocalMap;
            ComposerUpdater.set(setLocalMap, $composer, columnLocals);
            Integer columnHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = BitmapDecoder.SetCompositeKeyHash;
            ComposerUpdater.set(setCompositeKeyHash, $composer, columnHash);
            ComposerUpdater.finishCompositeKey($composer);
            NodeSetter setModifier = BitmapDecoder.SetModifier;
            ComposerUpdater.set(setModifier, $composer, columnModifier);

            // Header row: warning mark and title
            VerticalAlignment top = BitmapDecoder.Top;
            // The header row places its children from the start and aligns them to the top.
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.start, top, $composer, 48);
            int headerKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap headerLocals = $composer.currentCompositionLocalMap();
            LayoutScope emptyModifier = LayoutScope.INSTANCE;
            ModifierChain headerModifier = ModifierSupport.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, headerPolicy);
            ComposerUpdater.set(setLocalMap, $composer, headerLocals);
            Internals.setCompositeKeyHash(headerKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, headerModifier);
            long warningColor = UiTokens.warningColor;
            CompositionKey typographyKey = TypographyLocals.localTypography;
            // The warning glyph uses warningColor and headlineMedium from the current typography;
            // the trailing integers are flag words passed through as given.
            Dialog2.text("!", null, warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet) $composer.consume(typographyKey)).headlineMedium, $composer, 6, 0, 131066);
            ComposeHelpers.spacer($composer, ModifierUtils.width(emptyModifier, spacing));
            // Created once and reused, so the title's semantics modifier receives the same
            // ActionHandler on every composition.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == ComposerSentinels.EMPTY) {
                semanticsBlock = new HexAlphabet((byte) 27);
                $composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain titleModifier = ClickableModifiers.semantics(emptyModifier, false, (ActionHandler) semanticsBlock);
            long accentColor = UiTokens.accentColor;
            Dialog2.text("视频预览失败", titleModifier, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet) $composer.consume(typographyKey)).titleMedium, $composer, 6, 0, 131064);
            // Closes the header row node; the column stays open until the two final closes.
            $composer.endReplaceableGroup(true);

            // When StringUtils.isBlank reports true for errorMessage, a fixed message is shown in
            // its place.
            String message = StringUtils.isBlank(errorMessage)
                    ? "当前文件无法继续解码，请重试或更换视频。"
                    : errorMessage;
            long textColor = UiTokens.textColor;
            // The message passes null as its style, while the other texts pass a typography entry.
            Dialog2.text(message, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
            Dialog2.text("原视频和已保存草稿不会被修改。", null, textColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) $composer.consume(typographyKey)).bodySmall, $composer, 6, 0, 131066);

            // Button row: cancel and confirm
            ModifierChain buttonRowModifier = ModifierUtils.fillMaxWidth(emptyModifier, 1.0F);
            // The button row fills the width, centres its children vertically and uses the same
            // spacing as the column.
            RowPolicy buttonRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, new LayoutLambda((byte) 2)), BitmapDecoder.CenterVertically, $composer, 0);
            int buttonRowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap buttonRowLocals = $composer.currentCompositionLocalMap();
            ModifierChain materializedButtonRow = ModifierSupport.materialize($composer, buttonRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, buttonRowPolicy);
            ComposerUpdater.set(setLocalMap, $composer, buttonRowLocals);
            Internals.setCompositeKeyHash(buttonRowKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.set(setModifier, $composer, materializedButtonRow);
            // Both buttons take RowModifiers.weighted(). $dirty >> 3 & 0xe moves onCancel's slot
            // (bits 4 to 6) into bits 1 to 3 for the button call, and the confirm button does the
            // same with onConfirm via >> 6.
            ButtonComposables.button(onCancel, RowModifiers.weighted(), false, null, null, null, null, null, Coroutines.cancelButtonContent, $composer,
                    $dirty >> 3 & 0xe | 0x30000000, 508);
            ModifierChain confirmModifier = RowModifiers.weighted();
            ClickHandler defaultShape = ButtonStyles.defaultShape;
            long buttonColor = UiTokens.secondaryColor;
            long unspecified = ColorValue.UNSPECIFIED;
            // The confirm button's colours start from the theme defaults and override them with
            // secondaryColor and accentColor, passing ColorValue.UNSPECIFIED for the other two
            // values.
            ButtonComposables.button(onConfirm, confirmModifier, false, null,
                    ButtonStyles.colorsFor((ThemeColors) $composer.consume(ThemeColorLocals.localColors)).withColors(buttonColor, accentColor, unspecified, unspecified),
                    null, null, null, Coroutines.confirmButtonContent, $composer, $dirty >> 6 & 0xe | 0x30000000, 492);
            // The first close ends the button row and the second ends the column; together with
            // the header close, they match the three startReusableNode calls.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeOrInvalidate = $composer.endRestartGroup();
        if (recomposeScopeOrInvalidate != null) {
            // The restart block captures the four arguments and the caller's $changed.
            recomposeScopeOrInvalidate.block = new ErrorPanelUpdateBlock(errorMessage, onCancel, onConfirm, modifier, $changed);
        }
    }

    /**
     * Builds the crop editing state for the clip found at targetTimeMs. The stored crop is
     * mirrored when needed, then turned by the clip's quarter turns, and its aspect ratio is
     * matched against the crop presets. A second document is prepared with that clip's crop
     * replaced by a new box and the canvas mode set to ORIGINAL.
     */
    public static CropState createCropState(VideoEditDocument document, long targetTimeMs) {
        document.getClass();
        // locate maps the time to a position whose clipId selects the clip that is read here.
        ClipItem clip = document.getClip(document.locate(targetTimeMs).clipId);
        int width = clip.width;
        VideoClipTransform transform = clip.transform;
        // Width and height must both be positive; a zero or negative dimension goes to the failure
        // branch at the end.
        if (width > 0 && clip.height > 0) {
            // Float % keeps the dividend's sign, hence Math.abs. For example, -90 gives -0.0 and
            // passes, 180.0005 leaves about 0.0005 and passes, and 45 leaves 45 and fails.
            if (Math.abs(transform.rotationDegrees % 90.0F) < 0.001F) {
                float sourceAspectRatio = CropMath.sourceAspectRatio(clip, false);
                VideoCropBox crop = transform.crop;
                crop.getClass();
                // Mirroring reflects and swaps the horizontal edges first: left 0.1 and right 0.4
                // become left 0.6 and right 0.9. Only then is the box rotated, because reflecting
                // after a 90 or 270 degree turn would act on the other axis.
                VideoCropBox normalized = CropMath.rotate(
                        transform.mirrored ? new VideoCropBox(1f - crop.right, crop.top, 1f - crop.left, crop.bottom) : crop,
                        CropMath.quarterTurns(transform));
                // The width fraction times the source aspect ratio, divided by the height
                // fraction. For example, a box 0.5 wide and 1.0 high on a 16:9 source (1.778)
                // gives 0.889.
                float currentRatioNormalized =
                        (normalized.right - normalized.left) * sourceAspectRatio / (normalized.bottom - normalized.top);
                CropPreset preset;
                // A box equal to a new default VideoCropBox counts as no crop and is reported as
                // ORIGINAL without searching the presets.
                if (!normalized.equals(new VideoCropBox())) {
                    PresetEntries presets = CropPreset.presets;
                    presets.getClass();
                    // Presets are scanned in iteration order, and the first whose non-null ratio
                    // lies within 0.0001 of the current ratio wins. Presets with a null ratio
                    // never match.
                    EntryIterator iterator = new EntryIterator(presets, (byte) 0);
                    CropPreset matchedPreset;
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchedPreset = null;
                            break;
                        }
                        CropPreset candidate = (CropPreset) iterator.next();
                        Number ratio = candidate.ratio;
                        if (ratio != null && Math.abs(ratio.floatValue() - currentRatioNormalized) < 0.0001f) {
                            matchedPreset = candidate;
                            break;
                        }
                    }
                    preset = matchedPreset;
                    if (matchedPreset == null) {
                        // A ratio that no preset offers is reported as CUSTOM.
                        preset = CropPreset.CUSTOM;
                    }
                } else {
                    preset = CropPreset.ORIGINAL;
                }

                // A copy of the clip whose transform has its crop replaced by a new VideoCropBox;
                // the remaining arguments and the trailing integer go to ClipItem.copyClip as
                // given.
                ClipItem resetClip = ClipItem.copyClip(
                        clip,
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        VideoClipTransform.copy(transform, new VideoCropBox(), 0f, 48),
                        0f,
                        null,
                        false,
                        0f,
                        0L,
                        0L,
                        null,
                        522239
                );
                // resetDocument swaps in the reset clip, copies the canvas with mode ORIGINAL and
                // passes EmptyItems.LIST as one list argument. The input document is stored
                // unchanged beside it in the result.
                VideoEditDocument resetDocument = VideoEditDocument.copy$default(
                        document.replaceClip(resetClip),
                        null,
                        null,
                        null,
                        0L,
                        CanvasSettings.copyCanvas(
                                document.canvas,
                                null,
                                CanvasMode.ORIGINAL,
                                null,
                                29
                        ),
                        null,
                        EmptyItems.LIST,
                        null,
                        null,
                        303
                );
                // The state carries the input document, the clip id, the normalized box, the
                // preset, the source aspect ratio and the reset document.
                return new CropState(
                        document,
                        clip.id,
                        normalized,
                        preset,
                        sourceAspectRatio,
                        resetDocument
                );
            }
            // Reached when the rotation is not a multiple of 90 degrees within 0.001. Checks.fail
            // gets a fixed message, and null is returned if that call comes back.
            Checks.fail("此草稿含旧版自由旋转，请先撤销自由旋转后再裁切画面");
            return null;
        } else {
            // Reached when either dimension is zero or negative.
            Checks.fail("无法读取视频尺寸，请重新导入视频");
            return null;
        }
    }

    /**
     * Rebuilds the first item of the first track with a new time range and with durationMs as its
     * timeout. When resetCollection is set, its collection also gets an empty index. The
     * transformed list is then added to a builder made from state, and the built state is
     * returned.
     */
    public static PlayerState withClipRange(
            PlayerState state,
            long startMs,
            long endMs,
            long durationMs,
            boolean enabled,
            boolean resetCollection
    ) {
        // The casts assume the first track is a ProjectConfigGroup whose first item is a
        // RequestWrapper; any other type there throws ClassCastException.
        ProjectConfigGroup listTransform = (ProjectConfigGroup) state.tracks.get(0);
        RequestWrapper requestWrapper = (RequestWrapper) listTransform.items.get(0);
        // The range is assembled from startMs, endMs and enabled, then turned back into a builder
        // for the target copy.
        RangeBuilder rangeBuilder = new RangeBuilder();
        rangeBuilder.setStart(startMs);
        rangeBuilder.setEnd(endMs);
        rangeBuilder.enabled = enabled;
        MediaTimeRange newRequest = new MediaTimeRange(rangeBuilder);
        ImageTarget target = requestWrapper.target;
        ImageCollection collection3 = requestWrapper.collection;
        ImageRequest copy12 = target.createBuilder();
        copy12.range = newRequest.toBuilder();
        ImageTarget copy22 = copy12.build();
        // With resetCollection, the collection keeps its items but gets ItemIndex.EMPTY; otherwise
        // the item's collection is carried over as it is.
        if (resetCollection) {
            Object emptyCollection = ImageCollection.EMPTY;
            ItemList items = collection3.items;
            ItemIterator emptyIterator = ItemList.emptyIterator;
            ItemIndex emptyIndex = ItemIndex.EMPTY;
            collection3 = new ImageCollection(items, emptyIndex);
        }
        // The wrapper builder receives the new target, durationMs as its timeout and the chosen
        // collection before a new RequestWrapper is built from it.
        RequestBuilder builder = requestWrapper.toBuilder();
        builder.target = copy22;
        builder.setTimeout(durationMs);
        builder.collection = collection3;
        RequestWrapper newWrapper = new RequestWrapper(builder);
        CollectionBuilder collection2 = state.toBuilder();
        // The new wrapper goes in as a one-element list through listTransform.apply, and that
        // result is wrapped again as a one-element list for the state builder.
        collection2.add(ItemList.of(listTransform.apply(ItemList.of(newWrapper))));
        return collection2.build();
    }

    /**
     * Any non-null position yields BitmapDecoder.Start. Null fails the instanceof test and goes to
     * Assertions.fail with the message prefix, and null is returned if that call comes back.
     */
    public static final HorizontalAlignment alignmentFor(ViewModelHolder position) {
        if (!(position instanceof ViewModelHolder)) {
            Assertions.fail(position, "Unknown position: ");
            return null;
        }
        return BitmapDecoder.Start;
    }

    /**
     * Shifts right arithmetically and keeps five bits, giving 0 to 31. For example, argb 0x3E0
     * gives 31 with shift 5 and 0 with shift 0. For a negative argb, the sign bits shifted in are
     * masked away.
     */
    public static final int extractFiveBits(int argb, int shift) {
        return (argb >> shift) & 31;
    }

    /**
     * Trims the selected clip. An edge is kept where a same-kind, same-source neighbour meets it
     * exactly; otherwise it widens to 0 or to the source duration.
     */
    public static VideoEditDocument restoreCoverClipRange(VideoEditDocument document) {
        // Rejects a null document through the NullPointerException thrown by getClass.
        document.getClass();
        String selectedClipId = document.getSelectedClip().id;
        List clips = document.clips;
        // Linear search for the selected clip's position, comparing ids with equals; if ids
        // repeat, the first clip with that id is found.
        int selectedIndex = 0;
        Iterator iterator = clips.iterator();
        while (true) {
            // If no clip has the selected id, selectedIndex becomes -1.
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            if (((ClipItem) iterator.next()).id.equals(selectedClipId)) {
                break;
            }
            selectedIndex++;
        }
        ClipItem clip = document.getClip(selectedClipId);
        String sourceId = clip.sourceId;
        String kind = clip.kind;
        long startMs = 0;
        // Neighbours are read by index. With selectedIndex -1, the lookups use -2 and 0, so the
        // first clip in the list would be taken as the next neighbour.
        ClipItem previousClip = (ClipItem) CollectionUtils.getOrNull(selectedIndex - 1, clips);
        ClipItem nextClip = (ClipItem) CollectionUtils.getOrNull(selectedIndex + 1, clips);

        if (previousClip != null && previousClip.kind.equals(kind) && previousClip.sourceId.equals(sourceId)) {
            previousClip.getClass();
            // For example, a previous clip ending at 5000 next to a selected clip starting at 5000 keeps
            // startMs 5000. A gap or a different source resets the start to 0.
            startMs = previousClip.endMs == clip.startMs ? clip.startMs : 0L;
        }

        // The end defaults to the full source duration and the start to 0, so a clip with no
        // matching neighbours is widened to the whole source.
        long endMs = clip.sourceDurationMs;
        if (nextClip != null && nextClip.kind.equals(kind) && nextClip.sourceId.equals(sourceId)) {
            nextClip.getClass();
            // Only a next clip starting exactly at the selected clip's end keeps endMs. Otherwise the
            // selected clip extends to sourceDurationMs.
            endMs = nextClip.startMs == clip.endMs ? clip.endMs : clip.sourceDurationMs;
        }

        // trimClip takes the start first, then the clip id, then the end.
        return document.trimClip(startMs, selectedClipId, endMs);
    }

    /**
     * Throws through Exceptions.throwIt if any of the first count elements is null, naming the
     * first null index. For example, {a, null, c} with count 3 stops at index 1. A count above
     * elements.length with no earlier null makes the array read throw
     * ArrayIndexOutOfBoundsException, and a count of 0 or less checks nothing.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        int index = 0;
        while (true) {
            if (index >= count) {
                // -1 marks that no null was found, which is what the index >= 0 test below relies
                // on.
                index = -1;
                break;
            }
            if (elements[index] == null) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            // The capacity is the digit count of index plus 9, the length of "at index ", so index
            // 1 gives 10 and index 12 gives 11.
            int length = String.valueOf(index).length();
            Exceptions.throwIt(Internals.buildMessage(index, "at index ", new StringBuilder(length + 9)));
        }
    }

    /**
     * Accepts only a buffer read from its start with an accessible backing array at offset 0, then
     * hands that same buffer to decodeByteBuffer.
     */
    public DecodedFrame decodeBuffer(FrameInput input) {
        ByteBuffer buffer = input.buffer;
        buffer.getClass();
        // The order of the && chain matters: arrayOffset throws UnsupportedOperationException when
        // there is no accessible array, so hasArray is tested first. Read-only and direct buffers
        // report false for hasArray and fail the requirement.
        Coroutines.require(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeByteBuffer(input, buffer);
    }

    /**
     * Subclasses do the decoding. decodeBuffer checks position, backing array and offset before
     * calling this method, but a direct caller gets no such check.
     */
    public abstract DecodedFrame decodeByteBuffer(FrameInput p0, ByteBuffer p1);
}
