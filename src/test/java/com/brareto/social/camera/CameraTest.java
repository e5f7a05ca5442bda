/*
 * Drives the native_camera channel, which opens NativeCameraActivity for a result and answers Dart
 * once that result is handed back to MasterActivity. It also drives the inline camera platform
 * view, which the inline_camera channel addresses by view id. The helpers run in this order within
 * a test: open keeps the pending reply, the request intent and the screen controller in fields;
 * click finds a view by its text or content description; await polls while idling the main looper;
 * answer passes the screen's result code and intent back. Labels are given as escaped strings
 * matched against the views, so any change of wording breaks the lookups.
 */
package com.brareto.social.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.brareto.social.MasterActivity;
import com.brareto.social.NativeCameraActivity;

import unnamed.CameraSelector;
import unnamed.DartMessenger;
import unnamed.InlineCameraView;
import unnamed.LifecycleCamera;
import unnamed.MethodCall;
import unnamed.Preview;

/** The camera screen opened from Dart on the native_camera channel, and the inline camera view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    static final String CHANNEL = "com.brareto.social/native_camera";
    static final String INLINE = "com.brareto.social/inline_camera";

    MasterActivity app;

    @Before
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        // Grants are made before the activity is built, so the camera screen's permission checks
        // pass; the refused test denies one afterwards.
        shadowOf(application).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES");
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // Drops an activity started during setup, so open's next-started read sees the camera
        // screen.
        shadowOf(app).getNextStartedActivity();
    }

    /**
     * Set by open and read by answer; each test opens at most one screen through these fields.
     */
    DartMessenger.PendingReply reply;
    Intent request;
    ActivityController<NativeCameraActivity> screen;

    NativeCameraActivity open(Map<String, Object> args) {
        reply = app.messenger.invokeMethod(CHANNEL, "open", args);
        // The open call stays unanswered until the screen's result comes back.
        assertFalse(reply.done);
        request = shadowOf(app).getNextStartedActivityForResult().intent;
        // The screen is built from the exact intent MasterActivity started. setup runs it to
        // resumed, and idling lets the work it posted to the main looper run.
        screen = Robolectric.buildActivity(NativeCameraActivity.class, request).setup();
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    /** Hands the screen's result back to MasterActivity, as Android does, and reads Dart's reply. */
    Map<String, Object> answer(NativeCameraActivity camera) {
        assertTrue(camera.isFinishing());
        // A cancelled screen ends up as a null success entry, as the cancel and refused tests
        // check.
        shadowOf(app).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(reply.done);
        return (Map<String, Object>) ((Map<String, Object>) reply.value).get("success");
    }

    static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Searches both text and content description and clicks the last match in traversal order.
        activity.getWindow().getDecorView().findViewsWithText(found, label,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(label, found.get(found.size() - 1).performClick());
        ShadowLooper.idleMainLooper();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds of real time, idling the looper between
        // checks.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void photoIsTakenConfirmedAndReturnedToDart() throws Exception {
        NativeCameraActivity camera = open(Map.of("mode", "photo"));
        assertNull(camera.getActionBar());
        click(camera, "\u62cd\u6444");
        // Once the captured preview layer appears, the second label finishes the screen with the
        // media.
        await(() -> camera.capturedPreviewLayer != null);
        click(camera, "\u4e0b\u4e00\u6b65");
        Map<String, Object> media = answer(camera);
        assertEquals("photo", media.get("mode"));
        assertTrue(new File((String) media.get("photoPath")).length() > 0);
        // A photo result carries an empty videoPath rather than leaving it out.
        assertEquals("", media.get("videoPath"));
        assertEquals("image/jpeg", media.get("mimeType"));
    }

    @Test
    public void videoIsRecordedForItsLengthAndReturnedWithItsDuration() throws Exception {
        NativeCameraActivity camera = open(Map.of("mode", "video"));
        click(camera, "\u62cd\u6444");
        assertTrue(camera.isRecording());
        // After 2.5 s of looper time the timer shows 00:02, and the returned duration is 2.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:02", camera.recordingTimeView.getText().toString());
        assertTrue(camera.recordingProgress.getLayoutParams().width > 0);
        click(camera, "\u62cd\u6444");
        await(() -> camera.capturedPreviewLayer != null);
        click(camera, "\u4e0b\u4e00\u6b65");
        Map<String, Object> media = answer(camera);
        assertEquals("video", media.get("mode"));
        assertEquals(2, media.get("durationSeconds"));
        assertEquals("video/mp4", media.get("mimeType"));
        assertTrue(new File((String) media.get("videoPath")).length() > 0);
    }

    @Test
    public void cancelAnswersNullEndsTheMusicSessionAndASecondOpenIsBusy() {
        NativeCameraActivity camera = open(Map.of("mode", "photo", "musicSessionId", "m1", "musicTitle", "Song"));
        // While the first open is pending, a second open is refused with CAMERA_BUSY.
        DartMessenger.PendingReply second = app.messenger.invokeMethod(CHANNEL, "open", Map.of());
        assertEquals("CAMERA_BUSY", ((Map<?, ?>) second.value).get("error"));
        click(camera, "\u5173\u95ed\u76f8\u673a");
        assertNull(answer(camera));
        // After pause and stop, the last message sent to Dart is read as the MethodCall for the
        // music session.
        screen.pause().stop();
        MethodCall stop = (MethodCall) app.messenger.sentToDart.get(app.messenger.sentToDart.size() - 1)[1];
        assertEquals("stop", stop.method);
        assertEquals(Map.of("sessionId", "m1"), stop.arguments);
        // The call is answered, so the camera opens again.
        assertFalse(app.messenger.invokeMethod(CHANNEL, "open", Map.of()).done);
    }

    @Test
    public void recordingStopsAtTheMaximumAndRetakeDiscardsIt() throws Exception {
        // The maximum in seconds becomes maxRecordingMs, so 2 gives 2000. Five seconds of looper
        // time outlast it, so recording ends by itself with duration 2.
        NativeCameraActivity camera = open(Map.of("mode", "video", "maxVideoDurationSeconds", 2));
        assertEquals(2000L, camera.maxRecordingMs);
        click(camera, "\u62cd\u6444");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        await(() -> camera.capturedPreviewLayer != null);
        String video = camera.capturedVideoPath;
        assertEquals(2, camera.capturedDuration);
        // Retake deletes the recorded file and clears the preview layer, while the screen stays
        // open.
        click(camera, "\u91cd\u62cd");
        assertFalse(new File(video).exists());
        assertNull(camera.capturedPreviewLayer);
        assertFalse(camera.isFinishing());
    }

    @Test
    public void timerCountsDownBeforeThePhoto() throws Exception {
        NativeCameraActivity camera = open(Map.of("mode", "photo"));
        click(camera, "\u8ba1\u65f6");
        // One tap sets 3 seconds. The countdown then shows 3, shows 1 after 2.1 s, and is gone a
        // second later, before the capture completes.
        assertEquals(3, camera.timerSeconds);
        click(camera, "\u62cd\u6444");
        assertEquals("3", camera.countdownView.getText().toString());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals("1", camera.countdownView.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, camera.countdownView.getVisibility());
        await(() -> camera.capturedPreviewLayer != null);
    }

    @Test
    public void flashFlipFocusAndGallery() {
        NativeCameraActivity camera = open(Map.of("mode", "photo"));
        click(camera, "\u95ea\u5149\u706f");
        // After the first label's click useFrontCamera is set, and the second label's click
        // selects the default front camera.
        assertTrue(camera.cameraSession.useFrontCamera);
        click(camera, "\u5207\u6362\u6444\u50cf\u5934");
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, camera.cameraSession.cameraSelector);
        assertTrue(camera.cameraSession.camera != null);
        // The preview is given a size before its click; after the click the camera control holds a
        // focus action.
        camera.previewView.layout(0, 0, 1080, 1920);
        camera.previewView.performClick();
        assertTrue(camera.cameraSession.camera.getCameraControl().focusAction != null);
        click(camera, "\u6253\u5f00\u76f8\u518c");
        // The last click starts an image pick intent from the screen itself.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void refusedCameraPermissionFinishesAsCancelled() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        NativeCameraActivity camera = open(Map.of("mode", "photo"));
        // With the camera denied, the screen requests it. The result is fed back with request code
        // 5107 and -1, PackageManager's denied value, and the screen shows a toast and finishes
        // cancelled.
        assertEquals("android.permission.CAMERA", shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        camera.onRequestPermissionsResult(5107, new String[]{"android.permission.CAMERA"}, new int[]{-1});
        assertEquals("\u9700\u8981\u76f8\u673a\u6743\u9650\u624d\u80fd\u62cd\u6444", ShadowToast.getTextOfLatestToast());
        assertNull(answer(camera));
    }

    @Test
    public void inlineCameraTakesAPhotoAndRecordsAVideo() throws Exception {
        // Creates the inline view through the activity's platform view factory with id 7, the id
        // that every inline call below names.
        InlineCameraView view = (InlineCameraView) app.platformViews.create("com.brareto.social/inline_camera_view", app, 7, null);
        ShadowLooper.idleMainLooper();
        DartMessenger.PendingReply photo = app.messenger.invokeMethod(INLINE, "capturePhoto", Map.of("viewId", 7));
        await(() -> photo.done);
        Map<String, Object> media = (Map<String, Object>) ((Map<?, ?>) photo.value).get("success");
        assertTrue(new File((String) media.get("photoPath")).length() > 0);

        // A start without the microphone waits for the permission's answer, which MasterActivity hands on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        DartMessenger.PendingReply start = app.messenger.invokeMethod(INLINE, "startVideo", Map.of("viewId", 7));
        assertFalse(start.done);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // 0 is PackageManager's granted value; the grant is made before the result is handed over.
        app.onRequestPermissionsResult(5207, new String[]{"android.permission.RECORD_AUDIO"}, new int[]{0});
        await(() -> start.done);
        assertEquals(Boolean.TRUE, ((Map<?, ?>) start.value).get("success"));
        // Three seconds of looper time give a duration of 3.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        DartMessenger.PendingReply stop = app.messenger.invokeMethod(INLINE, "stopVideo", Map.of("viewId", 7));
        await(() -> stop.done);
        media = (Map<String, Object>) ((Map<?, ?>) stop.value).get("success");
        assertEquals(3, media.get("durationSeconds"));
        assertTrue(new File((String) media.get("videoPath")).length() > 0);

        // A stop still waiting for its recording to finish is answered when the view goes.
        DartMessenger.PendingReply again = app.messenger.invokeMethod(INLINE, "startVideo", Map.of("viewId", 7));
        await(() -> again.done);
        DartMessenger.PendingReply waiting = app.messenger.invokeMethod(INLINE, "stopVideo", Map.of("viewId", 7));
        // The stop stays open while its recording finishes. Dispose answers it with
        // CAMERA_VIEW_DISPOSED, and the id no longer resolves afterwards.
        assertFalse(String.valueOf(waiting.value), waiting.done);
        view.dispose();
        assertEquals("CAMERA_VIEW_DISPOSED", ((Map<?, ?>) waiting.value).get("error"));
        assertEquals("CAMERA_VIEW_NOT_FOUND",
                ((Map<?, ?>) app.messenger.invokeMethod(INLINE, "state", Map.of("viewId", 7)).value).get("error"));
    }

    @Test
    public void musicPickerPlaysAPreviewAndPicksATrack() {
        // Dart's side of the music channel answers list with two tracks and every other method
        // with ok.
        app.messenger.dartHandlers.put("com.brareto.social/music", call -> Map.of("success", "list".equals(((MethodCall) call).method)
                ? List.of(Map.of("id", 1, "title", "Rain", "artist", "Ann"), Map.of("id", 2, "title", "Sun", "artist", "")) : "ok"));
        NativeCameraActivity camera = open(Map.of("mode", "photo", "musicSessionId", "m1"));
        click(camera, "\u9009\u62e9\u97f3\u4e50");
        View picker = camera.dialog.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // Each track row has a preview control found by a content description made from a prefix
        // and the title.
        picker.findViewsWithText(found, "\u8bd5\u542c Rain", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(found.get(0).performClick());
        MethodCall preview = (MethodCall) app.messenger.sentToDart.get(app.messenger.sentToDart.size() - 1)[1];
        assertEquals("preview", preview.method);
        assertEquals(Map.of("sessionId", "m1", "id", 1), preview.arguments);
        found.clear();
        picker.findViewsWithText(found, "Sun", View.FIND_VIEWS_WITH_TEXT);
        // The title's grandparent is the clickable row. Choosing it sends the id to Dart, closes
        // the dialog, and shows the title on the camera screen after a prefix.
        assertTrue(((View) found.get(0).getParent().getParent()).performClick());
        MethodCall select = (MethodCall) app.messenger.sentToDart.get(app.messenger.sentToDart.size() - 1)[1];
        assertEquals(Map.of("sessionId", "m1", "id", 2), select.arguments);
        assertFalse(camera.dialog.isShowing());
        found.clear();
        camera.getWindow().getDecorView().findViewsWithText(found, "\u266b Sun", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void aFailedInlinePhotoAnswersPhotoCaptureFailedAndStartsThePreviewAgain() throws Exception {
        InlineCameraView view = (InlineCameraView) app.platformViews.create("com.brareto.social/inline_camera_view", app, 7, null);
        ShadowLooper.idleMainLooper();
        // The camera is taken from the view's use cases, so the capture fails.
        LifecycleCamera before = view.cameraController.camera;
        view.cameraController.cameraProvider.delegate.unbindAll();
        DartMessenger.PendingReply photo = app.messenger.invokeMethod(INLINE, "capturePhoto", Map.of("viewId", 7));
        await(() -> photo.done);
        // The failed capture answers PHOTO_CAPTURE_FAILED rather than leaving the call open.
        assertEquals("PHOTO_CAPTURE_FAILED", ((Map<?, ?>) photo.value).get("error"));
        // The preview is bound to the camera again.
        LifecycleCamera after = view.cameraController.camera;
        // Recovery binds a new camera whose first use case is a preview attached to that camera.
        assertTrue(after != before && after.useCases.get(0) instanceof Preview && after.useCases.get(0).camera == after);
    }
}
