// Kotlin's copy with named arguments for the editor model's Java classes, as the Kotlin callers
// write it (a Kotlin-only construct: named and default arguments).
package unnamed

/** A copy of this state with the named fields changed. */
fun VideoEditorState.copy(
    phase: EditPhase = this.phase,
    document: VideoEditDocument? = this.document,
    positionMs: Long = this.positionMs,
    playing: Boolean = this.playing,
    progress: Int? = this.progress,
    exportStage: ExportStage = this.exportStage,
    message: String = this.message,
    thumbnailsByClip: Map<*, *> = this.thumbnailsByClip,
    thumbnailsLoading: Boolean = this.thumbnailsLoading,
    thumbnailError: Boolean = this.thumbnailError,
    result: VideoExportResult? = this.result,
    history: EditHistory = this.history,
    exportSettings: ExportSettings = this.exportSettings,
    exportFailed: Boolean = this.exportFailed,
    frameCrop: CropState? = this.frameCrop,
    colorEdit: ColorEditSession? = this.colorEdit,
    textEdit: VideoTextEditTransaction? = this.textEdit,
    stickerEdit: StickerEdit? = this.stickerEdit,
    audioMove: AudioMove? = this.audioMove,
    audioWaveforms: Map<*, *> = this.audioWaveforms,
    colorPreviewPending: Boolean = this.colorPreviewPending,
    colorThumbnails: Map<*, *> = this.colorThumbnails,
    colorThumbnailsLoading: Boolean = this.colorThumbnailsLoading,
    trimSourceDocument: VideoEditDocument? = this.trimSourceDocument,
    trimPreviewActive: Boolean = this.trimPreviewActive,
): VideoEditorState = VideoEditorState(
    phase, document, positionMs, playing, progress, exportStage, message, thumbnailsByClip,
    thumbnailsLoading, thumbnailError, result, history, exportSettings, exportFailed, frameCrop,
    colorEdit, textEdit, stickerEdit, audioMove, audioWaveforms, colorPreviewPending,
    colorThumbnails, colorThumbnailsLoading, trimSourceDocument, trimPreviewActive,
)

/** A copy of this clip with the named fields changed. */
fun ClipItem.copy(
    sourcePath: String = this.sourcePath,
    sourceFingerprint: String = this.sourceFingerprint,
    sourceRevision: String = this.sourceRevision,
    sourceDurationMs: Long = this.sourceDurationMs,
    hasAudio: Boolean = this.hasAudio,
    startMs: Long = this.startMs,
    endMs: Long = this.endMs,
    coverMs: Long = this.coverMs,
    id: String = this.id,
    width: Int = this.width,
    height: Int = this.height,
    transform: VideoClipTransform = this.transform,
    speed: Float = this.speed,
    pitchPolicy: PitchPolicy = this.pitchPolicy,
    originalAudioEnabled: Boolean = this.originalAudioEnabled,
    originalVolume: Float = this.originalVolume,
    originalFadeInMs: Long = this.originalFadeInMs,
    originalFadeOutMs: Long = this.originalFadeOutMs,
    color: VideoColorSettings = this.color,
): ClipItem = ClipItem(
    sourcePath, sourceFingerprint, sourceRevision, sourceDurationMs, hasAudio, startMs, endMs, coverMs, id,
    width, height, transform, speed, pitchPolicy, originalAudioEnabled, originalVolume,
    originalFadeInMs, originalFadeOutMs, color,
)

/** A copy of this audio track with the named fields changed. */
fun VideoAudioTrack.copy(
    trackId: String = this.trackId,
    kind: ClipType = this.kind,
    sourcePath: String = this.sourcePath,
    fingerprint: String = this.fingerprint,
    durationMs: Long = this.durationMs,
    timelineStartMs: Long = this.timelineStartMs,
    timelineEndMs: Long = this.timelineEndMs,
    sourceRevision: String = this.sourceRevision,
    trimStartMs: Long = this.trimStartMs,
    trimEndMs: Long = this.trimEndMs,
    volume: Float = this.volume,
    fadeInMs: Long = this.fadeInMs,
    fadeOutMs: Long = this.fadeOutMs,
    loop: Boolean = this.loop,
): VideoAudioTrack = VideoAudioTrack(
    trackId, kind, sourcePath, fingerprint, durationMs, timelineStartMs, timelineEndMs,
    sourceRevision, trimStartMs, trimEndMs, volume, fadeInMs, fadeOutMs, loop,
)

/** A copy of this overlay with the named fields changed. */
fun ClipState.copy(
    id: String = this.id,
    type: ItemType = this.type,
    start: Long = this.start,
    end: Long = this.end,
    text: String? = this.text,
    stickerPath: String? = this.stickerPath,
    stickerFingerprint: String? = this.stickerFingerprint,
    stickerSourceRevision: String? = this.stickerSourceRevision,
    offsetX: Float = this.offsetX,
    offsetY: Float = this.offsetY,
    scale: Float = this.scale,
    rotationDegrees: Float = this.rotationDegrees,
    textSizePx: Int = this.textSizePx,
    color: Int = this.color,
    backgroundColor: Int = this.backgroundColor,
    autoSize: Boolean = this.autoSize,
    alignment: TextAlignment = this.alignment,
    textOutline: Boolean = this.textOutline,
    font: OverlayFont = this.font,
): ClipState = ClipState(
    id, type, start, end, text, stickerPath, stickerFingerprint, stickerSourceRevision, offsetX,
    offsetY, scale, rotationDegrees, textSizePx, color, backgroundColor, autoSize, alignment,
    textOutline, font,
)

/** A copy of this document with the named fields changed. */
fun VideoEditDocument.copy(
    clips: List<*> = this.clips,
    selectedClipId: String? = this.selectedClipId,
    coverClipId: String? = this.coverClipId,
    coverMs: Long = this.coverMs,
    canvas: CanvasSettings = this.canvas,
    audioTracks: List<*> = this.audioTracks,
    overlays: List<*> = this.overlays,
    selectedOverlayId: String? = this.selectedOverlayId,
    selectedAudioTrackId: String? = this.selectedAudioTrackId,
): VideoEditDocument = VideoEditDocument(
    clips, selectedClipId, coverClipId, coverMs, canvas, audioTracks, overlays, selectedOverlayId,
    selectedAudioTrackId,
)
