/*
 * One callback class that serves three events of a PDF reader activity, chosen by variant. Variant
 * 0 marks the reader state as failed when a given id matches the controller. Variant 1 pads the
 * root layout to window bounds, sizes the side panel by the width class of the bounds in dp, and
 * resizes the jump dialog. Any other variant stores a page number.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brareto.social.NativePdfReaderActivity;

import kotlin.Unit;

public final class PdfChromeCallback implements ActionHandler {
    public final byte variant;
    public final NativePdfReaderActivity activity;

    public PdfChromeCallback(NativePdfReaderActivity nativePdfReaderActivity, byte variant) {
        this.variant = variant;
        this.activity = nativePdfReaderActivity;
    }

    @Override
    public final Object handle(Object obj) {
        Unit unit = null;
        Unit unit2 = Unit.INSTANCE;
        int i = this.variant;
        final NativePdfReaderActivity nativePdfReaderActivity = this.activity;
        switch (i) {
            case 0:
                long longValue = ((Long) obj).longValue();
                LruMemoryCache lruMemoryCache = nativePdfReaderActivity.controller;
                if (lruMemoryCache == null) {
                    // A missing controller or chrome throws as an uninitialized property.
                    Preconditions2.throwUninitialized("controller");
                    throw null;
                }
                // Only a matching id replaces the state, with a copy whose load state is ERROR.
                // The chrome is refreshed either way.
                if (lruMemoryCache.matches(longValue)) {
                    PdfReaderState pdfReaderState = (PdfReaderState) lruMemoryCache.entries;
                    LoadState loadState = LoadState.ERROR;
                    lruMemoryCache.entries = PdfReaderState.copy(pdfReaderState, null, loadState, 3);
                }
                nativePdfReaderActivity.updateChrome();
                return unit2;
            case 1:
                Rect bounds = (Rect) obj;
                int i2 = NativePdfReaderActivity.DEFAULT_INDEX;
                bounds.getClass();
                int bottom = bounds.bottom;
                int top = bounds.top;
                int right = bounds.right;
                int left = bounds.left;
                // Records the full width of the bounds in pixels.
                nativePdfReaderActivity.minWidth = right - left;
                ReaderChrome readerChrome = nativePdfReaderActivity.chrome;
                if (readerChrome == null) {
                    Preconditions2.throwUninitialized("chrome");
                    throw null;
                }
                View frameLayout = (FrameLayout) readerChrome.root;
                // The right and bottom padding are the gaps from the bounds edges to the root's
                // own width and height. For example, a 1080-wide root with bounds right at 1000
                // gives right padding 80.
                int width = frameLayout.getWidth() - right;
                ReaderChrome readerChrome2 = nativePdfReaderActivity.chrome;
                if (readerChrome2 == null) {
                    Preconditions2.throwUninitialized("chrome");
                    throw null;
                }
                frameLayout.setPadding(left, top, width, ((FrameLayout) readerChrome2.root).getHeight() - bottom);
                // Width and height are converted to dp by dividing by the display density. For
                // example, 1680 px at density 2 is 840 dp.
                float f = (right - left) / nativePdfReaderActivity.getResources().getDisplayMetrics().density;
                float f2 = (bottom - top) / nativePdfReaderActivity.getResources().getDisplayMetrics().density;
                // Both sizes must be finite and non-negative. Otherwise Checks.fail is called and
                // the result stays null.
                if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f2) <= Float.MAX_VALUE && f >= 0.0f && f2 >= 0.0f) {
                    WidthClass compact = WidthClass.COMPACT;
                    int panelWidth;
                    // Breakpoints in dp are 600, 840, 1200 and 1600. Only COMPACT uses the full
                    // bounds width; any larger class caps the panel at ReaderTheme.maxWidth for
                    // 840. For example, 840 dp is EXPANDED, so the cap applies.
                    if ((f < 600.0f ? compact
                            : f < 840.0f ? WidthClass.MEDIUM
                            : f < 1200.0f ? WidthClass.EXPANDED : f < 1600.0f ? WidthClass.LARGE : WidthClass.EXTRA_LARGE) == compact) {
                        panelWidth = right - left;
                    } else {
                        panelWidth = right - left;
                        int maxWidth = ReaderTheme.maxWidth(nativePdfReaderActivity, 840);
                        if (panelWidth > maxWidth) {
                            panelWidth = maxWidth;
                        }
                    }
                    ReaderChrome readerChrome3 = nativePdfReaderActivity.chrome;
                    if (readerChrome3 == null) {
                        Preconditions2.throwUninitialized("chrome");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = ((LinearLayout) readerChrome3.panel).getLayoutParams();
                    layoutParams.getClass();
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                    // Layout params are updated only when the width changes, with the height set
                    // to match parent.
                    if (layoutParams2.width != panelWidth) {
                        ((ViewGroup.MarginLayoutParams) layoutParams2).width = panelWidth;
                        ((ViewGroup.MarginLayoutParams) layoutParams2).height = -1;
                        ReaderChrome readerChrome4 = nativePdfReaderActivity.chrome;
                        if (readerChrome4 == null) {
                            Preconditions2.throwUninitialized("chrome");
                            throw null;
                        }
                        ((LinearLayout) readerChrome4.panel).setLayoutParams(layoutParams2);
                    }
                    JumpDialog jumpDialog = nativePdfReaderActivity.jumpDialog;
                    if (jumpDialog != null) {
                        // The jump dialog, if present, gets the full bounds width, not the capped
                        // panel width.
                        jumpDialog.setWidth(right - left);
                    }
                    unit = unit2;
                } else {
                    Checks.fail("Failed requirement.");
                }
                return unit;
            default:
                // A null page throws when it is unboxed.
                Integer num = (Integer) obj;
                num.intValue();
                nativePdfReaderActivity.jumpPage = num;
                return unit2;
        }
    }
}
