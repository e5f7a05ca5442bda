package unnamed;

/** Stand-in for Compose foundation's SelectionHandle composable: emits the handle (its modifier with where and how it is drawn). */
public final class SelectionHandles {
    private SelectionHandles() {
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier, composer, changed). */
    public static void handle(DragModifier offsetProvider, boolean isStartHandle, HandleDirection direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, ModifierChain modifier, Composer composer, int changed) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("selectionHandle", offsetProvider, isStartHandle, direction,
                handlesCrossed, minTouchTargetSize, lineHeight)));
    }
}
