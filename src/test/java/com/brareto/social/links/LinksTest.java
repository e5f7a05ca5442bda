/*
 * Drives two platform channels through the activity's messenger and checks what Android recorded.
 * Each invokeMethod returns a reply whose value is an envelope map, and success pulls out its
 * "success" entry. The url_launcher calls are checked against the next activity started on the
 * activity's shadow, so activities started earlier are cleared first. The app_links call is
 * checked once on a plain launch and once on an activity launched with a padded VIEW URI.
 */
package com.brareto.social.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brareto.social.MasterActivity;

/** The url_launcher and app_links channels: URLs opened in a viewer, and the link the app was launched with. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    static final String URLS = "com.brareto.social/url_launcher";
    static final String LINKS = "com.brareto.social/app_links";

    /**
     * Unwraps a reply envelope. The cast throws ClassCastException if the value is not a map, and
     * a missing key gives null.
     */
    static Object success(Object envelope) {
        return ((Map<?, ?>) envelope).get("success");
    }

    @Test
    public void urlsOpenInAViewerAndTheLaunchLinkIsTrimmed() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // Setup may start activities of its own. Clearing them makes getNextStartedActivity below
        // return the one openUrl started.
        shadowOf(app).clearNextStartedActivities();
        assertEquals(true, success(app.messenger.invokeMethod(URLS, "openUrl",
                Collections.singletonMap("url", "https://example.com/a")).value));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
        // A null package leaves the VIEW intent open to any app that can handle it.
        assertNull(view.getPackage());

        Map<String, Object> args = new LinkedHashMap<>();
        args.put("url", "https://example.com/b");
        // With a package given, the intent is addressed to that app, as the assertion below
        // checks.
        args.put("package", "com.android.chrome");
        assertEquals(true, success(app.messenger.invokeMethod(URLS, "openUrlInPackage", args).value));
        assertEquals("com.android.chrome", shadowOf(app).getNextStartedActivity().getPackage());

        // A blank URL starts nothing.
        assertEquals(false, success(app.messenger.invokeMethod(URLS, "openUrl",
                Collections.singletonMap("url", "  ")).value));
        // Null here means nothing was started after the blank openUrl call.
        assertNull(shadowOf(app).getNextStartedActivity());

        // No data on the launching intent: "".
        assertEquals("", success(app.messenger.invokeMethod(LINKS, "initialLink", null).value));
        // The parsed URI keeps its surrounding spaces; the answer expected below has them trimmed.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse(" https://brareto.com/p/7 "));
        MasterActivity linked = Robolectric.buildActivity(MasterActivity.class, launch).setup().get();
        assertEquals("https://brareto.com/p/7",
                success(linked.messenger.invokeMethod(LINKS, "initialLink", null).value));
    }
}
