/*
 * Exercises the WebView plugin's proxy API over the test messenger. Dart picks numeric identifiers
 * for new WebViews, settings, clients and channels, and later calls name their target by that
 * identifier as the first argument. The platform objects are fetched back through the activity's
 * instance manager, and Robolectric's ShadowWebView supplies script results, page-load callbacks
 * and navigation counters. Callbacks towards Dart are checked with lastSent. Each test builds a
 * fresh activity, so identifiers repeat across tests without clashing.
 */
package com.brareto.social.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import unnamed.InstanceManager;
import unnamed.WebViewProxyApi;

/** webview_flutter_android's WebView API: Dart makes a WebView by identifier, loads a page and runs script in it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * Channel names are this prefix plus class and method, for example PLUGIN + "WebView.loadUrl".
     */
    static final String PLUGIN = "dev.flutter.pigeon.webview_flutter_android.";
    static final String API = PLUGIN + "WebView.";

    /** The last message the platform sent to Dart on the channel. */
    static Object lastSent(DartMessenger dart, String channel) {
        // The scan runs oldest to newest and overwrites on each match, so the newest message wins;
        // the result is null if the channel never received one.
        Object message = null;
        for (Object[] sent : dart.sentToDart) {
            if (sent[0].equals(channel)) {
                message = sent[1];
            }
        }
        return message;
    }

    @Test
    public void webViewLoadsAFileAndEvaluatesScript() throws Exception {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        // A reply of a list holding only null means a void success; identifier 7 then names this
        // WebView in every later call.
        assertEquals(Collections.singletonList(null), dart.sendFromDart(API + "pigeon_defaultConstructor", Arrays.asList(7L)).value);

        File page = new File(app.getCacheDir(), "page.html");
        Files.write(page.toPath(), "<html><title>Hi</title><body>page</body></html>".getBytes(StandardCharsets.UTF_8));
        String url = "file://" + page.getAbsolutePath();
        dart.sendFromDart(API + "loadUrl", Arrays.asList(7L, url, Collections.emptyMap()));
        // getUrl answers with the url just loaded, and with no history canGoForward is false.
        assertEquals(Arrays.asList(url), dart.sendFromDart(API + "getUrl", Arrays.asList(7L)).value);
        assertEquals(Arrays.asList(false), dart.sendFromDart(API + "canGoForward", Arrays.asList(7L)).value);

        // The script's answer comes back when the page has run it.
        DartMessenger.PendingReply js = dart.sendFromDart(API + "evaluateJavascript", Arrays.asList(7L, "document.title"));
        // The reply stays pending until the WebView's callback delivers the script's result.
        assertFalse(js.done);
        // The shadow recorded both the script text and its callback, so the test plays the page's
        // part.
        ShadowWebView shadow = shadowOf((WebView) app.webViews.instanceManager.getInstance(7L));
        assertEquals("document.title", shadow.getLastEvaluatedJavascript());
        // The result is the JSON-encoded string, and it reaches Dart unchanged, quotes included.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("\"Hi\"");
        assertEquals(Arrays.asList("\"Hi\""), js.value);
    }

    @Test
    public void settingsAndPageCallbacksReachDart() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        InstanceManager instances = app.webViews.instanceManager;
        dart.sendFromDart(API + "pigeon_defaultConstructor", Arrays.asList(1L));
        // WebView 1 hands its settings object to Dart under identifier 2, which the next call
        // uses.
        dart.sendFromDart(API + "settings", Arrays.asList(1L, 2L));
        assertEquals(Collections.singletonList(null),
                dart.sendFromDart(PLUGIN + "WebSettings.setJavaScriptEnabled", Arrays.asList(2L, true)).value);
        // Clients 3 and 4 are created and attached so that page events have somewhere to go.
        dart.sendFromDart(PLUGIN + "WebViewClient.pigeon_defaultConstructor", Arrays.asList(3L));
        dart.sendFromDart(API + "setWebViewClient", Arrays.asList(1L, 3L));
        dart.sendFromDart(PLUGIN + "WebChromeClient.pigeon_defaultConstructor", Arrays.asList(4L));
        dart.sendFromDart(API + "setWebChromeClient", Arrays.asList(1L, 4L));
        WebView webView = (WebView) instances.getInstance(1L);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // The page loads; the clients report its start, progress and finish to Dart.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // The arguments are identifier, base url, data, mime type, then null encoding and history
        // url.
        dart.sendFromDart(API + "loadDataWithBaseUrl",
                Arrays.asList(1L, "https://brareto.test/", "<p>hi</p>", "text/html", null, null));
        // Idling runs anything posted to the main looper before the record is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each page callback message is client, WebView and url, with the base url as the page
        // url.
        List<Object> page = Arrays.asList(instances.getInstance(3L), webView, "https://brareto.test/");
        assertEquals(page, lastSent(dart, PLUGIN + "WebViewClient.onPageStarted"));
        assertEquals(page, lastSent(dart, PLUGIN + "WebViewClient.onPageFinished"));
        // Progress arrives as a Long, so 100L, not 100, is needed for equality.
        assertEquals(Arrays.asList(instances.getInstance(4L), webView, 100L),
                lastSent(dart, PLUGIN + "WebChromeClient.onProgressChanged"));
    }

    @Test
    public void javaScriptChannelMessageReachesDart() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        dart.sendFromDart(API + "pigeon_defaultConstructor", Arrays.asList(1L));
        dart.sendFromDart(PLUGIN + "JavaScriptChannel.pigeon_defaultConstructor", Arrays.asList(5L, "Bridge"));
        // The channel object 5 is added to WebView 1, and the shadow keeps it under its name,
        // Bridge.
        dart.sendFromDart(API + "addJavaScriptChannel", Arrays.asList(1L, 5L));

        // The page's script calls Bridge.postMessage.
        WebView webView = (WebView) app.webViews.instanceManager.getInstance(1L);
        // The interface found under Bridge is the plugin's JavaScriptChannel, so calling it acts
        // like page script.
        WebViewProxyApi.JavaScriptChannel bridge = (WebViewProxyApi.JavaScriptChannel) shadowOf(webView).getJavascriptInterface("Bridge");
        bridge.postMessage("liked");
        assertEquals(Arrays.asList(app.webViews.instanceManager.getInstance(5L), "liked"),
                lastSent(dart, PLUGIN + "JavaScriptChannel.postMessage"));
    }

    @Test
    public void clientCallbacksReachDartOnlyWhileDartHoldsTheClient() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        dart.sendFromDart(API + "pigeon_defaultConstructor", Arrays.asList(1L));
        dart.sendFromDart(PLUGIN + "WebViewClient.pigeon_defaultConstructor", Arrays.asList(3L));
        dart.sendFromDart(API + "setWebViewClient", Arrays.asList(1L, 3L));
        WebView webView = (WebView) app.webViews.instanceManager.getInstance(1L);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A page reached by a POST is reloaded: the WebView asks whether to send the form again.
        Message dontResend = Message.obtain();
        Message resend = Message.obtain();
        // Both Message objects are forwarded to Dart along with the client and the WebView.
        client.onFormResubmission(webView, dontResend, resend);
        assertEquals(Arrays.asList(client, webView, dontResend, resend),
                lastSent(dart, PLUGIN + "WebViewClient.onFormResubmission"));

        // Once Dart has dropped the client, its callbacks are not sent.
        dart.sendFromDart(PLUGIN + "PigeonInternalInstanceManager.removeStrongReference", Arrays.asList(3L));
        int sent = dart.sentToDart.size();
        client.onFormResubmission(webView, dontResend, resend);
        assertEquals(sent, dart.sentToDart.size());
    }

    @Test
    public void postNavigationCacheAndDestroyReachTheWebView() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        dart.sendFromDart(API + "pigeon_defaultConstructor", Arrays.asList(1L));
        ShadowWebView shadow = shadowOf((WebView) app.webViews.instanceManager.getInstance(1L));
        assertEquals(Collections.singletonList(null),
                dart.sendFromDart(API + "postUrl", Arrays.asList(1L, "https://brareto.test/form", "a=1".getBytes())).value);
        // The shadow decides canGoBack, so it is set first to expect true.
        shadow.setCanGoBack(true);
        assertEquals(Arrays.asList(true), dart.sendFromDart(API + "canGoBack", Arrays.asList(1L)).value);
        dart.sendFromDart(API + "goBack", Arrays.asList(1L));
        dart.sendFromDart(API + "reload", Arrays.asList(1L));
        // Passing true asks for disk files to be cleared too, which didClearCacheIncludeDiskFiles
        // confirms.
        dart.sendFromDart(API + "clearCache", Arrays.asList(1L, true));
        dart.sendFromDart(API + "destroy", Arrays.asList(1L));
        // Each call must reach the WebView exactly once.
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(1, shadow.getReloadInvocations());
        assertTrue(shadow.didClearCacheIncludeDiskFiles());
        assertTrue(shadow.wasDestroyCalled());
    }
}
