package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.brareto.social.ApkFileProvider;

import java.io.File;

/**
 * Answers the install channel call with whether the APK passed the signature check (run on the main thread);
 * a verified APK is handed to the system installer first.
 */
public final class SignatureCheckTask implements Runnable {
    public final ActivityHolder holder;
    public final MethodResult result;
    public final boolean verified;

    public SignatureCheckTask(ActivityHolder holder, MethodResult result, boolean verified) {
        this.holder = holder;
        this.result = result;
        this.verified = verified;
    }

    @Override
    public void run() {
        if (verified) {
            Context activity = (Context) holder.host.activity;
            activity.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(activity, ApkFileProvider.AUTHORITY, new File(holder.installApkPath)),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
        result.success(verified);
    }
}
