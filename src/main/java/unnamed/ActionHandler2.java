/*
 * Serves thirty fixed callbacks through one three-argument invoke, with the branch picked by the
 * kind byte given at construction. Kinds 0 and 1 are measure blocks: each measures a child with
 * padding reserved on both sides of one axis, reports a size shrunk by that padding, and hands
 * placement to a PlacementBlock. Every other kind is a content block. It reads a flags integer and
 * asks the ActionState whether to run, then either draws its content or skips its group. Every
 * content branch returns the shared UnitValue.
 */
package unnamed;

/**
 * Instances hold no state but kind, so one instance per kind can serve any number of calls.
 */
public final class ActionHandler2 implements FlowCollector2 {
   /**
    * Read on every invoke to choose the branch; it is final, so an instance never changes
    * behaviour.
    */
   public final byte kind;

   public ActionHandler2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // kind is a byte, so any value outside 0 to 28, negatives included, falls to the default
      // branch.
      switch(this.kind) {
      case 0: {
         MeasureScope scope = (MeasureScope)first;
         MeasuredChild measurable = (MeasuredChild)second;
         PackedConstraints constraints = (PackedConstraints)third;
         // Both measure branches turn 10.0F into whole pixels through the scope; if that gives 25,
         // totalPadding is 50.
         int padding = scope.roundToPx(10.0F);
         long packed = constraints.packed;
         int totalPadding = padding * 2;
         // The doubled padding is the first argument of ConstraintsFactory.of here and the second
         // in kind 1. That is the only difference in how the two branches derive constraints from
         // the incoming packed value.
         AnchoredLayer layer = measurable.measure(ConstraintsFactory.of(totalPadding, 0, packed));
         // The reported width is the measured clampedX less both paddings and the height is kept.
         // With totalPadding 50 and clampedX 300, the layout is 250 wide. The PlacementBlock
         // receives the single padding and the byte 1.
         return scope.layout(layer.clampedX - totalPadding, layer.clampedY, EmptyMaps.EMPTY, new PlacementBlock(layer, padding, (byte)1));
      }
      case 1: {
         MeasureScope scope = (MeasureScope)first;
         MeasuredChild measurable = (MeasuredChild)second;
         PackedConstraints constraints = (PackedConstraints)third;
         int padding = scope.roundToPx(10.0F);
         long packed = constraints.packed;
         int totalPadding = padding * 2;
         AnchoredLayer layer = measurable.measure(ConstraintsFactory.of(0, totalPadding, packed));
         // Mirror of kind 0 on the other axis: clampedY loses the doubled padding, clampedX is
         // kept, and the PlacementBlock gets the byte 0.
         return scope.layout(layer.clampedX, layer.clampedY - totalPadding, EmptyMaps.EMPTY, new PlacementBlock(layer, padding, (byte)0));
      }
      case 2: {
         ItemScope scope = (ItemScope)first;
         ActionState state = (ActionState)second;
         // The third argument must be a boxed Integer; a null or another type fails here, before
         // the state is touched.
         int flags = (Integer)third;
         // When neither bit 2 nor bit 4 is set, one of them is filled in from
         // state.changed(scope): 4 if it reports a change, 2 if not. With flags 0 and a change,
         // flags becomes 4.
         if ((flags & 6) == 0) {
            flags |= state.changed(scope) ? 4 : 2;
         }

         // The mask 19 covers bits 1, 2 and 16, so the second argument is false only when bits 2
         // and 16 are set and bit 1 is clear. Flags 4 gives true; flags 18 gives false with a
         // first argument of 0.
         if (state.shouldUpdate(flags & 1, (flags & 19) != 18)) {
            // The modifier chain is built inside out from LayoutScope.INSTANCE: Spacing.START
            // first, then an offset of 1.0F, then fill with Spacing.END. It is paired with
            // scope.content and DeferredAwaiter.DEFAULT, then drawn with the same state.
            SpringAnimations.drawSpringContainer(
               Coroutines.scoped(
                  ModifierUtils.fill(ModifierUtils.offset(ModifierFactory.of(LayoutScope.INSTANCE, 0.0F, Spacing.START, 1), 1.0F), Spacing.END),
                  scope.content,
                  DeferredAwaiter.DEFAULT
               ),
               state,
               0
            );
         } else {
            // Lets the state move past this group without running its content. Every content
            // branch takes this path when shouldUpdate says no.
            state.skipToGroupEnd();
         }

         // The return carries no data; the caller gets the same UnitValue whether the content ran
         // or was skipped.
         return UnitValue.INSTANCE;
      }
      case 3: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         // From here on each branch tests (flags & 17) != 16, which is false only when bit 16 is
         // set and bit 1 is clear. Flags 16 gives false and flags 17 gives true. Unlike kind 2, no
         // change bits are filled in first.
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            // Each branch from here on calls Dialog2.show with mostly the same arguments. Only the
            // fixed label, the optional ColorPalette colour in the third position, an optional
            // typography label and the last integer differ between branches. Kind 3 is the only
            // one with DESTRUCTIVE.
            Dialog2.show("删除", null, ColorPalette.DESTRUCTIVE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262138);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 4: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 5: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("完成", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 6: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            // Kinds 6, 10, 11 and 12 read ThemeTypography from the state under LocalKeys.LOCAL and
            // pass its label field. The cast fails if that key holds another type.
            Dialog2.show("对齐指针", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  ((ThemeTypography)state.get(LocalKeys.LOCAL)).label, state, 6, 0, 131070);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 7: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            // Kinds 7 and 26 pass ACCENT; kinds 28 and default pass NEUTRAL.
            Dialog2.show("本地导入", null, ColorPalette.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262138);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 8: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 9: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("应用", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 10: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重试样片", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  ((ThemeTypography)state.get(LocalKeys.LOCAL)).label, state, 6, 0, 131070);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 11: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重置当前项", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  ((ThemeTypography)state.get(LocalKeys.LOCAL)).label, state, 6, 0, 131070);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 12: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重置全部", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  ((ThemeTypography)state.get(LocalKeys.LOCAL)).label, state, 6, 0, 131070);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 13: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 14: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 15: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重试缩略图", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 16: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重试预览", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 17: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("退出编辑", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 18: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("取消导出", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 19: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("字体加载失败，点击重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 20: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("重试导出", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 21: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("修改导出设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 22: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("放弃编辑", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 23: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("继续编辑", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 24: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("开始导出", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 25: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 26: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("取消裁切", null, ColorPalette.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262138);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 27: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            // Same label as kind 3 but without the DESTRUCTIVE colour, so the two kinds are not
            // interchangeable.
            Dialog2.show("删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262142);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 28: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            // Kinds 4, 14 and 25 show this same label with no colour; only this one passes
            // NEUTRAL.
            Dialog2.show("取消", null, ColorPalette.NEUTRAL, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262138);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      // Kind 29 and every kind not matched above land here. A new case number placed before
      // default takes over a kind that currently shows this label.
      default: {
         ActionState state = (ActionState)second;
         int flags = (Integer)third;
         if (state.shouldUpdate(flags & 1, (flags & 17) != 16)) {
            Dialog2.show("从相册添加", null, ColorPalette.NEUTRAL, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 6, 0, 262138);
         } else {
            state.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
