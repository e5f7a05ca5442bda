package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view library's PDFView (the library can't be had here), drawing with the
 * platform's PdfRenderer. It lays the pages out as a column (the app's ItemRowLayout, as PDFView
 * lays them out: each page fit to the view's width, at least a screen tall apiece with autoSpacing),
 * shown at the zoom and panned to an offset in view pixels (0 or less: moveTo, zoomTo); the current
 * page is the one whose place holds the view's middle. Loads, page changes, scrolls, taps and errors
 * go to the listeners of the load's DocumentLoader. Where the platform has no PdfRenderer (a JVM test
 * host), the page count and sizes come from the file's own page objects, and pages are drawn blank.
 */
public class PdfRenderView extends RelativeLayout {
    public interface OnDrawListener {
        void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int pageCount);
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnPageScrollListener {
        void onPageScrolled(int page, float positionOffset);
    }

    public interface OnErrorListener {
        void onError(Throwable error);
    }

    public interface OnRenderListener {
        void onInitiallyRendered(int pageCount);
    }

    public interface OnTapListener {
        boolean onTap(MotionEvent event);
    }

    private DocumentLoader config;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    /** Each page's width and height in points. */
    private float[][] pageSizes;
    private boolean recycled = true;
    private boolean rendered;
    private int pageCount;
    private int currentPage;
    private float zoom = 1.0f;
    private float xOffset;
    private float yOffset;
    private final GestureDetector gestures;

    public PdfRenderView(Context context) {
        super(context);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return !recycled;
            }

