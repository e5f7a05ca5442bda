/*
 * Builds small PDF files on disk and asks the app to open them over the pdf_reader channel. It
 * then starts NativePdfReaderActivity by hand from the intent the app sent, because Robolectric
 * only records started activities. The reader's state, views and surface are read directly to
 * check loading, the page label, the jump dialog, dragging, the auto-hiding chrome and the
 * position remembered per reader key. A second test covers a refused blank path and a failed load
 * followed by retry. Each test gets its own MasterActivity and temporary folder.
 */
package com.brareto.social.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;
import com.brareto.social.NativePdfReaderActivity;

import unnamed.DartMessenger;
import unnamed.LoadState;
import unnamed.PdfReaderState;

/** Flutter opens a PDF on the pdf_reader channel; NativePdfReaderActivity loads, pages, jumps and remembers. */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {
    static final String CHANNEL = "com.brareto.social/pdf_reader";

    /**
     * Files made by pdf() live in this folder, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    MasterActivity app;

    @Before
    public void start() {
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // Drains any activity started during setup, so reader() gets the one the open call starts.
        shadowOf(app).getNextStartedActivity();
    }

    /** A PDF of `pages` pages (the second one wider), with its cross-reference table. */
    File pdf(int pages) throws Exception {
        StringBuilder kids = new StringBuilder();
        // objects[0] is the catalog, [1] the Pages tree and [i + 2] page i. Object numbers are
        // index + 1, so page i is object i + 3, matching the kids references.
        String[] objects = new String[pages + 2];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        for (int i = 0; i < pages; i++) {
            kids.append(i + 3).append(" 0 R ");
            // Only the second page (i == 1) is 842 wide instead of 595, so the document has mixed
            // page widths.
            objects[i + 2] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + (i == 1 ? 842 : 595) + " 842] >>";
        }
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        // The xref has objects.length + 1 entries because entry 0 is the fixed free entry; for 4
        // pages that is 7.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // The offset is taken before the object is appended, so it points at "N 0 obj". Char
            // counts equal byte offsets because ISO-8859-1 writes one byte per char.
            xref.append(String.format("%010d 00000 n \n", text.length()));
            text.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must give the position of the xref keyword, which comes right after the last
        // object.
        int start = text.length();
        text.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        File file = tmp.newFile();
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    Object open(String path, String key) {
        Map<String, Object> args = new HashMap<>();
        args.put("filePath", path);
        args.put("title", "Report");
        args.put("readerKey", key);
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "open", args);
        // Only the envelope's success entry is returned, so an error reply reads as null.
        return ((Map<?, ?>) reply.value).get("success");
    }

    /** The reader as Android starts it from the intent the app sent. */
    ActivityController<NativePdfReaderActivity> reader() {
        // getNextStartedActivity consumes the intent, so each open call is matched by exactly one
        // reader() call.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NativePdfReaderActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<NativePdfReaderActivity> controller =
                Robolectric.buildActivity(NativePdfReaderActivity.class, started).setup();
        // Runs whatever setup posted to the main looper, so the reader has settled before the test
        // reads its state.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null if there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A leaf view fails the instanceof test, so the loop does not run for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // A down and an up 50 ms apart at the centre make a tap, not a long press. The looper is
        // then idled 400 ms so delayed tap handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    static PdfReaderState state(NativePdfReaderActivity reader) {
        // The reader controller's entries field holds the PdfReaderState.
        return (PdfReaderState) reader.controller.entries;
    }

    @Test
    public void opensLoadsJumpsAndRemembersThePagePerReaderKey() throws Exception {
        File file = pdf(4);
        assertEquals(true, open(file.getPath(), "doc-1"));
        ActivityController<NativePdfReaderActivity> controller = reader();
        NativePdfReaderActivity reader = controller.get();
        assertEquals(LoadState.READY, state(reader).phase);
        assertEquals(4, state(reader).pageCount);
        // The label is one-based: page index 0 shows as "1 / 4".
        assertEquals("1 / 4", reader.chrome.pageLabel.getText().toString());
        assertEquals(View.GONE, reader.chrome.statusPanel.getVisibility());

        // The page label opens the jump dialog; the slider picks page 3 and the jump goes there.
        reader.chrome.pageLabel.performClick();
        AlertDialog dialog = reader.jumpDialog.dialog;
        // The slider is zero-based: progress 2 is page index 2, which the label shows as "3 / 4".
        find(dialog.getWindow().getDecorView(), SeekBar.class).setProgress(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, state(reader).position.page);
        assertEquals(2, reader.view.surface.getCurrentPage());
        assertEquals("3 / 4", reader.chrome.pageLabel.getText().toString());
        // The dialog holder is cleared once the jump has been made.
        assertNull(reader.jumpDialog);
        // Its top at the top of the view, the pages before it above in the column.
        unnamed.ReaderSurface surface = reader.view.surface;
        float top = surface.getCurrentYOffset();
        // The offset goes negative as the column moves up, and the two pages before page 3 push it
        // past twice the view's height.
        assertTrue(top < -2 * surface.getHeight());
        // A slow drag of a finger 60 px up the page moves the column with it.
        long now = SystemClock.uptimeMillis();
        float x = surface.getWidth() / 2f, y = surface.getHeight() / 2f;
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, y - 60, 0));
        // The finger ends 60 px above where it started, so the offset is expected to drop by 60
        // while the page index stays 2.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, x, y - 60, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(top - 60, surface.getCurrentYOffset(), 0.5f);
        assertEquals(2, surface.getCurrentPage());

        // The chrome hides after its pause and a tap on the page brings it back.
        View root = reader.chrome.root;
        // The root must be laid out; otherwise tap() would hit 0,0 with a zero-size view.
        assertTrue(root.getWidth() > 0);
        // 2200 ms covers the chrome's hide pause.
        ShadowLooper.idleMainLooper(2200, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, reader.chrome.topBar.getVisibility());
        tap(root);
        assertEquals(View.VISIBLE, reader.chrome.topBar.getVisibility());
        // Taking the reader through destroy lets it store its position under "doc-1" before the
        // next open.
        controller.pause().stop().destroy();

        // The same reader key opens at the remembered place of page 3 in the column.
        open(file.getPath(), "doc-1");
        NativePdfReaderActivity again = reader().get();
        assertEquals(2, again.view.surface.getCurrentPage());
        assertEquals(top - 60, again.view.surface.getCurrentYOffset(), 0.5f);
        assertEquals("3 / 4", again.chrome.pageLabel.getText().toString());
        // A remembered page past the end of a shorter document under that key is held to its last page.
        open(pdf(2).getPath(), "doc-1");
        NativePdfReaderActivity shorter = reader().get();
        // The remembered index 2 is past the last index 1 of a two-page document, so it is held at
        // 1.
        assertEquals(1, shorter.view.surface.getCurrentPage());
        assertEquals("2 / 2", shorter.chrome.pageLabel.getText().toString());
    }

    @Test
    public void blankPathAnswersFalseAndMissingFileShowsTheFailureWithRetry() throws Exception {
        // A blank path is refused before any activity starts, hence false and no intent.
        assertEquals(false, open("   ", "k"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The path does not exist yet when the reader opens, so the load fails.
        File missing = new File(tmp.getRoot(), "late.pdf");
        assertEquals(true, open(missing.getPath(), "k"));
        NativePdfReaderActivity reader = reader().get();
        assertEquals(LoadState.ERROR, state(reader).phase);
        assertEquals(View.VISIBLE, reader.chrome.statusPanel.getVisibility());
        assertEquals(View.VISIBLE, reader.chrome.retryButton.getVisibility());
        assertEquals(reader.getString(com.brareto.social.R.string.pdf_load_failed),
                reader.chrome.statusText.getText().toString());

        // Once the file is there, retry loads it.
        assertTrue(pdf(3).renameTo(missing));
        reader.chrome.retryButton.performClick();
        // No looper idling is needed here: the phase is READY right after the click.
        assertEquals(LoadState.READY, state(reader).phase);
        assertEquals(View.GONE, reader.chrome.statusPanel.getVisibility());
        assertEquals("1 / 3", reader.chrome.pageLabel.getText().toString());
    }
}
