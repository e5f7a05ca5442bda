package com.brareto.social.videoeditor;

import androidx.core.content.FileProvider;

/** Gives the camera the cache file that the video editor records into (VideoEditorActivity.recordVideo). */
public final class CaptureFileProvider extends FileProvider {
    /** The authority that the manifest gives this provider. */
    public static final String AUTHORITY = "com.brareto.social.editor_captures";
}
