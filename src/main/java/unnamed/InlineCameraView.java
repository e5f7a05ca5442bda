/*
 * Embeds a live camera preview in a FrameLayout and serves photo, video and state requests whose
 * answers go back through MethodResult callbacks. The constructor starts the camera if permission
 * is already held, otherwise it shows a text message and asks; onPermissionsResult restores the
 * preview later. takePhoto shoots either plainly or through a back-camera extension selector (HDR
 * or night), falling back to plain capture whenever the extension path is unavailable. Finished
 * recordings go through handleVideoFinalize, which gets a thumbnail and replies with a map from
 * buildMediaResult. enhancePhoto, applyExifRotation, sharpenBitmap and smoothChannel form a
 * separate pipeline that rewrites a saved JPEG.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.brareto.social.MasterActivity;
import com.brareto.social.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class InlineCameraView implements EmbeddedView {
    public final Activity activity;
    /**
     * Invoked once by dispose, after the camera controller has been released.
     */
    public final DeferredTask eventSink;
    public final CameraController cameraController;
    public final FrameLayout container;
    public final PreviewView previewView;
    /**
     * Raw mode text; every reader passes it through normalizeExtensionMode, and failed extension
     * attempts reset it to "off" for later shots.
     */
    public String extensionMode = "off";
    /**
     * Any value other than "standard" makes enhancePhoto rewrite the photo.
     */
    public String qualityMode = "standard";
    /**
     * Read by supportsExtension to allow "hdr" and by getState to report availability.
     */
    public boolean hdrSupported;
    public boolean nightSupported;

    /**
     * When null, takePhoto treats extension modes as off and shoots plainly.
     */
    public CameraExtensions extensionSelector;

    /**
     * Pending callers; dispose fails whichever are set so no caller is left without an answer.
     */
    public MethodResult videoCallback;
    public MethodResult photoCallback;
    /**
     * The file of the recording in progress; cleared by handleVideoFinalize or when a start is
     * refused.
     */
    public File videoFile;

    public InlineCameraView(MasterActivity activity, DeferredTask eventSink) {
        this.activity = activity;
        this.eventSink = eventSink;
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        previewView = new PreviewView(activity);
        // The preview fills the whole container, cropping to keep its aspect.
        previewView.setImplementationMode(PreviewImplementationMode.COMPATIBLE);
        previewView.setScaleType(PreviewScaleType.FILL_CENTER);

        container.addView(previewView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        cameraController = new CameraController(activity, activity, previewView);

        // Without camera permission nothing is started here; the message view replaces the
        // preview, and onPermissionsResult starts the camera once permission arrives.
        if (Preconditions2.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraController.startCamera(
                    new CameraStartCallback(this, (byte) 0),
                    new CameraStartCallback(this, (byte) 1));
        } else {
            showPermissionMessage();
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 5207);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void dispose() {
        // Pending callers are failed before the fields are nulled and the controller released, so
        // they get an error rather than waiting forever.
        if (photoCallback != null) {
            photoCallback.error("CAMERA_VIEW_DISPOSED", "相机页面已关闭", null);
        }
        if (videoCallback != null) {
            videoCallback.error("CAMERA_VIEW_DISPOSED", "相机页面已关闭", null);
        }
        photoCallback = null;
        videoCallback = null;
        cameraController.release();
        eventSink.invoke();
    }

    public final HashMap getState() {
        // hasTorch is true only when a camera is bound and its info reports a flash unit.
        boolean hasTorch = false;
        CameraHandle camera = cameraController.camera;
        if (camera != null) {
            CameraDetails cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null && ((CameraDetailsImpl) cameraInfo).hasFlashUnit()) {
                hasTorch = true;
            }
        }
        // "camera" is "front" only when the selector is the exact DEFAULT_FRONT_CAMERA instance
        // (reference comparison), otherwise "back"; both effects flags are always false.
        return MapUtils.hashMapOf(new Pair2[]{
                new Pair2("camera", cameraController.cameraSelector != CameraSelector.DEFAULT_FRONT_CAMERA ? "back" : "front"),
                new Pair2("flashEnabled", cameraController.useFrontCamera),
                new Pair2("recording", cameraController.isRecording()),
                new Pair2("hasTorch", hasTorch),
                new Pair2("hdrAvailable", hdrSupported),
                new Pair2("nightAvailable", nightSupported),
                new Pair2("photoExtensionMode", extensionMode),
                new Pair2("photoQualityMode", qualityMode),
                new Pair2("effectsPreviewApplied", Boolean.FALSE),
                new Pair2("effectsRecordingApplied", Boolean.FALSE)});
    }

    public final void takePhoto(MethodResult result) {
        // The plain path runs when the mode is "off" or unsupported, e.g. "hdr" while the front
        // camera is selected, since supportsExtension then accepts only "off".
        if ("off".equals(extensionMode) || !supportsExtension(extensionMode)) {
            File file = createOutputFile("jpg");
            cameraController.takePicture(
                    file,
                    new PhotoSavedCallback((byte) 0, this, result, file),
                    new PhotoErrorCallback(this, result, (byte) 0));
            return;
        }

        if (cameraController.cameraProvider == null) {
            result.error("CAMERA_NOT_READY", "相机还没有准备好", null);
            return;
        }

        CameraExtensions extensionSelector = this.extensionSelector;
        // Setting the mode to "off" before recursing makes the second call take the plain path at
        // once, so the recursion is one level deep.
        if (extensionSelector == null) {
            extensionMode = "off";
            takePhoto(result);
            return;
        }

        CameraSelector selector;
        try {
            // "hdr" maps to 2 and "night" to 3; any other normalized mode maps to 0.
            selector = extensionSelector.selectorFor(
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    switch (normalizeExtensionMode(extensionMode)) {
                        case "hdr" -> 2;
                        case "night" -> 3;
                        default -> 0;
                    });
        } catch (Throwable error) {
            Log.w("InlineNativeCamera", "inline extension selector failed: " + extensionMode, error);
            extensionMode = "off";
            takePhoto(result);
            return;
        }

        try {
            // Rebinds the controller to the extension selector before capturing; a false return
            // reports failure without shooting.
            if (!cameraController.bindCamera(selector, false)) {
                result.error("PHOTO_CAPTURE_FAILED", "拍照失败", "相机绑定失败");
                return;
            }

            File file = createOutputFile("jpg");
            cameraController.takePicture(
                    file,
                    new PhotoSavedCallback((byte) 1, this, result, file),
                    new PhotoErrorCallback(this, result, (byte) 1));
        } catch (Throwable throwable) {
            Log.w("InlineNativeCamera", "inline extension capture failed: " + extensionMode, throwable);
            // After a failed extension capture the current camera is rebound so the preview keeps
            // working, then the caller gets the error.
            CameraController.rebindCurrentCamera(cameraController);
            result.error("PHOTO_CAPTURE_FAILED", "拍照失败", throwable.getMessage());
        }
    }

    public final void startVideoRecording(MethodResult result) {
        // The output file is created before recording starts; if the controller refuses, videoFile
        // is cleared so a later finalize finds no stale file.
        videoFile = createOutputFile("mp4");
        File file = videoFile;
        DispatchCallback callback = new DispatchCallback(result, (byte) 22);
        // Binds the finalize event to handleVideoFinalize on this instance, which reads videoFile
        // and videoCallback.
        BoundMethodReference finalize = new BoundMethodReference(1, this, InlineCameraView.class, "handleVideoFinalize",
                "handleVideoFinalize(Landroidx/camera/video/VideoRecordEvent$Finalize;)V", 0, (byte) 6);
        if (!cameraController.startVideoRecording(file, callback, finalize)) {
            videoFile = null;
            result.error("CAMERA_NOT_READY", "相机还没有准备好", null);
        }
    }

    /**
     * The answer to its permission request (5207), handed on by MasterActivity: with the camera now
     * granted the preview comes back and the camera starts; a video start parked for the microphone
     * goes on, or fails as the start does without the permission.
     */
    public final void onPermissionsResult() {
        // A preview with no parent means showPermissionMessage replaced it, so the preview is
        // re-attached and the camera started; if it is still attached the camera is not started a
        // second time.
        if (Preconditions2.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && previewView.getParent() == null) {
            container.removeAllViews();
            container.addView(previewView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            cameraController.startCamera(
                    new CameraStartCallback(this, (byte) 0),
                    new CameraStartCallback(this, (byte) 1));
        }
        // The parked caller is taken and cleared before retrying, so a retry that parks again is
        // not answered twice.
        MethodResult parked = videoCallback;
        if (parked != null) {
            videoCallback = null;
            if (Preconditions2.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startVideoRecording(parked);
            } else {
                parked.error("MICROPHONE_PERMISSION_MISSING", "\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650\u624d\u80fd\u5f55\u50cf", null);
            }
        }
    }

    public final void showPermissionMessage() {
        // Removing the preview is what lets onPermissionsResult detect, through getParent, that
        // the camera still needs starting.
        container.removeAllViews();
        TextView textView = new TextView(activity);
        textView.setText(R.string.camera_permission_required);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        textView.setLineSpacing(8, 1f);
        container.addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Files go to an "inline_camera" folder under the app's external pictures directory, named
     * INLINE_ plus a timestamp to the millisecond and the suffix; two calls within one millisecond
     * return the same path.
     */
    public final File createOutputFile(String suffix) {
        File directory = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "inline_camera");
        if (!directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        return new File(directory, "INLINE_" + timestamp + "." + suffix);
    }

    /**
     * Off the back camera only "off" is accepted; on it, "hdr" and "night" depend on the support
     * flags and any other mode normalizes to "off" and is accepted.
     */
    public final boolean supportsExtension(String mode) {
        if (cameraController.cameraSelector != CameraSelector.DEFAULT_BACK_CAMERA) {
            return "off".equals(mode);
        }
        var normalized = normalizeExtensionMode(mode);
        if ("hdr".equals(normalized)) {
            return hdrSupported;
        }
        if ("night".equals(normalized)) {
            return nightSupported;
        }
        return true;
    }

    /**
     * Trims and lower-cases before matching, so " HDR " gives "hdr", while "auto" or an empty
     * string gives "off".
     */
    public static String normalizeExtensionMode(String raw) {
        var lower = StringUtils.trim(raw).toString().toLowerCase(Locale.US);
        if ("hdr".equals(lower)) {
            return "hdr";
        }
        if ("night".equals(lower)) {
            return "night";
        }
        return "off";
    }

    // Bits in defaultsMask replace the matching argument with its default value
    public static HashMap buildMediaResult(InlineCameraView view, String mode, String photoPath, String videoPath,
                                           String thumbnailPath, int durationSeconds, String mimeType, int defaultsMask) {
        // Example: handleVideoFinalize passes mask 2, which blanks only the photo path and keeps
        // its video path, thumbnail and duration.
        String photo = (defaultsMask & 2) != 0 ? "" : photoPath;
        String video = (defaultsMask & 4) != 0 ? "" : videoPath;
        String thumbnail = (defaultsMask & 8) != 0 ? "" : thumbnailPath;
        int duration = (defaultsMask & 0x10) != 0 ? 0 : durationSeconds;
        return MapUtils.hashMapOf(new Pair2[]{
                new Pair2("mode", mode),
                new Pair2("photoPath", photo),
                new Pair2("videoPath", video),
                new Pair2("thumbnailPath", thumbnail),
                new Pair2("durationSeconds", Integer.valueOf(duration)),
                new Pair2("mimeType", mimeType)});
    }

    /**
     * Callback and file are read and cleared first, so a repeated finalize event finds no callback
     * and returns without replying twice.
     */
    public final void handleVideoFinalize(VideoFinalizeEvent event) {
        MethodResult callback = videoCallback;
        videoCallback = null;
        File file = videoFile;
        videoFile = null;

        if (callback == null) {
            return;
        }
        // A nonzero error code, a missing file reference or a file absent on disk all give the
        // same failure.
        if (event.errorCode != 0 || file == null || !file.exists()) {
            callback.error("VIDEO_CAPTURE_FAILED", "录制失败", null);
            return;
        }

        long durationNanos = event.stats.durationNanos;
        // Whole seconds, rounded down and floored at 1: 1,500,000,000 ns gives 1, and 400,000,000
        // ns gives 0, raised to 1.
        int durationSeconds = (int) (durationNanos / 1_000_000_000L);
        if (durationSeconds < 1) {
            durationSeconds = 1;
        }

        String thumbnailPath = "";
        try {
            Bitmap thumbnail = null;
            // On Android Q and later the platform builds a thumbnail within 360 by 640; earlier
            // versions take the sync frame nearest to one second in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                thumbnail = ThumbnailUtils.createVideoThumbnail(
                        file,
                        new Size(360, 640),
                        null);
            } else {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(file.getAbsolutePath());
                    Bitmap frame = retriever.getFrameAtTime(1_000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        thumbnail = frame;
                    }
                } finally {
                    retriever.release();
                }
            }
            // Any failure while making or saving the thumbnail is swallowed and thumbnailPath
            // stays empty, so the video still succeeds.
            if (thumbnail != null) {
                File thumbnailFile = createOutputFile("jpg");
                try (var outputStream = new FileOutputStream(thumbnailFile)) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 92, outputStream);
                }
                thumbnailPath = thumbnailFile.getAbsolutePath();
            }
        } catch (Throwable ignored) {
        }

        HashMap<String, Object> result = buildMediaResult(
                this,
                "video",
                null,
                file.getAbsolutePath(),
                thumbnailPath,
                durationSeconds,
                "video/mp4",
                2);
        callback.success(result);
    }

    /**
     * Returns the source file untouched in standard mode, when its bounds can't be read, when
     * decoding fails, or on any thrown error; otherwise returns a new enhanced JPEG, leaving the
     * source file in place.
     */
    public final File enhancePhoto(File source) {
        if ("standard".equals(qualityMode)) {
            return source;
        }

        File enhanced = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return source;
            }

            // Halves the decode size until the longer side fits 4096: a 9000 px side gives divisor
            // 4, since 9000 and 4500 both exceed 4096 and 2250 does not.
            int decodeDivisor = 1;
            int largestSize = Math.max(bounds.outWidth, bounds.outHeight);
            while (largestSize / decodeDivisor > 4096) {
                decodeDivisor *= 2;
            }
            if (decodeDivisor < 1) {
                decodeDivisor = 1;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = decodeDivisor;
            Bitmap source2 = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (source2 == null) {
                return source;
            }

            // Orientation is baked into the pixels before filtering, because the new file is
            // written without the source's EXIF data.
            Bitmap rotated = applyExifRotation(source2, source);
            Bitmap output = Bitmap.createBitmap(rotated.getWidth(), rotated.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 1.04 is followed by scaling each colour channel by 1.06 and adding 3,
            // e.g. a channel value of 100 becomes 109, while alpha stays unchanged.
            colorMatrix.setSaturation(1.04f);
            ColorMatrix contrast = new ColorMatrix(new float[]{
                    1.06f, 0, 0, 0, 3,
                    0, 1.06f, 0, 0, 3,
                    0, 0, 1.06f, 0, 3,
                    0, 0, 0, 1, 0
            });
            colorMatrix.postConcat(contrast);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            new Canvas(output).drawBitmap(rotated, 0, 0, paint);
            // Sharpening runs only up to 12 million pixels, so 4000 by 3000 qualifies and larger
            // images skip it.
            if (output.getWidth() * output.getHeight() <= 12_000_000) {
                sharpenBitmap(output);
            }

            File target = createOutputFile("jpg");
            try (var outputStream = new FileOutputStream(target)) {
                output.compress(Bitmap.CompressFormat.JPEG, 96, outputStream);
            }
            // When no rotation applied, rotated is the same bitmap as source2, so it is recycled
            // only once.
            if (rotated != source2) {
                rotated.recycle();
            }
            source2.recycle();
            output.recycle();
            enhanced = target;
        } catch (Throwable throwable) {
            Log.w("InlineNativeCamera", "inline photo enhancement failed", throwable);
        }

        return enhanced != null ? enhanced : source;
    }

    /**
     * An unreadable EXIF block counts as orientation 1. Codes 3, 6 and 8 rotate by 180, 90 and 270
     * degrees and 2 and 4 mirror horizontally or vertically; every other code returns the input
     * bitmap itself.
     */
    public static Bitmap applyExifRotation(Bitmap source, File file) {
        int orientation = 1;
        try {
            orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt("Orientation", 1);
        } catch (Throwable ignored) {
        }

        Matrix matrix = new Matrix();
        switch (orientation) {
            case 3 -> matrix.postRotate(180f);
            case 6 -> matrix.postRotate(90f);
            case 8 -> matrix.postRotate(270f);
            case 2 -> matrix.postScale(-1f, 1f);
            case 4 -> matrix.postScale(1f, -1f);
            default -> {
                return source;
            }
        }

        var rotated = Bitmap.createBitmap(
                source,
                0,
                0,
                source.getWidth(),
                source.getHeight(),
                matrix,
                true
        );
        return rotated;
    }

    /**
     * Images narrower or shorter than 3 px are left as they are. Only interior pixels are
     * recomputed, and every computation reads from the untouched source array, so each result uses
     * its neighbours' original values.
     */
    public static void sharpenBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return;
        }

        int[] source = new int[width * height];
        int[] target = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        ArrayConverter.copyInto(0, source, 0, 14, target);

        for (int y = 1; y < height - 1; y++) {
            int row = y * width;
            for (int x = 1; x < width - 1; x++) {
                int center = source[row + x];
                int left = source[row + x - 1];
                int right = source[row + x + 1];
                int top = source[row + x - width];
                int bottom = source[row + x + width];
                int alpha = Color.alpha(center);
                int red = smoothChannel(Color.red(center), Color.red(left), Color.red(right), Color.red(top), Color.red(bottom));
                int green = smoothChannel(Color.green(center), Color.green(left), Color.green(right), Color.green(top), Color.green(bottom));
                int blue = smoothChannel(Color.blue(center), Color.blue(left), Color.blue(right), Color.blue(top), Color.blue(bottom));
                target[row + x] = Color.argb(alpha, red, green, blue);
            }
        }

        bitmap.setPixels(target, 0, width, 0, 0, width, height);
    }

    /**
     * Adds 0.18 times the gap between four times the center and the sum of its four neighbours,
     * then clamps to 0..255: center 100 with neighbours of 90 gives 100 plus 7 (0.18 times 40,
     * truncated), which is 107.
     */
    public static int smoothChannel(int center, int left, int right, int top, int bottom) {
        int sharpened = center + (int) ((center * 5 - left - right - top - bottom - center) * 0.18f);
        return MathUtil.clamp(sharpened, 0, 255);
    }
}
