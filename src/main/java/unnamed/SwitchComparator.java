/*
 * Comparator whose strategy is picked by kind, with data cast to match. Kind 0 uses a two-argument
 * function, 1 uses a chain of key extractors, 2 uses a score in descending order, and any other
 * kind orders Size values by distance from a Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {

    public final byte kind;
    public final Object data;

    public SwitchComparator(Object object, byte b)
    {
        this.kind = b;
        this.data = object;
    }

    @Override
    public final int compare(Object aObj, Object bObj)
    {
        int cmp;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function2 comparator = (kotlin.jvm.functions.Function2) data;
                return ((Number) comparator.invoke(aObj, bObj)).intValue();
            case 1:
                kotlin.jvm.functions.Function1[] axes = (kotlin.jvm.functions.Function1[]) data;
                cmp = 0;
                // first axis whose keys differ decides
                for (kotlin.jvm.functions.Function1 axis : axes)
                {
                    // kotlin compareValues places null keys before non-null ones. Later extractors
                    // run only while every earlier key compares equal.
                    int axisCmp = kotlin.comparisons.ComparisonsKt.compareValues(
                            (Comparable) axis.invoke(aObj),
                            (Comparable) axis.invoke(bObj)
                    );
                    if (axisCmp != 0)
                    {
                        cmp = axisCmp;
                        break;
                    }
                }
                return cmp;

            case 2:
                ScoreFunction countFn = (ScoreFunction) data;
                // aObj with bObj are interchanged
                int score = countFn.score(bObj);
                int score2 = countFn.score(aObj);
                // Higher score sorts first: scores a=5 and b=2 give 2 - 5 = -3, so a precedes b.
                return score - score2;

            default:
                // the size closest to the rect comes first
                Rect tupleMetadata = (Rect)data;
                Size a = (Size) aObj;
                Size b = (Size) bObj;
                int deltaWidth1 = Math.abs(a.getWidth() - tupleMetadata.width());

                int deltaHeight1 = Math.abs(
                        a.getHeight() -
                        tupleMetadata.height());

                int deltaWidth2 = Math.abs(b.getWidth() -
                        tupleMetadata.width()
                );

                int deltaHeight2 = Math.abs(b.getHeight() -
                        tupleMetadata.height());

                int deltaA = deltaWidth1 + deltaHeight1;
                int deltaB = deltaWidth2 + deltaHeight2;
                // Example: rect 100x100, a 90x110 gives 10+10 = 20, and b 100x150 gives 0+50 = 50.
                // The result is -30, so a comes first.
                int delta = deltaA - deltaB;
                return delta;
        }
    }
}
