/*
 * Value record tying a camera session to the processor and sequence processor configured with it,
 * with equality, hashing and a readable string form.
 */
package unnamed;

public final class ConfiguredCameraSession {
    public final CameraSession session;
    public final Processor processor;
    public final SequenceProcessor sequenceProcessor;

    public ConfiguredCameraSession(CameraSession session, Processor processor, SequenceProcessor sequenceProcessor) {
        this.session = session;
        this.processor = processor;
        this.sequenceProcessor = sequenceProcessor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfiguredCameraSession)) return false;
        ConfiguredCameraSession that = (ConfiguredCameraSession) other;
        if (!ObjectUtils2.areEqual(session, that.session)) return false;
        // Processors are compared by identity while the session uses ObjectUtils2.areEqual, so
        // equal records must share the same processor objects.
        if (processor != that.processor) return false;
        return sequenceProcessor == that.sequenceProcessor;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on all three fields, so none of them may be null when hashed.
        int result = session.hashCode();
        result = result * 31 + processor.hashCode();
        return result * 31 + sequenceProcessor.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfiguredCameraCaptureSession(session=" + session + ", processor=" + processor + ", captureSequenceProcessor=" + sequenceProcessor + ")";
    }
}
