package unnamed;

/**
 * Immutable value holding a width, height and format, with equality, hashing and text output all
 * defined by those three ints.
 */
public final class InputConfig {
    public final int width;
    public final int height;
    public final int format;

    public InputConfig(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputConfig)) {
            return false;
        }
        InputConfig inputConfigData = (InputConfig) obj;
        // Equality needs all three fields to match, and hashCode stays consistent with it by
        // folding in each of them.
        return this.width == inputConfigData.width
                && this.height == inputConfigData.height
                && this.format == inputConfigData.format;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.format) + Messages.combineHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        // The output is labelled InputConfigData and lists width, height and format in that order.
        StringBuilder sb = new StringBuilder("InputConfigData(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", format=");
        return HeaderUtil.appendAndClose(sb, this.format, ')');
    }
}
