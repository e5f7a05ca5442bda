/*
 * Adapts a platform method-call result to one of two targets chosen by mode. With mode 0, each
 * outcome is forwarded to an s62 callback as a (value, message) pair. With any other mode, the
 * target is a SuspendJob that is resumed once. On that path, error and notImplemented resume with
 * a ParseFailure wrapping an IllegalStateException, while success turns a list of maps into fb6
 * track records. Every SuspendJob branch first checks that r() still reports NotCompleted, so a
 * job that has already finished is left untouched and the callback does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.NotCompleted;

public final class AudioLoadCallback implements MethodResult {
    /**
     * Selects how target is cast: 0 means s62 and any other value means SuspendJob, so a
     * mismatched pair fails with ClassCastException at the first callback.
     */
    public final byte mode;
    public final Object target;

    public AudioLoadCallback(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        // Throws NullPointerException on a null errorCode before any branch runs, even though the
        // code itself is never used afterwards.
        errorCode.getClass();
        switch (mode) {
            case 0: {
                s62 callback = (s62) target;
                // Mode 0 drops the platform's code, message and details and passes a fixed
                // user-facing message with a null value.
                callback.k(null, "音乐加载失败，请重试");
                return;
            }

            default:
                SuspendJob suspendJob = (SuspendJob) target;
                // Only a job still NotCompleted is resumed; otherwise control falls out of the
                // switch and the call has no effect.
                if (suspendJob.r() instanceof NotCompleted) {
                    // The platform's message is preferred; a null message falls back to a fixed
                    // text.
                    String noteOfSuspension = errorMessage;
                    if (noteOfSuspension == null) {
                        noteOfSuspension = "音频资源库加载失败";
                    }
                    IllegalStateException exception = new IllegalStateException(noteOfSuspension);
                    // The exception travels inside a ParseFailure, so resumeWith receives a
                    // failure object rather than a track list.
                    ParseFailure errorResult = new ParseFailure(exception);
                    suspendJob.resumeWith(errorResult);
                    return;
                }
        }
    }

    @Override
    public final void notImplemented() {
        switch (mode) {
            case 0: {
                s62 callback = (s62) target;
                // Uses the same k(null, message) shape as error, with a different fixed message.
                callback.k(null, "音乐暂时不可用");
                return;
            }

            default:
                SuspendJob suspendJob = (SuspendJob) target;
                if (suspendJob.r() instanceof NotCompleted) {
                    // No platform message exists for this case, so the exception text is always
                    // the fixed one.
                    IllegalStateException exception = new IllegalStateException("当前版本暂不支持音频资源库");
                    ParseFailure errorResult = new ParseFailure(exception);
                    suspendJob.resumeWith(errorResult);
                    return;
                }
        }
    }

    /**
     * A non-list payload resumes with ImageFactory.EMPTY (the shared empty list). Entries that are not maps, or whose audioUrl
     * is missing or empty after di5.X, are skipped.
     */
    @Override
    public final void success(Object object) {
        switch (mode) {
            case 0: {
                s62 callback = (s62) target;
                // Mode 0 hands the raw payload through unchanged, with a null message.
                callback.k(object, null);
                return;
            }

            default:
                SuspendJob suspendJob = (SuspendJob) target;
                if (suspendJob.r() instanceof NotCompleted) {
                    ArrayList tracks = null;

                    List<?> rawItems = null;
                    // A payload that is not a List leaves rawItems null, so tracks stays null and
                    // the job resumes with CollectionsKt.emptyList().
                    if (object instanceof List<?>) {
                        rawItems = (List<?>) object;
                    }
                    if (rawItems != null) {
                        Iterable<?> rawItems2 = rawItems;
                        ArrayList<fb6> destination = new ArrayList<fb6>();
                        for (Object rawItem : rawItems2) {
                            Map<?, ?> items = null;
                            // Entries that are not maps leave track null and are dropped at the
                            // add step.
                            if (rawItem instanceof Map<?, ?>) {
                                items = (Map<?, ?>) rawItem;
                            }
                            fb6 track = null;
                            if (items != null) {
                                Object rawAudioUrl = items.get("audioUrl");
                                // Each string field is read through toString and then trimmed, so
                                // a non-string value such as a number is accepted in its text
                                // form.
                                String audioUrl = rawAudioUrl != null ? rawAudioUrl.toString() : null;
                                if (audioUrl != null) {
                                    CharSequence charSequence = audioUrl;
                                    audioUrl = StringUtils.trim(charSequence).toString();
                                } else {
                                    audioUrl = null;
                                }
                                if (audioUrl == null) {
                                    audioUrl = "";
                                }
                                // An entry is kept only when audioUrl is non-blank; "  " trims to
                                // "" and the whole entry is skipped.
                                if (audioUrl.length() != 0) {
                                    Object rawId = items.get("id");
                                    long id = 0L;
                                    // A Number is taken through longValue and anything else is
                                    // parsed as text; for example "42" gives 42, a Double 42.9
                                    // gives 42, and "abc" or a missing id leaves 0.
                                    if (rawId instanceof Number) {
                                        id = ((Number) rawId).longValue();
                                    } else if (rawId != null) {
                                        String idText = rawId.toString();
                                        if (idText != null) {
                                            Long parsedId = StringUtils.toLongOrNull(idText);
                                            if (parsedId != null) {
                                                id = parsedId;
                                            }
                                        }
                                    }
                                    Object rawTitle = items.get("title");
                                    String title = rawTitle != null ? rawTitle.toString() : null;
                                    if (title != null) {
                                        CharSequence charSequence = title;
                                        title = StringUtils.trim(charSequence).toString();
                                    } else {
                                        title = null;
                                    }
                                    if (title == null) {
                                        title = "";
                                    }
                                    // A missing or blank title becomes a fixed placeholder,
                                    // whereas artist and coverUrl simply stay empty.
                                    if (title.length() == 0) {
                                        title = "未命名音频";
                                    }
                                    Object rawArtist = items.get("artist");
                                    String artistRaw = rawArtist != null ? rawArtist.toString() : null;
                                    String artist = artistRaw != null ? StringUtils.trim((CharSequence) artistRaw).toString() : null;
                                    if (artist == null) {
                                        artist = "";
                                    }
                                    Object rawCoverUrl = items.get("coverUrl");
                                    String coverUrlRaw = rawCoverUrl != null ? rawCoverUrl.toString() : null;
                                    String coverUrl = coverUrlRaw != null ? StringUtils.trim((CharSequence) coverUrlRaw).toString() : null;
                                    if (coverUrl == null) {
                                        coverUrl = "";
                                    }

                                    Object rawDurationSeconds = items.get("durationSeconds");
                                    long durationSeconds = 0L;
                                    if (rawDurationSeconds instanceof Number) {
                                        durationSeconds = ((Number) rawDurationSeconds).longValue();
                                    } else if (rawDurationSeconds != null) {
                                        String durationText = rawDurationSeconds.toString();
                                        if (durationText != null) {
                                            Long parsedDuration = StringUtils.toLongOrNull(durationText);
                                            if (parsedDuration != null) {
                                                durationSeconds = parsedDuration;
                                            }
                                        }
                                    }
                                    // The cast keeps only the low 32 bits, and any negative result
                                    // is then clamped to 0; for example -5 becomes 0 and 215 stays
                                    // 215.
                                    int duration = (int) durationSeconds;
                                    if (duration < 0) {
                                        duration = 0;
                                    }
                                    // The fb6 argument order is id, title, artist, audioUrl,
                                    // coverUrl, duration.
                                    track = new fb6(id, title, artist, audioUrl, coverUrl, duration);
                                } else {
                                    track = null;
                                }
                            }
                            if (track != null)
                                destination.add(track);
                        }
                        tracks = destination;
                    }
                    // A list with no usable entries still resumes with an empty list of its own,
                    // not ImageFactory.EMPTY.
                    suspendJob.resumeWith(tracks == null ? CollectionsKt.emptyList() : tracks);
                    return;
                }
        }
    }
}
