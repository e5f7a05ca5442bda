package unnamed;

/** Stand-in for CameraX's metering-point mapping: type 1 maps front-camera points mirrored. */
public final class SensorMapping {
    public final int type;

    public SensorMapping(int type) {
        this.type = type;
    }
}
