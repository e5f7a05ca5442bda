package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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
 * platform's PdfRenderer. It shows one page at a time: the current page, scaled to the view's
 * width times the zoom, around a horizontal centre (0 to 1) and scrolled to a vertical offset
 * within the page (0 to 1). Loads, page changes, scrolls, taps and errors go to the listeners of
 * the load's DocumentLoader. Where the platform has no PdfRenderer (a JVM test host), the page
 * count and sizes come from the file's own page objects, and pages are drawn blank.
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
    /** Each page's width and height in points, when read from the file rather than by PdfRenderer. */
    private float[][] pageSizes;
    private boolean recycled = true;
    private boolean rendered;
    private int pageCount;
    private int currentPage;
    private float zoom = 1.0f;
    private float centerX = 0.5f;
    private float offsetY;
    private final GestureDetector gestures;

    public PdfRenderView(Context context) {
        super(context);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return !recycled;
            }

            /** Dragging moves within the page: up and down always, sideways when zoomed in. */
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                DocumentLoader current = config;
                if (current == null || !current.swipeEnabled || recycled || getWidth() <= 0 || getHeight() <= 0) {
                    return false;
                }
                float sideways = zoom > 1.0f ? distanceX / (getWidth() * zoom) : 0.0f;
                show(currentPage, zoom, centerX + sideways, offsetY + distanceY / (getHeight() * zoom));
                return true;
            }

            /** A vertical fling turns to the next or previous page. */
            @Override
            public boolean onFling(MotionEvent first, MotionEvent event, float velocityX, float velocityY) {
                DocumentLoader current = config;
                if (current == null || !current.pageFling || recycled || Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                int target = velocityY < 0 ? currentPage + 1 : currentPage - 1;
                show(target, zoom, centerX, velocityY < 0 ? 0.0f : 1.0f);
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
                show(currentPage, zoom > 1.0f ? 1.0f : 2.0f, centerX, offsetY);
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
        pageCount = renderer != null ? renderer.getPageCount() : pageSizes.length;
        currentPage = Math.max(0, Math.min(loader.defaultPage, pageCount - 1));
        zoom = 1.0f;
        centerX = 0.5f;
        offsetY = 0.0f;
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

    public float getCenterX() {
        return centerX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    /** Shows the page (held to the document) at the zoom, centre and vertical offset given. */
    public void show(int page, float zoom, float centerX, float offsetY) {
        if (recycled) {
            return;
        }
        int target = Math.max(0, Math.min(page, pageCount - 1));
        boolean changed = target != currentPage;
        this.currentPage = target;
        this.zoom = Math.max(1.0f, zoom);
        this.centerX = Math.max(0.0f, Math.min(centerX, 1.0f));
        this.offsetY = Math.max(0.0f, Math.min(offsetY, 1.0f));
        DocumentLoader current = config;
        if (current != null && changed && current.pageChangeListener != null) {
            current.pageChangeListener.onPageChanged(currentPage, pageCount);
        }
        if (current != null && current.pageScrollListener != null) {
            current.pageScrollListener.onPageScrolled(currentPage, this.offsetY);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PdfRenderer current = renderer;
        int width = getWidth();
        if (recycled || (current == null && pageSizes == null) || width <= 0 || getHeight() <= 0) {
            return;
        }
        if (current == null) {
            float[] size = pageSizes[currentPage];
            float scale = width * zoom / size[0];
            canvas.drawColor(Color.WHITE);
            reportDrawn(canvas, size[0] * scale, size[1] * scale);
            return;
        }
        PdfRenderer.Page page = current.openPage(currentPage);
        try {
            float scale = width * zoom / page.getWidth();
            float pageWidth = page.getWidth() * scale;
            float pageHeight = page.getHeight() * scale;
            Bitmap bitmap = Bitmap.createBitmap(width, getHeight(), Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(width / 2.0f - centerX * pageWidth,
                    -offsetY * Math.max(pageHeight - getHeight(), 0.0f));
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            reportDrawn(canvas, pageWidth, pageHeight);
        } finally {
            page.close();
        }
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
