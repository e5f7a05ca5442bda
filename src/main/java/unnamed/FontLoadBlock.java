package unnamed;

import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The load that TaskRunner3 runs on the IO dispatcher (SuspendLambdaTask kind 15): the typeface of
 * each text-overlay font, by font (the system font is the default typeface, others are created
 * from their key as a family name). The runner checks that every font got one.
 */
public final class FontLoadBlock implements Function2<Object, Object, Object> {
    /** The runner's loader (an AudioMediaLoader). */
    public final Object loader;
    public final byte kind;

    public FontLoadBlock(Object loader, Object continuation, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Map<OverlayFont, Typeface> typefaces = new LinkedHashMap<>();
        for (OverlayFont font : OverlayFont.values()) {
            typefaces.put(font, font == OverlayFont.SYSTEM ? Typeface.DEFAULT : Typeface.create(font.key, Typeface.NORMAL));
        }
        return typefaces;
    }
}
