package unnamed;

/** Stand-in for camera-camera2-pipe's capture sequence processor (the renamed code only holds it). */
public class SequenceProcessor {
}
