package com.brareto.social.videoeditor;

import androidx.core.content.FileProvider;

/** Gives the camera the cache file that the video editor records into (VideoEditorActivity.recordVideo). */
public final class CaptureFileProvider extends FileProvider {
}
