package unnamed;

/**
 * Stand-in for a renamed QR-code version: a is the version number (1 to 40). b decodes the 18-bit
 * version information of versions 7 and up (a BCH(18,6) code word; a read within 3 bits of one
 * decodes to it), c gives a version by number.
 */
public final class p66 {
    public final int a;

    private p66(int number) {
        a = number;
    }

    public static p66 c(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException("version " + number);
        }
        return new p66(number);
    }

    public static p66 b(int versionBits) {
        int bestDistance = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int version = 7; version <= 40; version++) {
            int distance = Integer.bitCount(versionBits ^ encode(version));
            if (distance < bestDistance) {
                bestDistance = distance;
                bestVersion = version;
            }
        }
        return bestDistance <= 3 ? c(bestVersion) : null;
    }

    private static int encode(int version) {
        int remainder = version << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if (((remainder >> bit) & 1) != 0) {
                remainder ^= 0x1F25 << (bit - 12);
            }
        }
        return (version << 12) | remainder;
    }
}
