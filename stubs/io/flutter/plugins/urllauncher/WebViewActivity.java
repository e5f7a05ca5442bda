// Stand-in for the url_launcher Flutter plugin's WebViewActivity (io.flutter.plugins.urllauncher, not on
// the class path): the in-app browser that url_launcher opens when no Custom Tab is used.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the intent's "url" in a full-screen WebView, with JavaScript and DOM storage as the
 * "enableJavaScript" and "enableDomStorage" extras say and the "com.android.browser.headers"
 * bundle sent as request headers; links open inside it.
 */
public class WebViewActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        setContentView(this.webView);
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra("enableJavaScript", false));
        this.webView.getSettings().setDomStorageEnabled(getIntent().getBooleanExtra("enableDomStorage", false));
        Map<String, String> headers = new HashMap<>();
        Bundle bundle = getIntent().getBundleExtra("com.android.browser.headers");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                headers.put(key, bundle.getString(key));
            }
        }
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            this.webView.loadUrl(url, headers);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.webView != null) {
            this.webView.destroy();
        }
        super.onDestroy();
    }
}
