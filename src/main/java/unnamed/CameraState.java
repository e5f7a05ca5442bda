/*
 * Immutable value that pairs a camera state type code with an optional error, with value-based
 * equality. A type code of 0 counts as a missing type, so the constructor rejects it.
 */
package unnamed;

public final class CameraState {

  public final int type;

  public final CameraError error;

  public CameraState(int i, CameraError cameraError) {
    if (i == 0) {
      Assertions.reportNull("Null type");
      // Throwing null raises a NullPointerException after the message has been reported.
      throw null;
    }

    this.type = i;
    this.error = cameraError;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CameraState) {
      CameraState cameraState = (CameraState) obj;
      // Types are compared through ComposeInsertor.same, and errors are compared null-safely.
      if (ComposeInsertor.same(this.type, cameraState.type)) {
        CameraError cameraError = this.error;
        CameraError cameraError2 = cameraState.error;
        if (cameraError == null ? cameraError2 == null : cameraError.equals(cameraError2)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = ComposeInsertor.ordinal(this.type);
    // The type's ordinal is xored with 1000003 and multiplied by it, then xored with the error's
    // hash, which is 0 for a null error.
    int i2 = (i ^ 1000003) * 1000003;
    CameraError cameraError = this.error;
    return (cameraError == null ? 0 : cameraError.hashCode()) ^ i2;
  }

  @Override
  public final String toString() {
    // The type is printed by name; the error goes through String.valueOf, so a null error prints
    // as "null".
    String c = HashUtils.typeName(this.type);
    String valueOf = String.valueOf(this.error);

    return "CameraState{type=" + c + ", error=" + valueOf + "}";
  }
}
