package unnamed;

/** Stand-in for CameraX's CameraIdentifier: a camera by its system id. */
public final class CameraIdentifier {
    public final String systemId;

    public CameraIdentifier(String systemId) {
        this.systemId = systemId;
    }

    /** The identifier of a camera2 id; fails with IllegalArgumentException for a blank one. */
    public static CameraIdentifier fromSystemId(String systemId) {
        if (systemId == null || systemId.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank camera id");
        }
        return new CameraIdentifier(systemId);
    }

    /** CameraIdentifier.create with only the camera id given (no physical or compatibility id): as fromSystemId. */
    public static CameraIdentifier create(String systemId, Object physicalId, Object compatibilityId) {
        return fromSystemId(systemId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && ((CameraIdentifier) other).systemId.equals(systemId);
    }

    @Override
    public int hashCode() {
        return systemId.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + systemId + "}";
    }
}
