/*
 * Checks that the native channel's installApk starts the system installer only for a file in the
 * app's cache directory whose archive info carries the same signing info as the installed app.
 * installApk sends the Dart-side method call through the messenger and pumps the main looper until
 * the call is answered. signedAsTheApp builds the PackageInfo that both the installed package and
 * each archive are given, so their signatures match.
 */
package com.brareto.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

import unnamed.DartMessenger;

/** The native channel's installApk: an update APK in the cache dir, signed as the app, goes to the system installer. */
@RunWith(RobolectricTestRunner.class)
public class NativeChannelTest {
    MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();

    Object installApk(Map<String, Object> args) throws InterruptedException {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod("com.brareto.social/native", "installApk", args);
        // Polls every 10 ms for up to 10 seconds. Each turn idles the main looper so that work the
        // handler posted there can run and answer. Once the deadline passes, the assert fails the
        // test.
        for (long until = System.currentTimeMillis() + 10000; !reply.done; Thread.sleep(10)) {
            assertTrue("installApk timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
        // The reply value is a map, and only its success entry is returned, so an error reply
        // yields null here.
        return ((Map<?, ?>) reply.value).get("success");
    }

    /** What Android reports for an APK of this app signed with the app's certificate. */
    PackageInfo signedAsTheApp() {
        SigningInfo signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {new Signature("0a1b2c3d")});
        PackageInfo info = new PackageInfo();
        info.packageName = app.getPackageName();
        info.signingInfo = signingInfo;
        return info;
    }

    @Test
    public void onlyAnApkInTheCacheSignedAsTheAppGoesToTheInstaller() throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The installed package gets the same signing info as the archives, so the signature
        // comparison has two equal sides.
        packages.getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signedAsTheApp().signingInfo;
        File outside = new File(app.getFilesDir(), "update.apk");
        File plain = new File(app.getCacheDir(), "notes.txt");
        File apk = new File(app.getCacheDir(), "update.apk");
        // All three files exist with the same content; they differ only in directory and name.
        for (File file : new File[] {outside, plain, apk}) {
            Files.writeString(file.toPath(), "content");
        }
        // Only the files-dir APK and the cache APK get archive info; the text file has none.
        packages.setPackageArchiveInfo(outside.getPath(), signedAsTheApp());
        packages.setPackageArchiveInfo(apk.getPath(), signedAsTheApp());
        // Drops activities started during setup, so the next-started checks see only what
        // installApk starts.
        shadowOf(app).clearNextStartedActivities();

        // These are the refused cases: the right signature outside the cache dir, a cache file
        // with no archive info, and no path at all. Each answers false and starts nothing.
        assertEquals(false, installApk(Collections.singletonMap("path", outside.getPath())));
        assertEquals(false, installApk(Collections.singletonMap("path", plain.getPath())));
        assertEquals(false, installApk(Collections.emptyMap()));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The accepted case answers true and starts exactly one activity.
        assertEquals(true, installApk(Collections.singletonMap("path", apk.getPath())));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer gets a content URI from the app's file provider under the apk_install
        // path, not the raw file path, and it is granted read permission on it.
        assertEquals("content://" + ApkFileProvider.AUTHORITY + "/apk_install/update.apk", installer.getDataString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
