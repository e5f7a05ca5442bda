package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a screen asks another activity (or the system) for, and how the answer reads: kind 0 a
 * runtime permission (input the permission's name, result Boolean granted), 1 documents picked by
 * MIME type (input String[] of types, result the List of Uris picked, empty when cancelled), 2 as 1
 * but one document, 3 a video recorded by the camera app (input the Uri to write to, result Boolean
 * saved).
 */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    /** The permissions a kind-0 request asks for; null for the other kinds. */
    public String[] permissions(Object input) {
        if (kind != 0) {
            return null;
        }
        return input instanceof String[] ? (String[]) input : new String[]{(String) input};
    }

    /** The intent that asks for the result (kinds 1, 2 and 3). */
    public Intent createIntent(Context context, Object input) {
        if (kind == 1 || kind == 2) {
            String[] types = input instanceof String[] ? (String[]) input : new String[]{String.valueOf(input)};
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, kind == 1);
            intent.setType("*/*");
            return intent;
        }
        if (kind == 3) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }
        throw new IllegalStateException("ResultContract kind " + kind + " asks by permission request, not by intent");
    }

    /** The answer of an activity started with createIntent. */
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1 || kind == 2) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return Collections.emptyList();
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clips = data.getClipData();
            if (clips != null) {
                for (int i = 0; i < clips.getItemCount(); i++) {
                    Uri uri = clips.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            if (data.getData() != null && !uris.contains(data.getData())) {
                uris.add(0, data.getData());
            }
            return uris;
        }
        return resultCode == Activity.RESULT_OK;
    }

    /** The answer of a kind-0 request: granted only when every permission asked for was. */
    public Object parsePermissionResult(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
