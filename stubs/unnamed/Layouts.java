package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's Canvas, LazyColumn and LazyRow composables as the ruler, music panel and clip strip
 * call them.
 */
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

    /**
     * LazyRow(content): emits a row node, runs content on a LazyListScope (SequenceBuilder), then composes every item
     * of each interval into the row in order (all of them, as lazyColumn does), each in a movable group of its key.
     */
    public static void lazyRow(ActionHandler content, Composer composer) {
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(RowPolicies.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getTop(), composer, 0), ComposeNodeFactory.setMeasurePolicy);
        SequenceBuilder scope = new SequenceBuilder(null);
        content.handle(scope);
        for (Object[] interval : scope.segments) {
            for (int index = 0; index < (Integer) interval[0]; index++) {
                composer.startMovableGroup(-1, ((kotlin.jvm.functions.Function1) interval[1]).invoke(index));
                ((kotlin.jvm.functions.Function4) ((ContentSlot) interval[3]).block).invoke(null, index, composer, 0);
                composer.end(false);
            }
        }
        composer.end(true);
    }
}
