/*
 * Chains a fixed list of audio processors into one pipeline. process configures each processor in
 * order, feeds each active one's output format into the next, and records the final format.
 * setInput adopts that format, flushes every processor, keeps the active ones as stages and caches
 * each stage's output buffer, so process must run before it. write pushes input through drain,
 * which moves data stage to stage until nothing moves. start queues end of stream into the first
 * stage, readOutput and isFinished look at the last stage, and reset returns every processor and
 * all state to NOT_SET.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferPipeline {
    /**
     * Holds the processors that reported active at the last setInput, in filter order.
     * outputBuffers holds the current output of the entry at the same index.
     */
    public final ArrayList activeStages;
    public final ImmutableList filters;
    /**
     * Set once start queues end of stream. After that, write ignores input until setInput or reset
     * clears it.
     */
    public boolean endOfInput;
    public AudioFormat inputFormat;
    public ByteBuffer[] outputBuffers;
    public AudioFormat outputFormat;

    public BufferPipeline(ImmutableList immutableList) {
        this.filters = immutableList;
        this.activeStages = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.endOfInput = false;
    }

    /**
     * Inactive processors are still configured, but the format they return is ignored, so the
     * format passes through them unchanged. For example, with A active returning F1 and B
     * inactive, the result is F1. An active processor must not return NOT_SET.
     */
    public final AudioFormat process(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        if (audioFormat.equals(AudioFormat.NOT_SET)) {
            throw new UnhandledAudioFormatException(audioFormat);
        }
        int i = 0;
        while (true) {
            ImmutableList immutableList = this.filters;
            if (i < immutableList.size()) {
                AudioProcessor audioProcessor = (AudioProcessor) immutableList.get(i);
                AudioFormat configured = audioProcessor.configure(audioFormat);
                if (audioProcessor.isActive()) {
                    ColorUtil.checkState(!configured.equals(AudioFormat.NOT_SET));
                    audioFormat = configured;
                }
                i++;
            } else {
                this.outputFormat = audioFormat;
                return audioFormat;
            }
        }
    }

    public final void setInput(ProcessorContext processorContext) {
        int i = 0;
        this.activeStages.clear();
        this.inputFormat = this.outputFormat;
        this.endOfInput = false;
        int i2 = 0;
        while (true) {
            ImmutableList immutableList = this.filters;
            if (i2 < immutableList.size()) {
                AudioProcessor audioProcessor = (AudioProcessor) immutableList.get(i2);
                audioProcessor.flush(processorContext);
                if (audioProcessor.isActive()) {
                    // Each active stage is flushed, and the context is then rebuilt with its
                    // position replaced by that stage's durationAfter. Later stages therefore see
                    // the position as adjusted by the active stages before them, while inactive
                    // processors just receive the current context.
                    LruMemoryCache builder = new LruMemoryCache();
                    long position = builder.currentSize = processorContext.positionUs;
                    builder.delegate = processorContext.series;
                    builder.entries = processorContext.tag;
                    builder.currentSize = audioProcessor.durationAfter(position);
                    processorContext = builder.build();
                    this.activeStages.add(audioProcessor);
                }
                i2++;
            } else {
                // The array holds only the active stages. With none, it is empty and lastIndex
                // returns -1.
                this.outputBuffers = new ByteBuffer[this.activeStages.size()];
                while (true) {
                    ByteBuffer[] byteBufferArr = this.outputBuffers;
                    int length = byteBufferArr.length - 1;
                    if (i <= length) {
                        byteBufferArr[i] = ((AudioProcessor) this.activeStages.get(i)).getOutput();
                        i++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    public final int lastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final ByteBuffer readOutput() {
        boolean zHasStages = hasStages();
        ByteBuffer output = AudioProcessor.EMPTY_BUFFER;
        if (!zHasStages) {
            return output;
        }
        // When the last stage's buffer is used up, drain runs with an empty input, which can pull
        // leftover data through the earlier stages. The refreshed last buffer is then returned.
        ByteBuffer byteBuffer = this.outputBuffers[lastIndex()];
        if (!byteBuffer.hasRemaining()) {
            drain(output);
            return this.outputBuffers[lastIndex()];
        }
        return byteBuffer;
    }

    public final boolean isFinished() {
        // Indexes activeStages at lastIndex, so at least one active stage is required. The result
        // is true only after start, once the last stage has ended and its buffer is empty.
        return this.endOfInput && ((AudioProcessor) this.activeStages.get(lastIndex())).isEnded() && !this.outputBuffers[lastIndex()].hasRemaining();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferPipeline)) {
            return false;
        }
        BufferPipeline bufferPipeline = (BufferPipeline) obj;
        ImmutableList immutableList = this.filters;
        ImmutableList immutableList2 = bufferPipeline.filters;
        if (immutableList.size() != immutableList2.size()) {
            return false;
        }
        for (int i = 0; i < immutableList.size(); i++) {
            // Processors are compared by identity and in order, not with equals.
            if (immutableList.get(i) != immutableList2.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasStages() {
        return !this.activeStages.isEmpty();
    }

    /**
     * Repeats full passes until one moves no data. In a pass, each stage whose output buffer is
     * empty either forwards end of stream to the next stage once it has ended, or takes input from
     * the previous stage's buffer. Stage 0 reads the caller's buffer instead, or EMPTY_BUFFER when
     * that buffer is empty.
     */
    public final void drain(ByteBuffer byteBuffer) {
        boolean z = true;
        while (z) {
            int i2 = 0;
            z = false;
            while (i2 <= lastIndex()) {
                if (!this.outputBuffers[i2].hasRemaining()) {
                    ArrayList arrayList = this.activeStages;
                    AudioProcessor audioProcessor = (AudioProcessor) arrayList.get(i2);
                    if (audioProcessor.isEnded()) {
                        // The last stage has no successor to notify.
                        if (!this.outputBuffers[i2].hasRemaining() && i2 < lastIndex()) {
                            ((AudioProcessor) arrayList.get(i2 + 1)).queueEndOfStream();
                        }
                    } else {
                        ByteBuffer buffer = i2 > 0 ? this.outputBuffers[i2 - 1] : byteBuffer.hasRemaining() ? byteBuffer : AudioProcessor.EMPTY_BUFFER;
                        long jRemaining = buffer.remaining();
                        audioProcessor.queueInput(buffer);
                        this.outputBuffers[i2] = audioProcessor.getOutput();
                        // Another pass is needed if this stage consumed bytes or now has output,
                        // because a later stage may take it. For example, 10 remaining before and
                        // 4 after counts as progress.
                        z |= jRemaining - ((long) buffer.remaining()) > 0 || this.outputBuffers[i2].hasRemaining();
                    }
                }
                i2++;
            }
        }
    }

    public final void start() {
        if (hasStages() && !this.endOfInput) {
            // The flag is set before queuing, so repeated calls queue end of stream only once.
            this.endOfInput = true;
            ((AudioProcessor) this.activeStages.get(0)).queueEndOfStream();
        }
    }

    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final void write(ByteBuffer byteBuffer) {
        // Input is ignored when there are no active stages or after start.
        if (hasStages() && !this.endOfInput) {
            drain(byteBuffer);
        }
    }

    public final void reset() {
        int i = 0;
        while (true) {
            ImmutableList immutableList = this.filters;
            if (i < immutableList.size()) {
                AudioProcessor audioProcessor = (AudioProcessor) immutableList.get(i);
                // Every processor, active or not, is flushed with an empty context and then reset.
                audioProcessor.flush(ProcessorContext.NONE);
                audioProcessor.reset();
                i++;
            } else {
                this.activeStages.clear();
                this.outputBuffers = new ByteBuffer[0];
                this.inputFormat = AudioFormat.NOT_SET;
                this.outputFormat = AudioFormat.NOT_SET;
                this.endOfInput = false;
                return;
            }
        }
    }
}
