package unnamed;

/**
 * The audio delete confirmation's confirm button ("删除"): removes the track (a RemoveIntent to the
 * audio edit handler), closes the confirmation and goes back to the root actions. It is enabled
 * while the toolbar's actions are.
 */
public final class xa6 implements ComposableContent {
    public final MutableStateHolder pendingDeleteTrackId;
    public final ActionHandler onEdit;
    public final VideoAudioTrack track;
    public final ActionHandler onScope;
    public final boolean enabled;

    public xa6(MutableStateHolder pendingDeleteTrackId, ActionHandler onEdit, VideoAudioTrack track, ActionHandler onScope, boolean enabled) {
        this.pendingDeleteTrackId = pendingDeleteTrackId;
        this.onEdit = onEdit;
        this.track = track;
        this.onScope = onScope;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Action onConfirm = () -> {
            pendingDeleteTrackId.setValue(null);
            onEdit.handle(new RemoveIntent(track.trackId));
            onScope.handle(EditScope.ROOT);
            return kotlin.Unit.INSTANCE;
        };
        Buttons.textButton(onConfirm, null, enabled, null, null, null,
                (c, flags) -> {
                    Dialog2.text("\u5220\u9664", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0, 506);
        return kotlin.Unit.INSTANCE;
    }
}
