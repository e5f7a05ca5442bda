/*
 * Holds default sizes for a bottom sheet and a composable drag handle drawn as a rounded, colored
 * surface with an accessibility description. DragHandle follows the Compose restart-group
 * protocol. It either resolves width, height, shape, color and modifier from theme values or
 * skips, then renders the surface. Finally it registers a restarter that calls it again with the
 * resolved arguments and the caller's original change flags.
 */
package unnamed;

import com.brareto.social.R;

public final class BottomSheetDefaults {
   public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();
   public static final float sheetMaxWidth = 640.0F;
   public static final float sheetMinHeight = 56.0F;
   public static final float sheetPeekHeight = 125.0F;

   public final void DragHandle(ModifierChain modifier, float width, float height, VideoFrameProvider shape, long color, Composer composer, int changed) {
      composer.startRestartGroup(-1364277227);
      // Fixed bits are ORed into the caller's flags, and the result drives only the skip test
      // below. The restarter is given the unmodified changed value instead.
      int dirty = changed | 0x25b6;
      VideoFrameProvider resolvedShape;
      ModifierChain resolvedModifier;
      // The body runs unless the composer decides from these flags that the call can be skipped; a
      // skip keeps the previous output and reuses the passed arguments.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.startDefaults();
         // Bit 1 of changed marks a restart whose defaults were already resolved. While the
         // composer still considers those defaults valid, the passed values are reused instead of
         // recomputed.
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
         } else {
            // All five parameters are overwritten with theme defaults in this branch, so values
            // passed by a caller take effect only through the branch above.
            width = QueueHelper.dragHandleWidth;
            height = QueueHelper.dragHandleHeight;
            RoundedShape defaultShape = ((ShapeScheme) composer.consume(ShapeLocals.current)).extraLarge;
            color = ColorTokens.toColor(QueueHelper.dragHandleColor, composer);
            LayoutScope emptyModifier = LayoutScope.INSTANCE;
            resolvedShape = defaultShape;
            resolvedModifier = emptyModifier;
         }

         composer.endDefaults();
         String description = ComposeUtils.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);
         ComponentStyle defaultStyle = ComponentDefaults.DEFAULT;
         // Symmetric padding with the values 0 and 22 is applied to the resolved modifier before
         // semantics are attached.
         ModifierChain paddedModifier = FlowCollectorHelper.paddingSymmetric(resolvedModifier, 0.0F, 22.0F, 1);
         // The semantics block is cached in the composition and rebuilt only when the description
         // string changes or nothing has been stored yet.
         boolean descriptionChanged = composer.changed(description);
         Object semanticsBlock = composer.rememberedValue();
         if (descriptionChanged || semanticsBlock == ComposerSentinels.EMPTY) {
            semanticsBlock = new DescriptionAction(description, (byte) 1);
            composer.updateRememberedValue(semanticsBlock);
         }

         SurfaceStyles.Surface(SemanticsModifiers.semantics(paddedModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock), resolvedShape, color, 0L, 0.0F, ComposableLambdas.remember(-1039573072, new DragHandleContent(width, height), composer), composer, 12582912, 120);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedShape = shape;
      }

      // A null scope means nothing can restart this group, so no restarter is stored.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DragHandleRestarter(this, resolvedModifier, width, height, resolvedShape, color, changed);
      }

   }
}
