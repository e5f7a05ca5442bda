/*
 * Applies one kind of style change to a ClipState, with variant picking the kind and change
 * holding its new value. Each case casts the input to ClipState and change to the subtype its
 * variant expects, so a mismatched pair fails with ClassCastException. The default case handles
 * transforms.
 */
package unnamed;

public final class TextStyleUpdater implements ActionHandler {
   public final byte variant;
   public final TextStyleChange change;

   public TextStyleUpdater(final TextStyleChange change, final byte variant) {
      this.variant = variant;
      this.change = change;
   }

   @Override
   public final Object handle(final Object input) {
      byte variant = this.variant;
      TextStyleChange change = this.change;
      ClipState state;
      switch(variant) {
      case 0:
         state = (ClipState) input;
         // Variant 0 hands the preset to EditActions.applyStyleVariant instead of calling copyWith
         // itself.
         return EditActions.applyStyleVariant(state, ((PresetKey) change).preset);
      case 1:
         state = (ClipState) input;
         // Variants 1 to 4 and 6 each pass their new value in its own argument position of
         // copyWith, with a final integer that differs per case.
         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, false, null, false, ((NameChange) change).name, 262143);
      case 2:
         state = (ClipState) input;
         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0, ((ColorChange) change).color, 0, false, null, false, null, 516095);
      case 3:
         state = (ClipState) input;
         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, ((BackgroundColorChange) change).backgroundColor, false, null, false, null, 507903);
      case 4:
         state = (ClipState) input;
         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, false, ((AlignmentChange) change).alignment, false, null, 458751);
      case 5:
         state = (ClipState) input;
         int fontSize = ((FontSizeChange) change).fontSize;
         int color = state.color;
         int backgroundColor = state.backgroundColor;
         boolean autoSize = state.autoSize;
         TextAlignment alignment = state.alignment;
         // Font size is kept within 16 to 192, so 200 becomes 192 and 8 becomes 16. Color,
         // background, auto-size and alignment are read from the current state and passed along.
         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, MathUtil.clampInt(fontSize, 16, 192), color, backgroundColor, autoSize, alignment, false, null, 397311);
      case 6:
         state = (ClipState) input;
         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, ((AutoSizeChange) change).autoSize, null, false, null, 491519);
      default:
         state = (ClipState) input;
         TransformChange transform = (TransformChange) change;
         // Translations are kept within -0.95 to 0.95 and scale within 0.25 to 4.
         float translateX = MathUtil.clampFloat(transform.translateX, -0.95F, 0.95F);
         float translateY = MathUtil.clampFloat(transform.translateY, -0.95F, 0.95F);
         float scale = MathUtil.clampFloat(transform.scale, 0.25F, 4.0F);
         float rotation = transform.rotation % 360.0F;
         // Java's remainder keeps the sign of the dividend, so a negative rotation is shifted up:
         // -90 becomes 270, while 450 becomes 90 and 720 becomes 0.
         if (rotation < 0.0F) {
            rotation += 360.0F;
         }

         return ClipState.copyWith(state, null, 0L, 0L, null, null, null, null, translateX, translateY, scale, rotation, 0, 0, 0, false, null, false, null, 520447);
      }
   }
}
