/*
 * Abstract typeface factory bundled with unrelated static helpers: font selection, text-selection
 * edge resolution over a RenderContext, Compose style defaulting and state remembering, bitmap
 * downsampling and amplitude-to-level conversion. Subclasses supply createFromFamily and
 * createFromFiles, while createFromResources loads through a temporary file without them. The
 * selection helpers pass positions as PositionInfo and pick edges from ranges packed as the two
 * 32-bit halves of a long.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class TypefaceLoader {
    public static ImageVector fontRequestWorker;

    public TypefaceLoader() {
        new ConcurrentHashMap();
    }

    public abstract Typeface createFromFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFamily, Resources resources, int i);

    public abstract Typeface createFromFiles(Context context, FontsContractCompat.FontInfo[] fontFiles, int i);

    /**
     * The base version rejects the call with IllegalStateException; only an overriding subclass
     * supports it.
     */
    public Typeface createFromFontInfoWithFallback(Context context, int size, List axes) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Returns null when no temporary file can be obtained, the resource copy fails, or creating
     * the typeface throws a RuntimeException.
     */
    public Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, i)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path, including after a successful load.
            tempFile.delete();
        }
    }

    /**
     * Chooses the PositionInfo for the moving edge of a selection: the original edge, the given
     * positionInfo unchanged, or the lazily built WordSnapOffset fallback. originalAnchor is
     * startIndex when pipeline.crossed is set and endIndex otherwise, and defaultAnchor is the
     * other index.
     */
    public static final PositionInfo resolveOffset(Pipeline pipeline, RenderContext renderContext, PositionInfo positionInfo) {
        int endIndex = renderContext.endIndex;
        int startIndex = renderContext.startIndex;
        boolean crossed = pipeline.crossed;
        int originalAnchor = crossed ? startIndex : endIndex;
        LayoutLines layout = (LayoutLines)renderContext.layout;
        int offset = renderContext.targetIndex;
        boolean isForward = true;
        // Both lazies use LazyThreadSafetyMode.NONE. Each is computed at most once and only on
        // paths that read it, with no locking.
        Lazy line$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredTask(renderContext, originalAnchor, (byte) 1));
        int defaultAnchor = crossed ? endIndex : startIndex;
        Lazy result$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WordSnapOffset(renderContext, originalAnchor, defaultAnchor, pipeline, line$delegate));
        // A state other than 1 goes straight to the fallback, as does a target on a different line
        // than the original edge.
        if (1L != positionInfo.state) {
            return (PositionInfo)result$delegate.getValue();
        } else {
            if (originalAnchor == offset) return positionInfo;

            int targetLine = layout.lines.lineOf(offset);
            int line = ((Number)line$delegate.getValue()).intValue();
            if (line != targetLine) {
                return (PositionInfo)result$delegate.getValue();
            } else {
                int currentLine = positionInfo.line;

                long range = layout.rangeOf(currentLine);
                if (offset != -1) {
                    if (originalAnchor == offset) {
                        return renderContext.positionAt(originalAnchor);
                    }

                    // Start below end gives NOT_CROSSED, above gives CROSSED and equal gives
                    // COLLAPSED. isForward becomes false when this disagrees with
                    // pipeline.crossed.
                    EdgeState edgeState = startIndex < endIndex ? EdgeState.NOT_CROSSED : startIndex > endIndex ? EdgeState.CROSSED : EdgeState.COLLAPSED;
                    if ((edgeState == EdgeState.CROSSED) != crossed) {
                        isForward = false;
                    }

                    // When isForward is true, the original edge is kept if it is at or before the
                    // target; when false, if it is at or after it. Example: anchor 5, target 8 and
                    // isForward true give 5 <= 8, so the position at 5 is returned.
                    boolean compareRange = isForward ^ true ? originalAnchor >= offset : originalAnchor <= offset;
                    if (compareRange) {
                        return renderContext.positionAt(originalAnchor);
                    }
                }

                int start = BitPacking.c;
                // The long packs two ints into its high and low 32 bits. The fallback is used only
                // when positionInfo.line equals one of them; otherwise the original edge is
                // returned.
                if (currentLine != (int) (range >> 32) && currentLine != (int) (range & 4294967295L)) {
                    return renderContext.positionAt(originalAnchor);
                } else {
                    return (PositionInfo)result$delegate.getValue();
                }
            }
        }
    }

    /**
     * Resolves both selection edges through resolveEdge with one crossed flag taken from the
     * pipeline's edge state, then pairs them.
     */
    public static final EdgePair createCrossedPair(Pipeline pipeline, SelectionBoundary resource) {
        EdgeState edgeState = pipeline.edgeState();
        RenderContext context = (RenderContext)pipeline.context;

        boolean isCrossed = edgeState == EdgeState.CROSSED;
        PositionInfo startPos = resolveEdge(context, isCrossed, true, resource);
        PositionInfo endPos = resolveEdge(context, isCrossed, false, resource);
        
        return new EdgePair(startPos, endPos, isCrossed);
    }

    /**
     * Builds a range around the start or end index, from the text helpers when resource.a is 24
     * and from layout.rangeOf otherwise, and returns the position at one half of that range.
     */
    public static final PositionInfo resolveEdge(RenderContext context, boolean isCrossed, boolean isStart, SelectionBoundary resource) {
        int index = isStart ? context.startIndex : context.endIndex;

        long range;
        if (resource.a == 24) {
            String text = ((LayoutLines)context.layout).text.text;
            int start = VideoTextUpdater.startOf(text, index);
            int end = VideoTextUpdater.endOf(text, index);
            range = TimelineUtils.packRange(start, end);
        } else {
            LayoutLines layoutLayout = (LayoutLines)context.layout;
            int line = index;
            range = layoutLayout.rangeOf(line);
        }

        int extractedIndex;
        // An uncrossed start or a crossed end takes the high 32 bits. A crossed start or an
        // uncrossed end takes the low 32 bits.
        if (isCrossed ^ isStart) {
            int high32 = BitPacking.c;
            extractedIndex = (int)(range >> 32);
        } else {
            int low32 = BitPacking.c;
            extractedIndex = (int)(range & 4294967295L);
        }

        return context.positionAt(extractedIndex);
    }

    /**
     * A formatter's output takes precedence and is cast to CharSequence. A null obj appends the
     * text "null", a Character is appended as a char, and any other object is appended through
     * toString.
     */
    public static void appendValue(StringBuilder sb, Object obj, ActionHandler formatter) throws IOException {
        if (formatter != null) {
            sb.append((CharSequence)formatter.handle(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence)obj);
        } else if (obj instanceof Character) {
            sb.append(((Character)obj).charValue());
        } else {
            sb.append((CharSequence)obj.toString());
        }
    }

    /**
     * Returns true only for exactly one clip with no audio tracks or overlays, a canvas equal to
     * CanvasSettings(31), a transform equal to a new VideoClipTransform, a default colour and a
     * speed of exactly 1.0. If the clip has audio, its original audio must also be enabled at
     * volume 1.0 with no fades. The size check comes first, so an empty list returns false before
     * first is called.
     */
    public static boolean isSimpleText(VideoEditDocument document) {
        List clips = document.clips;
        if (clips.size() != 1 || !((Collection)document.audioTracks).isEmpty() || !((Collection)document.overlays).isEmpty() || !Preconditions2.areEqual(document.canvas, new CanvasSettings(31))) {
            return false;
        }

        ClipItem clip = (ClipItem)CollectionUtils.first(clips);
        if (!clip.transform.equals(new VideoClipTransform()) || !clip.color.isDefault()) {
            return false;
        }

        if (clip.speed != 1.0f) {
            return false;
        }
        if (clip.hasAudio && (!clip.originalAudioEnabled || clip.originalVolume != 1.0f || clip.originalFadeInMs != 0 || clip.originalFadeOutMs != 0)) {
            return false;
        }
        return true;
    }

    /**
     * Copies position's state into a new PositionInfo at index i, with the direction the layout
     * reports for i.
     */
    public static final PositionInfo withIndex(PositionInfo position, RenderContext context, int i) {
        ResolvedTextDirection offset = ((LayoutLines)context.layout).offsetAt(i);
        long state = position.state;
        return new PositionInfo(offset, i, state);
    }

    /**
     * Returns a mutable state that starts at flow.state's current value and is paired with an
     * effect keyed on the flow and the context. Three composer slots are read in a fixed order, so
     * the sequence of nextSlot calls must not vary between compositions.
     */
    public static final MutableStateHolder rememberState(EditFlow flow, ActionState composer) {
        Object initial = flow.state.getValue();
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        
        // The non-short-circuit | makes both changed calls run every time, keeping the composer's
        // key comparisons aligned even when the first one reports a change.
        boolean state1Changed = composer.changed(context) | composer.changed(flow);
        Object state1 = composer.nextSlot();
        Object entryObject = ComposerSentinels.EMPTY;

        if (state1Changed || state1 == entryObject) {
            state1 = new StateTracker(context, flow, null, (byte) 5);
            composer.updateValue(state1);
        }
        Function2 observer = (Function2) state1;

        Object state2Slot = composer.nextSlot();
        // The state is created only when its slot is empty. initial is read on every call but used
        // only here.
        if (state2Slot == entryObject) {
            Object state2 = ComposeUtils.createMutableState(initial);
            composer.updateValue(state2);
            state2Slot = state2;
        }
        MutableStateHolder state = (MutableStateHolder) state2Slot;

        boolean method3Changed = composer.changed(observer);
        Object method3Entry = composer.nextSlot();
        // The setter is rebuilt whenever the observer object is replaced, so a new flow or context
        // also replaces the setter.
        if (method3Changed || method3Entry == entryObject) {
            method3Entry = new StateSetter(observer, state, null, (byte) 2);
            composer.updateValue(method3Entry);
        }
        ResultUtils.rememberEffect(flow, context, (Function2) method3Entry, composer);

        return state;
    }

    /**
     * Each font scores 1 for an italic mismatch plus twice its weight distance from 400, or from
     * 700 when style flag 1 is set; flag 2 requests italic. The lowest score wins, the earlier
     * font wins ties, and an empty array returns null. Example: style 1 with a 400 upright font
     * (score 600) and a 600 italic font (score 201) picks the italic one. Because the weight
     * distance is doubled, italic only decides between fonts equally far from the target weight.
     */
    public static FontsContractCompat.FontInfo selectFontFile(FontsContractCompat.FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo best = null;
        int targetWeight = (style & 1) == 0 ? 0x190 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = 0x7FFFFFFF;
        int count = fonts.length;
        for(int index = 0; index < count; ++index) {
            FontsContractCompat.FontInfo font = fonts[index];
            int score = (font.isItalic() == italic ? 0 : 1) + Math.abs(font.getWeight() - targetWeight) * 2;
            if(best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }

        return best;
    }

    /**
     * Decodes an image at most maxSize pixels on its longer side. It logs and returns null when
     * bounds or pixels cannot be read. source.invoke is called twice and must return a fresh
     * stream each time: the first pass reads only bounds, and the second decodes pixels.
     */
    public static Bitmap decodeScaledBitmap(int maxSize, Action source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        Closeable boundsStream = (Closeable) source.invoke();
        try {
            BitmapFactory.decodeStream((InputStream) boundsStream, null, options);
        } catch (Throwable exception) {
            Closer.closeQuietly(boundsStream, exception);
            throw exception;
        }
        Closer.closeQuietly(boundsStream, null);
        
        String error = "无法读取贴纸图片";
        if(options.outWidth <= 0 || options.outHeight <= 0) {
            Checks.logError(error);
            return null;
        }

        int sampleSize = 1;
        // Doubles sampleSize until the subsampled longer side is at most twice maxSize. Example:
        // maxSize 512 and a 4000 by 3000 image give 4000, then 2000, then 1000, so sampleSize is 4
        // and about 1000 by 750 pixels are decoded.
        while(Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize * 2) {
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        Closeable bitmapStream = (Closeable) source.invoke();
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream((InputStream) bitmapStream, null, options);
        } catch (Throwable exception) {
            Closer.closeQuietly(bitmapStream, exception);
            throw exception;
        }
        Closer.closeQuietly(bitmapStream, null);

        if(bitmap == null) {
            Checks.logError(error);
            return null;
        }

        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if(max <= maxSize) {
            return bitmap;
        }

        // The long products avoid int overflow. Continuing the example, 1000 by 750 scales to 512
        // by 384, and each side is kept at 1 or more.
        int width = (int)(((long)bitmap.getWidth() * (long)maxSize) / ((long)max));
        if(width < 1) {
            width = 1;
        }

        int height = (int)(((long)bitmap.getHeight() * (long)maxSize) / ((long)max));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, (height >= 1 ? height : 1), true);
        // createScaledBitmap can return its input unchanged, so the source is recycled only when a
        // new bitmap was made.
        if(scaled != bitmap) {
            bitmap.recycle();
        }

        return scaled;
    }

    /**
     * Returns a copy of textStyle with unset span and paragraph fields replaced by defaults and
     * the paragraph direction value resolved against the layout direction. shadow, measure,
     * lineHeightRef and paragraphRef pass through unchanged.
     */
    public static final TextStyleWrapper resolveTextStyle(TextStyleWrapper textStyle, LayoutDirection direction) {
        Object companion = TextStyleWrapper.d;
        SpanStyle span = textStyle.a;

        FontFamilyRef defaultFamily = TextUnits.d;
        FontFamilyRef family = span.a;
        if (family.equals(FontFamilyDefaults.a)) {
            family = TextUnits.d;
        }

        long fontSize = span.b;
        TextDecorationRef[] decorations = TextDecorations.b;
        // A packed value whose bits under 0xff00000000 are all zero counts as unspecified and is
        // replaced. The same test applies to letter spacing and line height.
        if ((fontSize & 0xff00000000L) == 0L) {
            fontSize = TextUnits.a;
        }

        ColorRef color = span.c;
        if (color == null) {
            color = ColorRef.c;
        }

        FontWeightRef weightRef = span.d;
        // A missing weight becomes weight 0 and a missing style becomes 65535, each wrapped in a
        // new object.
        int weight = weightRef != null ? weightRef.a : 0;
        FontWeightRef resolvedWeight = new FontWeightRef(weight);

        FontStyleRef styleRef = span.e;
        int style = styleRef != null ? styleRef.a : 65535;

        FontStyleRef resolvedStyle = new FontStyleRef(style);

        TextAlignRef align = span.f;
        if (align == null) {
            align = TextAlignRef.a;
        }

        String featureSettings = span.g;
        if (featureSettings == null) {
            featureSettings = "";
        }

        long letterSpacing = span.h;
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = TextUnits.b;
        }

        FontSizeRef sizeRef = span.i;
        float size = 0.0f;
        if (sizeRef != null) {
            size = sizeRef.a;
        }
        if (Float.isNaN(size)) {
            size = 0.0f;
        }

        FontSizeRef resolvedSize = new FontSizeRef(size);

        TextDirectionRef textDirection = span.j;
        if (textDirection == null) {
            textDirection = TextDirectionRef.c;
        }

        LocaleRef locale = span.k;
        if (locale == null) {
            LocaleRef localeCompanion = LocaleRef.c;
            locale = LocaleHolder.a.M();
        }

        long background = span.l;
        // A background value of 16 counts as unset and is replaced by TextUnits.c.
        if (background == 16L) {
            background = TextUnits.c;
        }

        TextIndentRef indent = span.m;
        if (indent == null) {
            indent = TextIndentRef.b;
        }

        TextValue textValue = span.n;
        if (textValue == null) {
            textValue = TextValue.NONE;
        }

        ShadowRef shadow = span.o;

        ColorFilterRef colorFilter = span.p;
        if (colorFilter == null) {
            colorFilter = ColorFilters.a;
        }

        SpanStyle resolvedSpan = new SpanStyle(family, fontSize, color, resolvedWeight, resolvedStyle, align, featureSettings, letterSpacing, resolvedSize, textDirection, locale, background, indent, textValue, shadow, colorFilter);
        ParagraphStyle paragraph = textStyle.b;

        int paraDefault = ParagraphDefaults.b;

        int textAlign = paragraph.a;
        if (textAlign == 0) {
            textAlign = 5;
        }

        int directionValue = paragraph.b;
        // Value 3 becomes 4 under LayoutDirection.Ltr (ordinal 0) and 5 under Rtl. Value 0 becomes
        // 1 or 2 in the same way, and other values are kept. Any other ordinal logs an error and
        // returns null.
        if (directionValue == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    LogUtils.logError();
                    return null;
                } else {
                    directionValue = 5;
                }
            } else {
                directionValue = 4;
            }
        } else if (directionValue == 0) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    LogUtils.logError();
                    return null;
                } else {
                    directionValue = 2;
                }
            } else {
                directionValue = 1;
            }
        }

        long lineHeight = paragraph.c;
        if ((lineHeight & 0xff00000000L) == 0L) {
            lineHeight = ParagraphDefaults.a;
        }

        TextSpacingRef spacing = paragraph.d;
        if (spacing == null) {
            spacing = TextSpacingRef.c;
        }

        TextMeasureRef measure = paragraph.e;
        LineHeightRef lineHeightRef = paragraph.f;

        int lineBreak = paragraph.g;
        // Zero line-break and hyphens values take DefaultsHolder.b and 1, just as a textAlign of 0
        // became 5 above.
        if (lineBreak == 0) {
            lineBreak = DefaultsHolder.b;
        }

        int hyphens = paragraph.h;
        if (hyphens == 0) {
            hyphens = 1;
        }

        TextRangeRef range = paragraph.i;
        if (range == null) {
            range = TextRangeRef.c;
        }

        ParagraphStyle resolvedParagraph = new ParagraphStyle(textAlign, directionValue, lineHeight, spacing, measure, lineHeightRef, lineBreak, hyphens, range);
        ParagraphRef paragraphRef = textStyle.c;

        return new TextStyleWrapper(resolvedSpan, resolvedParagraph, paragraphRef);
    }

    /**
     * Wraps source in a FontFlowProducer and returns it inside a CurveHolder built with the byte
     * 15.
     */
    public static final CurveHolder fontFlow(Action source) {
        FontFlowProducer producer = new FontFlowProducer(source, null);
        return new CurveHolder(producer, (byte) 15);
    }

    /**
     * Converts amplitude to decibels as 20 log10 and maps -60 dB to 0 dB linearly onto 0 to 1
     * through MathUtil.clamp with bounds 0 and 1. Example: 0.1 gives -20 dB, and (-20 + 60) / 60
     * is about 0.67, while 0.001 gives 0. Amplitudes at or below 0 return 0 before any logarithm
     * is taken.
     */
    public static float toDecibels(float amplitude) {
        if (amplitude <= 0.0f) return 0.0f;
        float logValue = (float)(Math.log((double)amplitude) / Math.log(10.0));
        float dbScale = 20f;
        float offset = -60f;
        return MathUtil.clamp((logValue * dbScale - offset) / 60f, 0f, 1f);
    }
}
