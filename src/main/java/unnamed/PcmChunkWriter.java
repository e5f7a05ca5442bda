/*
 * Collects decoded PCM chunks (bytes, presentation time in microseconds, audio format) and writes
 * the part inside the window from startUs to endUs to a buffered stream, assuming 16-bit samples.
 * The shared CancelFlag records that something has been written, which switches off start trimming
 * for later chunks; FrameHolder accumulates the bytes written. Streams with more than two channels
 * are mixed down to two 16-bit channels when a mix matrix is available.
 */
package unnamed;

import java.io.BufferedOutputStream;

import kotlin.Unit;

public final class PcmChunkWriter implements FlowCollector2 {
    public final CancelFlag state;
    public final long startUs;
    public final long endUs;
    public final BufferedOutputStream output;
    public final FrameHolder byteCounter;

    public PcmChunkWriter(CancelFlag state, long startUs, long endUs, BufferedOutputStream output, FrameHolder byteCounter) {
        this.state = state;
        this.startUs = startUs;
        this.endUs = endUs;
        this.output = output;
        this.byteCounter = byteCounter;
    }

    @Override
    public final Object invoke(Object input, Object arg1, Object arg2) {
        try {
            byte[] bytes = (byte[]) input;
            long presentationTimeUs = (Long) arg1;
            final var format = (AudioProcessor.AudioFormat) arg2;
            // Two bytes per sample per channel; a channel count of 0 is raised to 1 byte so the
            // divisions below can't divide by zero.
            int bytesPerFrame = format.channelCount * 2;
            if (bytesPerFrame < 1) {
                bytesPerFrame = 1;
            }
            final int finalBytesPerFrame = bytesPerFrame;

            final var sampleRate = format.sampleRate;
            int startSkip = 0;
            // Start trimming applies only until the first bytes are written, since the flag is set
            // after each successful write.
            if (!this.state.value && sampleRate > 0) {
                var beforeStartUs = this.startUs - presentationTimeUs;
                if (beforeStartUs < 0L) {
                    beforeStartUs = 0L;
                }
                // Example: startUs 1,000,000 with a chunk at 900,000 µs, 48,000 Hz stereo: 100,000
                // µs gives 4,800 frames, so 19,200 bytes are skipped, capped at the chunk length.
                var skipBytes = (beforeStartUs * sampleRate / 1000000L) * finalBytesPerFrame;
                startSkip = (int) Math.min(skipBytes, bytes.length);
            }

            int endSkip = 0;
            if ((this.endUs != Long.MAX_VALUE) && sampleRate > 0) {
                // Whole frames times the frame duration: 4,096 stereo bytes at 48,000 Hz are 1,024
                // frames, about 21,333 µs. The end is measured from the chunk's own start,
                // ignoring any start skip.
                var chunkDurationUs = (long) (bytes.length / finalBytesPerFrame * (1E6 / sampleRate));
                var chunkEndUs = presentationTimeUs + chunkDurationUs;
                if (chunkEndUs > this.endUs) {
                    var overEndUs = chunkEndUs - this.endUs;
                    var skipBytes = (overEndUs * sampleRate / 1000000L) * finalBytesPerFrame;
                    // Capped at what remains after the start skip, so the two trims together never
                    // exceed the chunk length.
                    endSkip = (int) Math.min(skipBytes, (long) (bytes.length - startSkip));
                }
            }

            var outputLength = (bytes.length - startSkip) - endSkip;
            if (outputLength > 0) {
                BufferedOutputStream bufferedOutputStream = this.output;
                FrameHolder frameHolder = this.byteCounter;
                if (format.channelCount > 2) {
                    Pair2 mixMatrix = MediaUtils.createMixMatrix(format.channelCount);
                    byte[] encodedPcm = null;
                    // With no matrix for this channel count the trimmed bytes are written as they
                    // are, without mixing.
                    if (mixMatrix == null) {
                        encodedPcm = ArrayConverter.copyRange(bytes, startSkip, startSkip + outputLength);
                    } else {
                        float[] frontMatrix = (float[]) mixMatrix.first;
                        float[] backMatrix = (float[]) mixMatrix.second;
                        int sampleCount = outputLength / finalBytesPerFrame;
                        encodedPcm = new byte[sampleCount * 4];

                        int frameIndex = 0;
                        while (frameIndex < sampleCount) {
                            var frameByteOffset = startSkip + (frameIndex * finalBytesPerFrame);
                            float frontLeft = 0.0f;
                            float backLeft = 0.0f;
                            int channel = 0;
                            while (channel < format.channelCount) {
                                var sampleOffset = frameByteOffset + (channel * 2);
                                // Reads a signed little-endian 16-bit sample: the high byte keeps
                                // its sign and the low byte is masked to 0..255.
                                float sampleValue = bytes[sampleOffset + 1] << 8 | (bytes[sampleOffset] & 255);
                                frontLeft += frontMatrix[channel] * sampleValue;
                                backLeft += sampleValue * backMatrix[channel];
                                channel++;
                            }

                            // Each input frame becomes exactly one 4-byte output frame of two
                            // 16-bit samples, one from each weight array.
                            var outputOffset = frameIndex * 4;
                            MediaUtils.writeShortLE(frontLeft, encodedPcm, outputOffset);
                            MediaUtils.writeShortLE(backLeft, encodedPcm, outputOffset + 2);
                            frameIndex++;
                        }
                    }

                    bufferedOutputStream.write(encodedPcm);
                    // The count grows by the bytes actually written, so after mixing it is the
                    // mixed length, not the input length.
                    frameHolder.value += encodedPcm.length;
                } else {
                    bufferedOutputStream.write(bytes, startSkip, outputLength);
                    frameHolder.value += outputLength;
                }

                this.state.value = true;
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from the stream write escape unchanged without being declared or
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
