/*
 * Immutable value describing a sticker gesture: a ticket number, the origin and current layer clip
 * states, and the gesture kind. withLayer copies it with only the layer replaced. Equality, hash
 * and string forms cover all four fields.
 */
package unnamed;

public final class VideoStickerGesture {
    public final GestureKind kind;
    public final ClipState layer;
    public final ClipState origin;
    public final long ticket;

    public VideoStickerGesture(long j, ClipState clipState, ClipState clipState2, GestureKind gestureKind) {
        // A null kind is rejected with a NullPointerException through getClass.
        gestureKind.getClass();
        this.ticket = j;
        this.origin = clipState;
        this.layer = clipState2;
        this.kind = gestureKind;
    }

    public static VideoStickerGesture withLayer(VideoStickerGesture videoStickerGesture, ClipState clipState) {
        long j = videoStickerGesture.ticket;
        ClipState clipState2 = videoStickerGesture.origin;
        GestureKind gestureKind = videoStickerGesture.kind;
        gestureKind.getClass();
        return new VideoStickerGesture(j, clipState2, clipState, gestureKind);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoStickerGesture) {
                VideoStickerGesture videoStickerGesture = (VideoStickerGesture) obj;
                // The kind is compared with ==, while origin and layer are compared with equals.
                if (this.ticket == videoStickerGesture.ticket && this.origin.equals(videoStickerGesture.origin) && this.layer.equals(videoStickerGesture.layer) && this.kind == videoStickerGesture.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier hash over ticket, origin, layer and then kind. Objects that are equal
        // give the same hash.
        return this.kind.hashCode() + ((this.layer.hashCode() + ((this.origin.hashCode() + (Long.hashCode(this.ticket) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VideoStickerGesture(ticket=" + this.ticket + ", origin=" + this.origin + ", layer=" + this.layer + ", kind=" + this.kind + ")";
    }
}
