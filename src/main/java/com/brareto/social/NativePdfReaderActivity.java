/*
 * Hosts a PDF reader screen. onCreate reads the file, reader key and start page from the intent,
 * restores a position from the saved bundle or else from preferences, builds the viewport and
 * chrome, and ends by calling startLoad. The reader state is a PdfReaderState held in
 * controller.entries, and its phase drives updateChrome. Each load increments
 * controller.currentSize to get a token that every viewport listener carries, so results from an
 * older load can be told apart. The chrome is shown on interaction and hidden by a task posted on
 * the main-thread handler after 2200 ms.
 */
package com.brareto.social;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import unnamed.StringUtils;
import unnamed.BaseActivity;
import unnamed.DocumentLoader;
import unnamed.PdfRenderView;
import unnamed.FitPolicy;
import unnamed.Assertions;
import unnamed.LoadState;
import unnamed.ViewWatcher;
import unnamed.PdfReaderState;
import unnamed.ActivityConfigurer;
import unnamed.ReaderTheme;
import unnamed.PagePosition;
import unnamed.ViewportListener;
import unnamed.ListenerFactory;
import unnamed.PageListener;
import unnamed.PdfChromeCallback;
import unnamed.RenderCallback;
import unnamed.ChromeListener;
import unnamed.ReaderSurface;
import unnamed.ListenerWrapper;
import unnamed.LruMemoryCache;
import unnamed.PdfViewport;
import unnamed.TaskBridge;
import unnamed.ReaderChrome;
import unnamed.FormatHolder;
import unnamed.ChromeHideTask;
import unnamed.JumpDialog;
import unnamed.EditGestureHandler;

