package unnamed;

/** Stand-in for CameraX's camera mode under its renamed name: the default mode, or sizes checked against the feature combination table. */
public enum FeatureMode {
    DEFAULT,
    FEATURE_COMBINATION_TABLE
}
