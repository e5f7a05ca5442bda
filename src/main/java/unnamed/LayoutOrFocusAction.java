/*
 * One action class serves two unrelated callbacks, and which one depends on the constructor that
 * built it: mode 0 places anchored layers during layout, and mode 1 runs a focus search. Both
 * constructors store their arguments in the same five untyped fields. invoke casts the fields back
 * according to mode, so a field's meaning depends on the mode. invoke's receiver must be a
 * PlacementContext in mode 0 and a PendingCheck in mode 1, or the cast fails.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutOrFocusAction implements ActionHandler {
    public final Object second;
    public final Object third;
    public final Object first;
    public final int index;
    public final Object extra;
    /**
     * 0 from the layout constructor and 1 from the focus constructor; any value other than 0 takes
     * the focus branch.
     */
    public final byte mode;

    public LayoutOrFocusAction(AnchoredLayer[] anchoredParents, OffsetResolver offsetResolver, int screenWidth, MeasureScope context, int[] widths) {
        this.mode = 0;
        this.second = anchoredParents;
        this.third = offsetResolver;
        this.index = screenWidth;
        this.first = context;
        this.extra = widths;
    }

    public LayoutOrFocusAction(FocusTarget target, FocusTarget owner, FocusPolicy policy, int index, LambdaWrapper wrapper) {
        this.mode = 1;
        this.second = target;
        this.third = owner;
        this.first = policy;
        this.index = index;
        this.extra = wrapper;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (this.mode) {
            case 0: {
                final PlacementContext pass = (PlacementContext) receiver;
                final AnchoredLayer[] anchoredParents = (AnchoredLayer[]) this.second;
                final OffsetResolver offsetResolver = (OffsetResolver) this.third;
                final MeasureScope context = (MeasureScope) this.first;
                final int screenWidth = this.index;
                final int[] widths = (int[]) this.extra;
                int position = 0;
                final int count = anchoredParents.length;

                // Layer i gets its x from alignment and its y from widths[i], so widths needs at
                // least as many entries as anchoredParents.
                while (position < count) {
                    final AnchoredLayer item = anchoredParents[position];
                    final int idx = position;
                    position++;
                    final Object parentData = item.getSelection();
                    final CustomLayout customParent = (CustomLayout) ((parentData instanceof CustomLayout) ? parentData : null);

                    final CoroutineContext2 layoutDirection = context.getLayoutDirection();
                    final OffsetPolicy raw = (customParent == null) ? null : customParent.rawAnchorConfig;
                    // A CustomLayout parent with a raw anchor config overrides the resolver;
                    // otherwise offsetResolver.policy aligns clampedX within screenWidth for the
                    // current layout direction.
                    final int laneX = (raw != null) ? raw.alignment.resolve(item.clampedX, screenWidth, layoutDirection) : offsetResolver.policy.resolve(item.clampedX, screenWidth, layoutDirection);
                    int laneY = widths[idx];

                    PlacementContext.place(pass, item, laneX, laneY);
                }
                return Unit.INSTANCE;
            }
            default: {
                final FocusTarget target = (FocusTarget) this.second;
                final FocusTarget owner = (FocusTarget) this.third;
                final FocusPolicy policy = (FocusPolicy) this.first;
                final LambdaWrapper wrapper = (LambdaWrapper) this.extra;
                final PendingCheck check = (PendingCheck) receiver;

                // If target is no longer the owner's active focus target, the action returns true
                // without searching.
                if (target != ((FocusOwner) ((ComposeOwnerView) ColorUtil.requireOwner(owner)).getFocusOwner()).getActiveFocusTarget()) {
                    return true;
                } else {
                    boolean found = FocusHelper.searchFocus(this.index, wrapper, owner, policy);
                    // Returns the search result when something was found or the check is not
                    // satisfied; returns null only when nothing was found and the check is
                    // satisfied.
                    if (found || !check.isSatisfied()) {
                        return found;
                    }
                    return null;
                }
            }
        }
    }
}
