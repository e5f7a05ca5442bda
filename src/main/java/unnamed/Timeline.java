package unnamed;

import java.util.List;

/** Checks on the timeline of a video editor document. */
public final class Timeline {
    private Timeline() {
    }

    /**
     * Whether the export can keep the clips' original audio as it is: there is at least one clip, no
     * added audio track, and every clip plays its own audio unchanged (enabled, full volume, no
     * fades, normal speed).
     */
    public static boolean isOriginalAudio(VideoEditDocument document) {
        List<?> clips = document.clips;
        if (clips.isEmpty() || !document.audioTracks.isEmpty()) {
            return false;
        }
        for (Object item : clips) {
            ClipItem clip = (ClipItem) item;
            if (!clip.originalAudioEnabled || clip.originalVolume != 1.0f || clip.originalFadeInMs != 0L
                    || clip.originalFadeOutMs != 0L || clip.speed != 1.0f) {
                return false;
            }
        }
        return true;
    }

    /**
     * The settings an export of the document runs with: the chosen ones, except that ORIGINAL audio
     * falls back to AAC when the document's audio can't be copied unchanged.
     */
    public static ExportSettings createExportSettings(VideoEditDocument document, ExportSettings options) {
        if (options.audioCodec == AudioCodec.ORIGINAL && !isOriginalAudio(document)) {
            return new ExportSettings(options.resolution, options.frameRate, options.videoCodec, AudioCodec.AAC);
        }
        return options;
    }

    /** As createExportSettings: the settings an export of the document runs with. */
    public static ExportSettings of(VideoEditDocument document, ExportSettings options) {
        return createExportSettings(document, options);
    }

    /**
     * Compose animation's updateTransition(targetState, label): a transition remembered in the
     * composition whose current and target states both start at targetState.
     */
    public static MutableStateFlag rememberTransition(Object targetState, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            MutableStateFlag transition = new MutableStateFlag(targetState);
            transition.targetState = new ObservableValue();
            remembered = transition;
            composer.updateRememberedValue(remembered);
        }
        MutableStateFlag transition = (MutableStateFlag) remembered;
        transition.targetState.setValue(targetState);
        return transition;
    }

    /** Compose animation's Transition.animateValue: the value animated between the two states' values with spec. */
    public static AnimatedState animateValue(MutableStateFlag transition, Object initialValue, Object targetValue, MotionSpec spec,
            ColorConverter converter, Composer composer) {
        AnimatedState state = new AnimatedState(initialValue, targetValue, spec, converter);
        composer.updateRememberedValue(state);
        return state;
    }
}
