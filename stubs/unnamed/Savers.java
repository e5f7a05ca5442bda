package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose text's Savers: how saved values come back. A saved FALSE stands for an
 * unspecified value; lists hold the parts in Compose's order.
 */
public final class Savers {
    /** SpanStyle: the saved entries. */
    public static final SaverEntry styleSaver = new SaverEntry(restoreWith(saved -> new Style((List) saved)));

    /** An annotation list: the restored items, in order. */
    public static final SaverEntry listSaver = new SaverEntry(restoreWith(saved -> new ArrayList((List) saved)));

    /** TextUnit: [value, unit type] packed as type | float bits; FALSE is TextUnit.Unspecified (type 0, value NaN). */
    public static final SaverEntry packedLongSaver = new SaverEntry(restoreWith(saved -> {
        if (Boolean.FALSE.equals(saved)) {
            return new PackedLong(Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL);
        }
        List parts = (List) saved;
        float value = ((Number) parts.get(0)).floatValue();
        long type = ((Number) parts.get(1)).longValue();
        return new PackedLong(type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL));
    }));

    /** Offset: [x, y] packed x high, y low; FALSE is Offset.Unspecified (both NaN). */
    public static final SaverEntry pointSaver = new SaverEntry(restoreWith(saved -> {
        if (Boolean.FALSE.equals(saved)) {
            return new vr3(0x7FC000007FC00000L);
        }
        List parts = (List) saved;
        float x = ((Number) parts.get(0)).floatValue();
        float y = ((Number) parts.get(1)).floatValue();
        return new vr3(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }));

    /** TextLinkStyles: [style, focused, hovered, pressed], each a saved SpanStyle or FALSE/null for none. */
    public static final SaverEntry styleSetSaver = new SaverEntry(restoreWith(saved -> {
        List parts = (List) saved;
        Style[] styles = new Style[4];
        for (int i = 0; i < 4; i++) {
            Object part = parts.get(i);
            styles[i] = part == null || Boolean.FALSE.equals(part) ? null : (Style) styleSaver.restore.handle(part);
        }
        return new StyleSet(styles[0], styles[1], styles[2], styles[3]);
    }));

    private Savers() {
    }

    private static ActionHandler restoreWith(Function1<Object, Object> restore) {
        return new ActionHandler() {
            @Override
            public Object handle(Object saved) {
                return restore.invoke(saved);
            }
        };
    }
}