public final class NativePdfReaderActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Zero-based page pending in the jump dialog, or null. onSaveInstanceState writes null as -1,
     * and onCreate restores it only when it is at least 0.
     */
    public Integer jumpPage;
    public JumpDialog jumpDialog;
    public int minWidth;
    public LruMemoryCache controller;
    public PdfViewport view;
    public ReaderChrome chrome;
    public File source;
    public ViewWatcher viewWatcher;
    /**
     * Token of the latest startLoad, copied from controller.currentSize after the increment.
     * syncViewport passes it to controller.update.
     */
    public long loadToken;
    public boolean chromeVisible = true;
    /**
     * Bound to the main looper so hideChromeTask runs on the UI thread. onDestroy clears every
     * pending callback on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ChromeHideTask hideChromeTask = new ChromeHideTask(this, (byte) 29);

    /**
     * Reads the viewport's position only while a document is loaded and the viewport is open,
     * sized by the surface's width and height. Otherwise the state is left alone, so a save before
     * loading finishes keeps the restored position.
     */
    public final void syncViewport() {
        PagePosition position = view.loaded && !view.closed
                ? view.currentPosition(view.surface.getWidth(), view.surface.getHeight())
                : null;
        if (position != null) {
            controller.update(loadToken, position);
        }
    }

    /**
     * Only in READY is the state's position replaced: page pageIndex, current zoom and x, y
     * dropped, clamped to pageCount. In any other phase the old position stays and is still pushed
     * to a live viewport and saved. Jumping also reveals the chrome and restarts its hide timer.
     */
    public final void jumpTo(int pageIndex) {
        PdfReaderState state = (PdfReaderState) controller.entries;
        if (state.phase == LoadState.READY) {
            PagePosition current = state.position;
            // mask 6 keeps the page count and phase of the current state
            controller.entries = PdfReaderState.copy(state,
                    new PagePosition(pageIndex, current.zoom, current.x, null)
                            .clampPage(state.pageCount),
                    null, 6);
        }
        PagePosition position = ((PdfReaderState) controller.entries).position;
        if (view.loaded && !view.closed) {
            view.applyPosition(position);
            view.refresh();
        }
        controller.save();
        chromeVisible = true;
        updateChrome();
        scheduleChromeHide();
    }

    public final void startLoad() {
        PdfReaderState state = (PdfReaderState) controller.entries;
        // CLOSED is set in onDestroy and is final, so no load may start after it.
        if (state.phase == LoadState.CLOSED) {
            Assertions.fail("Check failed.");
            return;
        }
        // mask 3 keeps the position and page count of the current state
        controller.entries = PdfReaderState.copy(state, null, LoadState.LOADING, 3);
        // For example, currentSize 4 becomes 5, and both loadToken and the viewport take 5.
        // Listeners built for load 4 then hold a stale token.
        loadToken = controller.currentSize += 1L;
        updateChrome();
        PdfViewport viewport = view;
        File file = source;
        PagePosition position = ((PdfReaderState) controller.entries).position;
        long token = loadToken;
        PdfChromeCallback failureCallback = viewport.failureCallback;
        PdfRenderView surface = viewport.surface;
        if (viewport.closed) {
            Assertions.fail("Check failed.");
            return;
        }
        // The viewport is reset before the new document is set up: new token, not loaded, no
        // pending position, surface recycled.
        viewport.loadToken = token;
        viewport.loaded = false;
        viewport.pendingPosition = null;
        surface.recycle();
        // A missing path or a directory fails at once through the failure callback, without
        // building a loader. An absent "file_path" extra becomes new File(""), which takes this
        // branch.
        if (!file.isFile()) {
            failureCallback.handle(token);
            return;
        }
        try {
            TaskBridge documentSource = new TaskBridge((byte) 9, false);
            documentSource.payload = file;
            DocumentLoader loader = new DocumentLoader(surface, documentSource);
            // Opens at the page of the position captured before the load began.
            loader.defaultPage = position.page;
            loader.swipeEnabled = true;
            loader.doubleTapEnabled = true;
            loader.antialiasing = true;
            loader.annotationRendering = true;
            loader.fitPolicy = FitPolicy.WIDTH;
            loader.fitEachPage = true;
            loader.themeColor = viewport.themeColor;
            loader.pageSnap = true;
            loader.pageFling = true;
            loader.autoSpacing = true;
            // Every listener gets this load's token, so callbacks can be matched to the load that
            // produced them.
            loader.drawListener = new PageListener(token, viewport);
            loader.loadCompleteListener = new RenderCallback(viewport, token, position);
            loader.pageChangeListener = new PageListener(token, viewport);
            loader.pageScrollListener = new PageListener(token, viewport);
            loader.errorListener = new PageListener(token, viewport);
            loader.renderListener = new PageListener(token, viewport);
            loader.tapListener = new PageListener(token, viewport);
            loader.load();
        } catch (Exception e) {
            // only report failures of the load that is still current
            if (viewport.isCurrent(token)) {
                failureCallback.handle(token);
            }
        }
    }

    /**
     * Derives all chrome widgets from the state's phase, its page count and chromeVisible. It runs
     * after every change to either of them.
     */
    public final void updateChrome() {
        ReaderChrome chrome = this.chrome;
        PdfReaderState state = (PdfReaderState) controller.entries;
        boolean visible = chromeVisible;
        TextView statusText = (TextView) chrome.statusText;
        View root = (FrameLayout) chrome.root;
        TextView pageLabel = (TextView) chrome.pageLabel;
        int pageCount = state.pageCount;
        LoadState phase = state.phase;
        boolean ready = phase == LoadState.READY;
        boolean loading = phase == LoadState.LOADING;
        ((LinearLayout) chrome.topBar).setVisibility(!visible && ready ? View.INVISIBLE : View.VISIBLE);
        pageLabel.setVisibility(ready && visible ? View.VISIBLE : View.INVISIBLE);
        // The label is enabled only for documents of two or more pages, the same rule
        // showJumpDialog checks.
        pageLabel.setEnabled(ready && pageCount > 1);
        ((ImageButton) chrome.actionButton).setEnabled(ready);
        // Pages are shown one-based. Position page 0 with 12 pages formats as 1 and 12 in the
        // resource string.
        String pageText = root.getContext()
                .getString(R.string.pdf_page_position, state.position.page + 1, pageCount);
        // setText is called only when the text actually changes.
        if (!pageLabel.getText().toString().equals(pageText)) {
            pageLabel.setText(pageText);
        }
        ((ScrollView) chrome.statusPanel).setVisibility(ready ? View.GONE : View.VISIBLE);
        ((ProgressBar) chrome.progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((Button) chrome.retryButton).setVisibility(phase != LoadState.ERROR ? View.GONE : View.VISIBLE);
        // The message is the loading text in LOADING and the failure text in every other phase.
        // The panel holding it is hidden when READY.
        String statusMessage = root.getContext()
                .getString(loading ? R.string.pdf_loading : R.string.pdf_load_failed);
        if (!statusText.getText().toString().equals(statusMessage)) {
            statusText.setText(statusMessage);
        }
    }

    public final void scheduleChromeHide() {
        // Removing before posting makes repeated calls restart the 2200 ms delay instead of
        // queuing several hides.
        handler.removeCallbacks(hideChromeTask);
        handler.postDelayed(hideChromeTask, 2200L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ActivityConfigurer.configure(this, new ListenerWrapper(1, new ListenerFactory((byte) 10)),
                new ListenerWrapper(1, new ListenerFactory((byte) 10)));
        String path = getIntent().getStringExtra("file_path");
        if (path == null) path = "";
        source = new File(path);
        String readerKey = getIntent().getStringExtra("reader_key");
        if (readerKey == null) readerKey = "";
        // A blank key falls back to the file's absolute path, so remembered positions are per
        // file.
        if (StringUtils.isBlank(readerKey)) {
            readerKey = source.getAbsolutePath();
        }
        // initial_page is one-based. Values below 1 are raised to 1 and then converted: 0 or -3
        // give index 0, and 5 gives index 4.
        int oneIndexedStart = getIntent().getIntExtra("initial_page", 1);
        int startIndex = (oneIndexedStart < 1 ? 1 : oneIndexedStart) - 1;
        FormatHolder memory = new FormatHolder(
                getSharedPreferences("native_pdf_reader", MODE_PRIVATE), readerKey, (byte) 27);
        // The default position is zoom 1.0 and x 0.5, with no y.
        PagePosition initial = new PagePosition(startIndex, 1.0f, 0.5f, null);
        PagePosition restored = null;
        if (savedInstanceState != null && savedInstanceState.containsKey("pdf.page")) {
            // y is stored as NaN when absent. The abs check fails for NaN and for infinities,
            // which turns them into null.
            float savedY = savedInstanceState.getFloat("pdf.y", Float.NaN);
            Float restoredY = Math.abs(savedY) <= Float.MAX_VALUE ? savedY : null;
            restored = new PagePosition(
                    savedInstanceState.getInt("pdf.page"),
                    savedInstanceState.getFloat("pdf.zoom", 1.0f),
                    savedInstanceState.getFloat("pdf.x", 0.5f),
                    restoredY
            ).clampPage(Integer.MAX_VALUE);
        }
        LruMemoryCache controller = new LruMemoryCache();
        controller.delegate = memory;
        if (restored == null) {
            // fall back to the position remembered for this reader key
            SharedPreferences prefs = (SharedPreferences) memory.preferences;
            String key = (String) memory.suffix;
            // Pages are stored one-based. The default is initial.page + 1, so a missing key yields
            // startIndex, and a stored 3 gives page 2.
            int page = prefs.getInt("page_".concat(key), initial.page + 1) - 1;
            float zoom = prefs.getFloat("zoom_".concat(key), initial.zoom);
            float x = prefs.getFloat("x_".concat(key), initial.x);
            float y = prefs.getFloat("y_".concat(key), Float.NaN);
            Float storedY = Math.abs(y) <= Float.MAX_VALUE ? y : null;
            restored = new PagePosition(page, zoom, x, storedY).clampPage(Integer.MAX_VALUE);
        }
        LoadState initialPhase = LoadState.LOADING;
        // The page count is 0 until a load reports the real count.
        controller.entries = new PdfReaderState(restored.clampPage(Integer.MAX_VALUE), 0, initialPhase);
        this.controller = controller;
        chromeVisible = savedInstanceState != null
                ? savedInstanceState.getBoolean("pdf.chrome", true) : true;
        jumpPage = null;
        int savedJumpPage = savedInstanceState != null
                ? savedInstanceState.getInt("pdf.jump", -1) : -1;
        if (savedJumpPage >= 0) jumpPage = savedJumpPage;
        int themeColor = ReaderTheme.resolveColor(this, 6);
        view = new PdfViewport(this, themeColor, new ViewportListener(this, (byte) 0),
                new ViewportListener(this, (byte) 1), new PdfChromeCallback(this, (byte) 0),
                new ChromeListener(this, (byte) 0));
        view.surface.setBackgroundColor(ReaderTheme.background);
        ReaderSurface surface = view.surface;
        String title = getIntent().getStringExtra("title");
        if (title == null) title = "";
        if (StringUtils.isBlank(title)) {
            title = getString(R.string.pdf_title);
        }
        String subtitle = getIntent().getStringExtra("subtitle");
        if (subtitle == null) subtitle = "";
        // Forwards chrome actions to this activity's method named onAction.
        EditGestureHandler actionHandler = new EditGestureHandler(1, this, NativePdfReaderActivity.class,
                "onAction", "onAction(Lcom/brareto/social/pdfreader/PdfReaderAction;)V", 0, (byte) 9);
        ReaderChrome chrome = new ReaderChrome(this, surface, title, subtitle, actionHandler);
        this.chrome = chrome;
        setContentView((FrameLayout) chrome.root);
        // Closed in onDestroy.
        viewWatcher = new ViewWatcher((FrameLayout) chrome.root, new PdfChromeCallback(this, (byte) 1));
        // Runs last because startLoad calls updateChrome, which needs chrome to be set.
        startLoad();
    }

    @Override
    public final void onDestroy() {
        JumpDialog activeJumpDialog = jumpDialog;
        // Dismissed here so the dialog does not outlive the activity's window.
        if (activeJumpDialog != null) {
            ((AlertDialog) activeJumpDialog.dialog).dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        ViewWatcher activeViewWatcher = viewWatcher;
        if (activeViewWatcher != null) {
            activeViewWatcher.close();
        }
        // invalidate any running load before marking the state closed
        controller.currentSize += 1L;
        // Mask 3 keeps the position and page count while the phase becomes CLOSED.
        controller.entries = PdfReaderState.copy((PdfReaderState) controller.entries, null, LoadState.CLOSED, 3);
        view.close();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Pulls the live viewport position into the state first, so the bundle holds where the
        // user actually is.
        syncViewport();
        PagePosition position = ((PdfReaderState) controller.entries).position;
        outState.putInt("pdf.page", position.page);
        outState.putFloat("pdf.zoom", position.zoom);
        outState.putFloat("pdf.x", position.x);
        // A null y is written as NaN, which onCreate turns back into null.
        outState.putFloat("pdf.y", position.y == null ? Float.NaN : position.y);
        outState.putBoolean("pdf.chrome", chromeVisible);
        Integer activeJump = jumpPage;
        outState.putInt("pdf.jump", activeJump == null ? -1 : activeJump);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The auto-hide is rescheduled only when the chrome is showing over a READY document.
        if (chromeVisible && ((PdfReaderState) controller.entries).phase == LoadState.READY) {
            scheduleChromeHide();
        }
    }

    @Override
    public final void onStop() {
        // Syncs before saving so the stored position is current. The pending hide is dropped while
        // stopped, and onStart posts it again.
        syncViewport();
        controller.save();
        handler.removeCallbacks(hideChromeTask);
        super.onStop();
    }

    public final void showJumpDialog() {
        PdfReaderState state = (PdfReaderState) controller.entries;
        // Does nothing unless the document is READY, has more than one page and no dialog is
        // already open.
        if (state.phase != LoadState.READY || state.pageCount <= 1 || jumpDialog != null) {
            return;
        }
        // The chrome is forced visible and its hide timer cancelled, so it stays up while the
        // dialog is open.
        chromeVisible = true;
        handler.removeCallbacks(hideChromeTask);
        updateChrome();
        // A jumpPage restored from the bundle takes precedence over the current page.
        int pendingPage = jumpPage != null ? jumpPage : ((PdfReaderState) controller.entries).position.page;
        jumpPage = pendingPage;
        int pageCount = ((PdfReaderState) controller.entries).pageCount;
        JumpDialog dialog = new JumpDialog(this, pageCount, pendingPage,
                new PdfChromeCallback(this, (byte) 2),
                new EditGestureHandler(1, this, NativePdfReaderActivity.class, "jumpTo", "jumpTo(I)V", 0, (byte) 10),
                new ChromeListener(this, (byte) 1));
        // The dialog is at least minWidth wide, or as wide as the jump bar if that is wider.
        int desiredWidth = Math.max(minWidth, ((LinearLayout) chrome.jumpBar).getWidth());
        AlertDialog alertDialog = (AlertDialog) dialog.dialog;
        alertDialog.show();
        // An AlertDialog creates its buttons in show, so the colours can only be set after that
        // call.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ReaderTheme.accent);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ReaderTheme.secondaryText);
        dialog.applyWidth(desiredWidth);
        jumpDialog = dialog;
    }
}
