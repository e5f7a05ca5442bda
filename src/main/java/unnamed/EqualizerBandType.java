/*
 * Three band shapes, LOW_SHELF, PEAK and HIGH_SHELF, with one shared factory constant.
 */
package unnamed;

public enum EqualizerBandType {
    LOW_SHELF,
    PEAK,
    HIGH_SHELF;

    public static final EditPlanner FACTORY = new EditPlanner((byte) 8);

    EqualizerBandType() {
    }
}
