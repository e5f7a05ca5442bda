/*
 * Sends pigeon messages through the activity's messenger as Dart would, and checks that HTML and
 * image bytes put on the clipboard come back unchanged, with each reply wrapped in a one-element
 * list.
 */
package com.brareto.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Quill editor's native bridge: Dart's pigeon calls on the clipboard, through the channels MasterActivity sets up. */
@RunWith(RobolectricTestRunner.class)
public class QuillBridgeTest {
    /**
     * This is the prefix of every pigeon channel name; each method name is appended to it.
     */
    static final String API = "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.";

    @Test
    public void htmlAndImagesCopiedReadBackTheSame() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        String html = "<p>Hello <b>world</b></p>";
        // Arguments go as a list, matching how pigeon wraps a single parameter.
        app.messenger.sendFromDart(API + "copyHtmlToClipboard", Arrays.asList(html));
        assertEquals(Arrays.asList(html), app.messenger.sendFromDart(API + "getClipboardHtml", null).value);

        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        // The byte array is cast to Object so that asList builds a one-element list instead of
        // failing on a primitive array.
        app.messenger.sendFromDart(API + "copyImageToClipboard", Arrays.asList((Object) png));
        List<?> image = (List<?>) app.messenger.sendFromDart(API + "getClipboardImage", null).value;
        // The first element of the reply list is the byte array; the list's text serves as the
        // failure message.
        assertArrayEquals(String.valueOf(image), png, (byte[]) image.get(0));
        // A PNG is no GIF.
        assertEquals(Arrays.asList((Object) null), app.messenger.sendFromDart(API + "getClipboardGif", null).value);
    }
}
