package unnamed;

public final class UnseekableSeekMap implements SeekIndex {

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPosition position = new SeekPosition(timeUs, 0L);
        return new SeekPointPair(position, position);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
