package unnamed;

/**
 * Stand-in for a renamed QR-code format information: the 5 data bits (error-correction level a,
 * data mask b) decoded from the two 15-bit copies, each a BCH(15,5) code word masked with 0x5412.
 * A read within 3 bits of a code word decodes to it; anything further gives null.
 */
public final class g42 {
    public final int a;
    public final int b;

    private g42(int data) {
        a = (data >> 3) & 3;
        b = data & 7;
    }

    public static g42 a(int masked1, int masked2) {
        int bestDistance = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int code = encode(data) ^ 0x5412;
            for (int read : new int[] {masked1, masked2}) {
                int distance = Integer.bitCount(read ^ code);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestData = data;
                }
            }
        }
        return bestDistance <= 3 ? new g42(bestData) : null;
    }

    private static int encode(int data) {
        int remainder = data << 10;
        for (int bit = 14; bit >= 10; bit--) {
            if (((remainder >> bit) & 1) != 0) {
                remainder ^= 0x537 << (bit - 10);
            }
        }
        return (data << 10) | remainder;
    }
}
