/*
 * Holds an int and a flag as an immutable pair, with a shared (0, false) default.
 */
package unnamed;

public final class IntBooleanPair {
    
    public static final IntBooleanPair DEFAULT = new IntBooleanPair(0, false);

    public final int number;
    
    public final boolean enabled;
    

    public IntBooleanPair(int number, boolean enabled) {
        this.number = number;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IntBooleanPair.class == obj.getClass()) {
            return this.number == ((IntBooleanPair) obj).number && this.enabled == ((IntBooleanPair) obj).enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int value = enabled ? 1 : 0;
        // Shifts number left one bit and adds the flag, so (3, true) gives 7 and (3, false) gives
        // 6. The shift drops number's top bit, so numbers that differ only there collide.
        return (number << 1) + value;
    }
    
}
