package unnamed;

/** An image layer's censoring: how it is censored (mode) and the censor's size in layout pixels, compared by value. */
public final class Censor {
    public final CensorMode mode;
    public final double size;

    public Censor(CensorMode mode, double size) {
        this.mode = mode;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Censor)) {
            return false;
        }
        Censor that = (Censor) other;
        return Preconditions2.areEqual(mode, that.mode) && Double.compare(size, that.size) == 0;
    }

    @Override
    public int hashCode() {
        return (mode == null ? 0 : mode.hashCode()) * 31 + Double.hashCode(size);
    }

    @Override
    public String toString() {
        return "Censor(mode=" + mode + ", size=" + size + ")";
    }
}
