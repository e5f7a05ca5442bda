/*
 * Turns one callback result into a UI step on NativeCameraActivity, and action chooses the branch.
 * Action 0 takes a ProcessCameraProvider and reloads the recent thumbnail. Unless recordingActive
 * is already set, it then asks for whichever gallery read permissions this SDK level needs and the
 * app lacks. Action 1 puts a bitmap into the gallery thumbnail, or resets the thumbnail on null,
 * but only while the activity is neither finishing nor destroyed. Any other action takes a
 * Throwable and posts a CameraUiTask to the UI thread, with code 0 for action 2 and code 4
 * otherwise. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.brareto.social.NativeCameraActivity;

import kotlin.Unit;

import java.util.ArrayList;

public final class CameraActionHandler implements ActionHandler {
    /**
     * Chosen at construction; every value above 2 falls to the last branch of handle.
     */
    public final byte action;
    public final NativeCameraActivity activity;

    public CameraActionHandler(NativeCameraActivity nativeCameraActivity, byte action) {
        this.action = action;
        this.activity = nativeCameraActivity;
    }

    @Override
    public final Object handle(Object obj) {
        byte b2 = this.action;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        NativeCameraActivity nativeCameraActivity = this.activity;
        switch (b2) {
            case 0:
                ProcessCameraProvider event = (ProcessCameraProvider) obj;
                int defaultValue = NativeCameraActivity.DEFAULT_INT_ZERO;
                // Throws NullPointerException on a null provider before anything runs; the
                // provider is not used after this.
                event.getClass();
                nativeCameraActivity.loadRecentThumbnail();
                if (!nativeCameraActivity.recordingActive) {
                    // On SDK 34 and up, either full image access or the user-selected subset
                    // counts. Below that one permission is checked: the media one on SDK 33 and
                    // the storage one before it. A result of 0 counts as granted.
                    if (Build.VERSION.SDK_INT >= 34 ? Preconditions2.checkSelfPermission(nativeCameraActivity, "android.permission.READ_MEDIA_IMAGES") == 0 || Preconditions2.checkSelfPermission(nativeCameraActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0 : Preconditions2.checkSelfPermission(nativeCameraActivity, Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        z = true;
                    }
                    if (!z) {
                        String[] strArr;
                        if (Build.VERSION.SDK_INT >= 34) {
                            strArr = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            strArr = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        } else {
                            strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                        }
                        // Only the permissions still missing are requested, so a partly granted
                        // set is not asked for again.
                        ArrayList arrayList = new ArrayList();
                        for (String str : strArr) {
                            if (Preconditions2.checkSelfPermission(nativeCameraActivity, str) != 0) {
                                arrayList.add(str);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // Set before the request so later calls skip the whole check while it
                            // is outstanding; 5109 is the request code passed along.
                            nativeCameraActivity.recordingActive = true;
                            nativeCameraActivity.requestPermissions((String[]) arrayList.toArray(new String[0]), 5109);
                        }
                    }
                }
                return unit;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                int defaultValue2 = NativeCameraActivity.DEFAULT_INT_ZERO;
                // Bitmaps that arrive while the activity is closing are dropped, so no view of a
                // dead activity is touched.
                if (!nativeCameraActivity.isFinishing() && !nativeCameraActivity.isDestroyed()) {
                    if (bitmap == null) {
                        nativeCameraActivity.resetGalleryThumb();
                    } else {
                        ImageView imageView = nativeCameraActivity.galleryThumb;
                        if (imageView != null) {
                            imageView.clearColorFilter();
                            ImageView imageView2 = nativeCameraActivity.galleryThumb;
                            if (imageView2 != null) {
                                imageView2.setImageBitmap(bitmap);
                            } else {
                                // A null galleryThumb ends in an exception here: reportMissing
                                // runs, then throw null raises a NullPointerException.
                                Preconditions2.reportMissing("galleryThumb");
                                throw null;
                            }
                        } else {
                            Preconditions2.reportMissing("galleryThumb");
                            throw null;
                        }
                    }
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                int defaultValue3 = NativeCameraActivity.DEFAULT_INT_ZERO;
                // Throws NullPointerException on a null throwable; its contents are not read
                // otherwise.
                th.getClass();
                nativeCameraActivity.runOnUiThread(new CameraUiTask(nativeCameraActivity, (byte) 0));
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                int defaultValue4 = NativeCameraActivity.DEFAULT_INT_ZERO;
                th2.getClass();
                nativeCameraActivity.runOnUiThread(new CameraUiTask(nativeCameraActivity, (byte) 4));
                return unit;
        }
    }
}
