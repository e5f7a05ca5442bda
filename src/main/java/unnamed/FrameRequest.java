package unnamed;

import java.util.List;

/** A request for thumbnail frames of one clip of the video editor's timeline: the clip's id and the frame indices wanted. */
public final class FrameRequest {
    public final String clipId;
    public final List<Integer> frameIndices;
    /** The key under which a frame extraction's progress is reported (null when none). */
    public String progressKey;

    public FrameRequest(String clipId, List<Integer> frameIndices) {
        this.clipId = clipId;
        this.frameIndices = frameIndices;
    }

    /** Equal clip ids and frame indices: the viewport request loads only a list that differs from the last one. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FrameRequest && clipId.equals(((FrameRequest) other).clipId)
                && frameIndices.equals(((FrameRequest) other).frameIndices);
    }

    @Override
    public int hashCode() {
        return clipId.hashCode() * 31 + frameIndices.hashCode();
    }
}
