package com.brareto.social;

import androidx.core.content.FileProvider;

/** Gives the system installer the update APK that the native channel's installApk verified in the cache dir. */
public final class ApkFileProvider extends FileProvider {
    /** The authority that the manifest gives this provider. */
    public static final String AUTHORITY = "com.brareto.social.apk_install";
}
