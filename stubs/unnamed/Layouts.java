package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation's Canvas and LazyColumn composables as the ruler and music panel call them. */
public final class Layouts {
    private Layouts() {
    }

    /** Canvas(modifier, onDraw): CanvasDrawer does the work. */
    public static void canvas(UiModifier modifier, Callback1 onDraw, Composer composer, int changed) {
        CanvasDrawer.draw((ModifierChain) modifier, onDraw, composer, changed);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
     * overscroll, content): emits the list node, runs content on a LazyItems scope, then composes every item in order
     * (all of them: nothing is measured here, so none is left out as off screen).
     */
    public static void lazyColumn(UiModifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Callback1 content,
            Composer composer, int changed) {
        composer.nodes.add(((ModifierChain) modifier).then(new ModifierChain.Element("lazyColumn", reverseLayout)));
        LazyItems scope = new LazyItems();
        content.invoke(scope);
        List<ComposableContent> items = new ArrayList<>(scope.contents);
        if (reverseLayout) {
            java.util.Collections.reverse(items);
        }
        for (ComposableContent item : items) {
            item.invoke(composer, 0);
        }
    }
}
