package unnamed;

/** Stand-in for a library listener of camera/player events (update, auto-exposure, preview error, mode, frame, flags, attach, player config). */
public interface EventCallback {
    void onUpdate(EventOwner owner, UpdateInfo info);

    void onAeUpdate(EventOwner owner, AeState state);

    void onPreviewError(EventOwner owner, PreviewError error);

    void onModeChanged(EventOwner owner, ModeState state);

    void onPreviewFrame(EventOwner owner, PreviewFrame frame);

    void onFlagsChanged(EventOwner owner, FlagSet flags);

    void onAttached(EventOwner owner, Object value);

    void onPlayerConfig(PlayerHandle player, ProjectConfig config);
}
