package com.cloudwebrtc.webrtc.audio;

import android.util.Log;

import java.util.List;

import unnamed.AudioRouteOption;

/**
 * Stand-in for flutter_webrtc's AudioSwitchManager: the audio-routing manager of the WebRTC
 * plugin. b is its audio-focus listener body, which takes no action on a focus change.
 */
public final class AudioSwitchManager {
    private AudioSwitchManager() {
    }

    /** The audio-device-change listener: logs the devices and the selected one; nothing else is done. */
    public static Object c(List devices, AudioRouteOption selected) {
        Log.w("AudioSwitchManager", "audioDeviceChangeListener " + devices + " " + selected);
        return null;
    }

    /** The audio-focus listener: the focus change is not acted on. */
    public static void b(int focusChange) {
    }
}
