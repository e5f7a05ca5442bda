/*
 * Lays out a non-empty list of items one after another along the axis measured by each item's
 * height. Every item gets at least the viewport length, plus spacing between neighbours, and the
 * largest item width is recorded. offsetFor then turns a page position and zoom into a translation
 * that brings that item into view while keeping the content against the view edges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemRowLayout {
    public final Object placements;
    public final float totalWidth;
    public final float maxSize;

    public ItemRowLayout(ArrayList list, float viewport, float spacing) {
        // Empty lists, and items whose width or height is not positive, are rejected before any
        // layout.
        if (list.isEmpty()) {
            Checks.fail("Failed requirement.");
            throw null;
        }
        if (!list.isEmpty()) {
            for (Object element : list) {
                RowItem rowItem = (RowItem) element;
                if (!(rowItem.width > 0.0f && rowItem.height > 0.0f)) {
                    Checks.fail("Failed requirement.");
                    throw null;
                }
            }
        }
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(list, 10));
        float cursor = 0.0f;
        float total = 0.0f;
        int index = 0;
        for (Object element : list) {
            int next = index + 1;
            if (index < 0) {
                DelayUtils.throwIndexOverflow();
                throw null;
            }
            RowItem rowItem = (RowItem) element;
            // Worked example with heights 100 and 50, viewport 100 and spacing 10: the first item
            // gets extra 10 and center 0, the second gets extra 50 and center 135, and the total
            // is 210, that is 100+100+10.
            float extra = Math.max(0.0f, viewport - rowItem.height);
            if (index < list.size() - 1) {
                extra += spacing;
            }
            float halfExtra = extra / 2.0f;
            float center = cursor + halfExtra;
            // Because this is else-if, a single item counts as both first and last but takes only
            // the first-item shift.
            if (index == 0) {
                center -= spacing / 2.0f;
            } else if (index == list.size() - 1) {
                center += spacing / 2.0f;
            }
            RowPlacement rowPlacement = new RowPlacement(rowItem, center, center - halfExtra);
            // cursor moves to this item's height plus its trailing half of extra beyond center,
            // which is where the next slot starts.
            cursor = rowItem.height + halfExtra + center;
            total += rowItem.height + extra;
            arrayList.add(rowPlacement);
            index = next;
        }
        this.placements = arrayList;
        this.totalWidth = total;
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            SurrogateErrors.noSuchElement();
            throw null;
        }
        // maxSize is the largest width, which offsetFor uses to centre narrower items across that
        // width.
        float largest = ((RowItem) it.next()).width;
        while (it.hasNext()) {
            largest = Math.max(largest, ((RowItem) it.next()).width);
        }
        this.maxSize = largest;
    }

    /**
     * The page is clamped to the placement count, so any page index is accepted. Horizontally the
     * item is centred within maxSize and shifted by x item widths. A null y puts the item's center
     * at the top; otherwise y picks a point as a fraction of the item's height and places it at
     * the view centre.
     */
    public PlacedOffset offsetFor(PagePosition pagePosition, float width, float height) {
        ArrayList list = (ArrayList) this.placements;
        PagePosition clamped = pagePosition.clampPage(list.size());
        RowPlacement rowPlacement = (RowPlacement) list.get(clamped.page);
        RowItem rowItem = rowPlacement.item;
        float itemWidth = rowItem.width;
        float largest = this.maxSize;
        float itemOffset = ((largest - itemWidth) / 2.0f) + (clamped.x * itemWidth);
        float scale = clamped.zoom;
        float center = rowPlacement.center;
        float x = (width / 2.0f) - (itemOffset * scale);
        Float verticalBias = clamped.y;
        float y = verticalBias == null ? (-center) * scale : (height / 2.0f) - ((verticalBias.floatValue() * rowItem.height + center) * scale);
        float scaledWidth = largest * scale;
        // Content smaller than the view is centred. Otherwise the offset is clamped between view
        // size minus content size and 0, so no gap opens at either edge.
        if (scaledWidth < width) {
            x = (width - scaledWidth) / 2.0f;
        } else {
            x = MathUtil.clamp(x, width - scaledWidth, 0.0f);
        }
        float scaledHeight = this.totalWidth * scale;
        if (scaledHeight < height) {
            y = (height - scaledHeight) / 2.0f;
        } else {
            y = MathUtil.clamp(y, height - scaledHeight, 0.0f);
        }
        return new PlacedOffset(x, y);
    }

    /**
     * Stores precomputed values as given, without the validation and layout done by the other
     * constructor.
     */
    public ItemRowLayout(Object placements, float maxSize, float totalWidth) {
        this.placements = placements;
        this.maxSize = maxSize;
        this.totalWidth = totalWidth;
    }
}
