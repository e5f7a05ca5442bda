package com.brareto.social.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.brareto.social.MasterActivity;

import unnamed.DartMessenger;

/** webview_flutter_android's WebView API: Dart makes a WebView by identifier, loads a page and runs script in it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    static final String API = "dev.flutter.pigeon.webview_flutter_android.WebView.";

    @Test
    public void webViewLoadsAFileAndEvaluatesScript() throws Exception {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        assertEquals(Collections.singletonList(null), dart.sendFromDart(API + "pigeon_defaultConstructor", Arrays.asList(7L)).value);

        File page = new File(app.getCacheDir(), "page.html");
        Files.write(page.toPath(), "<html><title>Hi</title><body>page</body></html>".getBytes(StandardCharsets.UTF_8));
        String url = "file://" + page.getAbsolutePath();
        dart.sendFromDart(API + "loadUrl", Arrays.asList(7L, url, Collections.emptyMap()));
        assertEquals(Arrays.asList(url), dart.sendFromDart(API + "getUrl", Arrays.asList(7L)).value);
        assertEquals(Arrays.asList(false), dart.sendFromDart(API + "canGoForward", Arrays.asList(7L)).value);

        // The script's answer comes back when the page has run it.
        DartMessenger.PendingReply js = dart.sendFromDart(API + "evaluateJavascript", Arrays.asList(7L, "document.title"));
        assertFalse(js.done);
        ShadowWebView shadow = shadowOf((WebView) app.webViews.instanceManager.getInstance(7L));
        assertEquals("document.title", shadow.getLastEvaluatedJavascript());
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("\"Hi\"");
        assertEquals(Arrays.asList("\"Hi\""), js.value);
    }
}
