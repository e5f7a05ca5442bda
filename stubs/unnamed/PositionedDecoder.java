package unnamed;

/** Stand-in for Media3's SubtitleDecoder: a decoder told the current playback position. */
public interface PositionedDecoder {
    /** setPositionUs: the position the output is needed for. */
    void seek(long positionUs);
}