            /** Dragging pans the column with the finger. */
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                DocumentLoader current = config;
                if (current == null || !current.swipeEnabled || recycled) {
                    return false;
                }
                moveTo(xOffset - distanceX, yOffset - distanceY);
                return true;
            }

            /** A vertical fling turns to the next or previous page: its place fills the view from its top. */
            @Override
            public boolean onFling(MotionEvent first, MotionEvent event, float velocityX, float velocityY) {
                DocumentLoader current = config;
                if (current == null || !current.pageFling || recycled || getHeight() <= 0 || Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                List<?> placements = (List<?>) column().placements;
                int target = Math.max(0, Math.min(velocityY < 0 ? currentPage + 1 : currentPage - 1, pageCount - 1));
                moveTo(xOffset, -((RowPlacement) placements.get(target)).start * zoom);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                DocumentLoader current = config;
                return current != null && current.tapListener != null && current.tapListener.onTap(event);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                DocumentLoader current = config;
                if (current == null || !current.doubleTapEnabled || recycled) {
                    return false;
                }
                // Zoomed around the view's middle, which stays where it is.
                float scale = (zoom > 1.0f ? 1.0f : 2.0f) / zoom;
                zoom *= scale;
                moveTo(getWidth() / 2.0f - (getWidth() / 2.0f - xOffset) * scale,
                        getHeight() / 2.0f - (getHeight() / 2.0f - yOffset) * scale);
                return true;
            }
        });
    }

    /** Opens the load's source and reports the page count, or the error that stopped it. */
    public void load(DocumentLoader loader) {
        recycle();
        config = loader;
        try {
            descriptor = ((DocumentSource) loader.source).open(getContext());
            try {
                renderer = new PdfRenderer(descriptor);
                pageSizes = new float[renderer.getPageCount()][];
                for (int i = 0; i < pageSizes.length; i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        pageSizes[i] = new float[] {page.getWidth(), page.getHeight()};
                    }
                }
            } catch (LinkageError noPlatformRenderer) {
                // The failed renderer may have closed the descriptor, so the file is opened again.
                closeDocument();
                descriptor = ((DocumentSource) loader.source).open(getContext());
                pageSizes = readPageSizes(descriptor);
            }
        } catch (IOException | RuntimeException e) {
            closeDocument();
            if (loader.errorListener != null) {
                loader.errorListener.onError(e);
            }
            return;
        }
        recycled = false;
        rendered = false;
        pageCount = pageSizes.length;
        currentPage = Math.max(0, Math.min(loader.defaultPage, pageCount - 1));
        zoom = 1.0f;
        xOffset = 0.0f;
        yOffset = 0.0f;
        if (loader.loadCompleteListener != null) {
            loader.loadCompleteListener.loadComplete(pageCount);
        }
        if (loader.pageChangeListener != null) {
            loader.pageChangeListener.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    /** Closes the document; the view shows nothing until the next load. */
    public void recycle() {
        closeDocument();
        recycled = true;
        pageCount = 0;
        currentPage = 0;
        invalidate();
    }

    /** The sizes of the pages of an unencrypted PDF, from each page object's MediaBox (or the nearest one before it). */
    static float[][] readPageSizes(ParcelFileDescriptor descriptor) throws IOException {
        FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
        String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        Pattern box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        List<float[]> sizes = new ArrayList<>();
        float[] last = {612.0f, 792.0f};
        while (page.find()) {
            int start = Math.max(text.lastIndexOf(" obj", page.start()), 0);
            int end = text.indexOf("endobj", page.end());
            Matcher size = box.matcher(text.substring(start, end < 0 ? text.length() : end));
            if (size.find()) {
                last = new float[] {Float.parseFloat(size.group(3)) - Float.parseFloat(size.group(1)),
                        Float.parseFloat(size.group(4)) - Float.parseFloat(size.group(2))};
            }
            sizes.add(last);
        }
        if (sizes.isEmpty()) {
            throw new IOException("no pages in the PDF file");
        }
        return sizes.toArray(new float[0][]);
    }

    private void closeDocument() {
        pageSizes = null;
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                // The descriptor is dropped either way.
            }
            descriptor = null;
        }
    }

    public boolean isRecycled() {
        return recycled;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getZoom() {
        return zoom;
    }

    public float getCurrentXOffset() {
        return xOffset;
    }

    public float getCurrentYOffset() {
        return yOffset;
    }

    /**
     * The pages' column at zoom 1 for the view's size: each page fit to the width (or in proportion to the widest
     * page where not fitEachPage), a slot of at least the view's height apiece where autoSpacing, no spacing (PDFView's
     * default).
     */
    public ItemRowLayout column() {
        float widest = 0.0f;
        for (float[] size : pageSizes) {
            widest = Math.max(widest, size[0]);
        }
        ArrayList<RowItem> pages = new ArrayList<>();
        for (float[] size : pageSizes) {
            float scale = getWidth() / (config.fitEachPage ? size[0] : widest);
            pages.add(new RowItem(size[0] * scale, size[1] * scale));
        }
        return new ItemRowLayout(pages, config.autoSpacing ? getHeight() : 0.0f, 0.0f);
    }

    /** Zooms the column (at least 1); moveTo then places it. */
    public void zoomTo(float zoom) {
        this.zoom = Math.max(1.0f, zoom);
    }

    /**
     * Pans the column to the offset, held so that the column fills the view (or is centred where it is smaller than
     * the view), and tells the listeners the page at the view's middle and how far the column is scrolled.
     */
    public void moveTo(float x, float y) {
        if (recycled || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        ItemRowLayout column = column();
        xOffset = hold(x, getWidth(), column.maxSize * zoom);
        yOffset = hold(y, getHeight(), column.totalWidth * zoom);
        List<?> placements = (List<?>) column.placements;
        int page = 0;
        while (page + 1 < pageCount && ((RowPlacement) placements.get(page + 1)).start * zoom + yOffset <= getHeight() / 2.0f) {
            page++;
        }
        boolean changed = page != currentPage;
        currentPage = page;
        DocumentLoader current = config;
        if (current != null && changed && current.pageChangeListener != null) {
            current.pageChangeListener.onPageChanged(currentPage, pageCount);
        }
        float scrollable = column.totalWidth * zoom - getHeight();
        if (current != null && current.pageScrollListener != null) {
            current.pageScrollListener.onPageScrolled(currentPage, scrollable > 0.0f ? -yOffset / scrollable : 0.0f);
        }
        invalidate();
    }

    /** An offset of content along a view side: centred where the content is shorter, else from view - content to 0. */
    private static float hold(float offset, float view, float content) {
        return content < view ? (view - content) / 2.0f : Math.max(view - content, Math.min(offset, 0.0f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PdfRenderer current = renderer;
        if (recycled || pageSizes == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // Each page in view, white under what PdfRenderer draws of it.
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        Bitmap bitmap = current == null ? null : Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        ItemRowLayout column = column();
        List<?> placements = (List<?>) column.placements;
        for (int i = 0; i < pageCount; i++) {
            RowItem page = ((RowPlacement) placements.get(i)).item;
            float left = xOffset + (column.maxSize - page.width) / 2.0f * zoom;
            float top = yOffset + ((RowPlacement) placements.get(i)).center * zoom;
            if (top >= getHeight() || top + page.height * zoom <= 0.0f) {
                continue;
            }
            canvas.drawRect(left, top, left + page.width * zoom, top + page.height * zoom, white);
            if (bitmap != null) {
                try (PdfRenderer.Page rendered = current.openPage(i)) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(page.width * zoom / rendered.getWidth(), page.height * zoom / rendered.getHeight());
                    matrix.postTranslate(left, top);
                    bitmap.eraseColor(Color.TRANSPARENT);
                    rendered.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                }
            }
        }
        RowItem shown = ((RowPlacement) placements.get(currentPage)).item;
        reportDrawn(canvas, shown.width * zoom, shown.height * zoom);
    }

    /** Tells the load's listeners that the current page was drawn, and the first time, that the view rendered. */
    private void reportDrawn(Canvas canvas, float pageWidth, float pageHeight) {
        DocumentLoader loader = config;
        if (loader != null && loader.drawListener != null) {
            loader.drawListener.onLayerDrawn(canvas, pageWidth, pageHeight, currentPage);
        }
        if (!rendered) {
            rendered = true;
            if (loader != null && loader.renderListener != null) {
                loader.renderListener.onInitiallyRendered(pageCount);
            }
        }
    }
}
