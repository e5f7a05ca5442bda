package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Stand-in for the quill_native_bridge_android plugin's Android half (a Flutter plugin, not served
 * by any Maven registry): its host API on Android's clipboard, MediaStore and gallery. Images put
 * on the clipboard are shared from the cache through the app's FileProvider.
 */
public final class QuillNativeBridge implements NativeBridgeApi {
    public final Context context;

    public QuillNativeBridge(Context context) {
        this.context = context.getApplicationContext();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public String getClipboardHtml() {
        ClipData clip = clipboard().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).getHtmlText();
    }

    @Override
    public void copyHtmlToClipboard(String html) {
        clipboard().setPrimaryClip(ClipData.newHtmlText("HTML", Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), html));
    }

    @Override
    public byte[] getClipboardImage() {
        return readClipImage(false);
    }

    @Override
    public void copyImageToClipboard(byte[] imageBytes) {
        File file = new File(new File(context.getCacheDir(), "quill_native_bridge"), "clipboard_image.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(imageBytes);
        } catch (IOException e) {
            throw new FlutterError("FILE_WRITE_FAILED", e.getMessage(), null);
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".quill_native_bridge.fileprovider", file);
        clipboard().setPrimaryClip(ClipData.newUri(context.getContentResolver(), "Image", uri));
    }

    @Override
    public byte[] getClipboardGif() {
        return readClipImage(true);
    }

    /** The clipboard's first image (a GIF when gif is set, else any other image type), or null. */
    private byte[] readClipImage(boolean gif) {
        ClipData clip = clipboard().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getUri() == null) {
            return null;
        }
        Uri uri = clip.getItemAt(0).getUri();
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        if (type == null) {
            ClipDescription description = clip.getDescription();
            type = description.getMimeTypeCount() > 0 ? description.getMimeType(0) : "";
        }
        if (!type.startsWith("image/") || type.equals("image/gif") != gif) {
            return null;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new FlutterError("FILE_READ_FAILED", e.getMessage(), null);
        }
    }

    @Override
    public void openGalleryApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW).setType("image/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void saveImageToGallery(byte[] imageBytes, Object options) {
        Map<?, ?> map = options instanceof Map ? (Map<?, ?>) options : Map.of();
        Object name = map.get("name");
        Object fileExtension = map.get("fileExtension");
        String extension = fileExtension != null ? String.valueOf(fileExtension) : "png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, (name != null ? name : "image_" + System.currentTimeMillis()) + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + extension);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new FlutterError("SAVE_FAILED", "MediaStore refused the image", null);
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(imageBytes);
        } catch (IOException e) {
            throw new FlutterError("SAVE_FAILED", e.getMessage(), null);
        }
    }
}
