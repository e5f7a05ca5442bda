/*
 * Feeds samples from the renderer's stream either into a SampleQueue, when one is set, or into a
 * SampleSource that the listener creates on demand. Each render call first needs readFormat to
 * settle a format and, where required, set up the decoder. Only then does it pull samples through
 * readSample, shift their timestamps in skipBuffer and hand them on. The eventDispatcher is also
 * the media clock, and readSample moves it to each sample's time. A RendererException anywhere in
 * a render pass stops rendering and is passed to the listener.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.MediaClock;

public abstract class AbstractSampleRenderer extends Renderer {
    /**
     * One reusable buffer for format reads and for the queue path; the source path fills buffers
     * dequeued from the source instead.
     */
    public final DecoderInputBuffer buffer;
    public final EventDispatcher2 eventDispatcher;
    /**
     * True while a decoder must still be set up for format; readFormat leaves it true when
     * ensureSource fails, so the next call retries without rereading the format.
     */
    public boolean formatChanged;
    public boolean ended;
    public SampleSource source;
    public SampleQueue sampleQueue;
    public Format format;
    /**
     * Offset stored by onStreamChanged and subtracted from each non-final sample time in
     * skipBuffer.
     */
    public long streamOffset;
    public final Listener listener;
    /**
     * True when a dequeued buffer already holds a sample that the source has not yet accepted; the
     * next pass retries queueing instead of reading over it.
     */
    public boolean draining;
    public boolean enabled;
    /**
     * Format used to create the source, cached so that a retry after createSource returns null
     * skips the format lookup.
     */
    public Format nextFormat;

    public abstract void initDecoder(Format argFormat) throws RendererException;

    public abstract boolean processSource() throws RendererException;

    public void onQueueInput(DecoderInputBuffer b) {}

    public void onFormatChanged(Format argFormat) {}

    public Format mapFormat(Format argFormat) {
        return argFormat;
    }

    public Format remapFormat(Format argFormat) {
        return argFormat;
    }

    /**
     * Shifts timeUs by streamOffset in place unless flag 4 is set; with a queue present, a shifted
     * time below zero clears the buffer and reports it as skipped. Example: timeUs 1000 with
     * streamOffset 5000 becomes -4000 and the sample is dropped.
     */
    public boolean skipBuffer(DecoderInputBuffer b) {
        if (!b.hasFlag(4) && (b.timeUs -= streamOffset) < 0L && sampleQueue != null) {
            b.clear();
            return true;
        } else {
            return false;
        }
    }

    public boolean needsReinitialization(Format argFormat) {
        return false;
    }

    public AbstractSampleRenderer(int renderType, EventDispatcher2 eventDispatcher, Listener listener) {
        super(renderType);
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.buffer = new DecoderInputBuffer(0);
    }

    @Override
    public final MediaClock getMediaClock() {
        return this.eventDispatcher;
    }

    @Override
    public final boolean isEnded() {
        return ended;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int supportsFormat(Format argFormat) {
        // Capability 4 only when the MIME type's track type matches this renderer's trackType,
        // otherwise 0.
        return Renderer.buildCapabilities(MimeTypes.getTrackType(argFormat.sampleMimeType) == trackType ? 4 : 0, 0, 0, 0);
    }

    @Override
    public final void onEnabled(boolean joining, boolean mayRender) {
        // Resets the clock position for this track type to zero on every enable.
        eventDispatcher.setPosition(trackType, 0L);
    }

    @Override
    public final void onDisabled() {
        // Only the queue is reset; source, format, ended and the cached nextFormat keep their
        // values.
        if (sampleQueue != null)
            sampleQueue.reset();
    }

    @Override
    public final void onStarted() {
        enabled = true;
    }

    @Override
    public final void onStopped() {
        enabled = false;
    }

    @Override
    public final void onStreamChanged(Format[] argFormats, long argOffset, long positionOffset, StreamInfo info) {
        streamOffset = argOffset;
    }

    @Override
    public final void render(long offset, long start) {
        try {
            // Nothing runs until readFormat returns true, which also guarantees that format is
            // non-null for ensureSource below.
            if (enabled && !ended && readFormat()) {
                if (sampleQueue != null) {
                    boolean drawNext;
                    do {
                        // Each pass lets an existing source work first, then moves at most one
                        // sample into the queue; readSample runs only if the queue can take the
                        // buffer.
                        boolean drawSubs = ensureSource() ? processSource() : false;
                        drawNext = sampleQueue.canAcceptSample(buffer) && readSample(buffer);
                        if (drawNext && !skipBuffer(buffer)) {
                            onQueueInput(buffer);
                            sampleQueue.writeSample(buffer);
                        }
                        // The loop goes on while either step made progress and stops once neither
                        // did.
                        drawNext = drawSubs || drawNext;
                    } while (drawNext);
                } else if (ensureSource()) {
                    boolean drawNext;
                    do {
                        DecoderInputBuffer inputBuffer = source.dequeueInputBuffer();
                        drawNext = false;
                        if (inputBuffer != null) {
                            if (!draining) {
                                // A continue in this do-while jumps to the condition; with
                                // drawNext still false, the loop ends when no sample is ready.
                                if (!readSample(inputBuffer)) {
                                    continue;
                                }
                                if (skipBuffer(inputBuffer)) {
                                    // Skipped buffer: loop again to dequeue and read the next
                                    // sample.
                                    drawNext = true;
                                    continue;
                                }
                                // Set before queueing so that a refused buffer is retried on the
                                // next pass without a new read.
                                draining = true;
                            }
                            boolean endOfStream = inputBuffer.hasFlag(4);
                            if (source.queueInputBuffer()) {
                                draining = false;
                                // Once the source accepts the buffer, its end flag decides both
                                // whether rendering has ended and whether to keep looping.
                                ended = endOfStream;
                                drawNext = !endOfStream;
                            }
                        }
                    } while (drawNext);
                }
            }

        } catch (RendererException exception) {
            // Rendering stays stopped until onStarted sets enabled again.
            enabled = false;
            listener.onError(exception);
        }
    }

    public final boolean ensureSource() throws RendererException {
        if (source != null) {
            return true;
        } else {
            Format argFormat = nextFormat;
            if (argFormat == null) {
                // For track type 1 with a queue, the source is built from the queue's own
                // configured format; if the queue has none yet, nothing is cached and the next
                // call tries again.
                if (sampleQueue != null && MediaUtils.getTrackType(format.sampleMimeType) == 1) {
                    sampleQueue.configure(false);
                    Format queueFormat = sampleQueue.format;
                    if (queueFormat == null) {
                        return false;
                    }
                    argFormat = remapFormat(queueFormat);
                } else {
                    argFormat = remapFormat(format);
                }
                nextFormat = argFormat;
            }

            // On null the cached nextFormat stays, so later calls only retry creation.
            SampleSource newSource = listener.createSource(argFormat);
            if (newSource != null) {
                source = newSource;
                return true;
            } else {
                return false;
            }
        }
    }

    public final boolean readFormat() throws RendererException {
        Format currentFormat = format;
        if (currentFormat != null && !formatChanged) {
            return true;
        } else {
            if (currentFormat == null) {
                FormatHolder holder = formatHolder;
                holder.clear();
                // Reads with flag 2; on -5 the format is taken from holder, while -4 with flag 4
                // set falls back to the first stream format.
                int result = readSource(holder, buffer, 2);
                if (result == -4 && buffer.hasFlag(4)) {
                    Format[] formats = streamFormats;
                    holder.format = formats[0];
                } else if (result != -5) {
                    return false;
                }

                currentFormat = mapFormat((Format) holder.format);
                format = currentFormat;
                onFormatChanged(currentFormat);
                // Reread because onFormatChanged may replace or clear format.
                currentFormat = format;
                if (currentFormat == null) {
                    return false;
                }

                // Decoder setup is needed only if the listener supports the format for kind 3 and
                // needsReinitialization returns false; otherwise the format is accepted without
                // calling initDecoder.
                formatChanged = listener.isSupported(3, currentFormat) && !needsReinitialization(format);
            }

            if (!formatChanged) {
                return true;
            } else {
                // Track type 2 needs a source before the decoder can be set up.
                if (MediaUtils.getTrackType(format.sampleMimeType) != 2 || ensureSource()) {
                    initDecoder(format);
                    formatChanged = false;
                    return true;
                }

                return false;
            }
        }
    }

    public final boolean readSample(DecoderInputBuffer buffer) {
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.clear();
        // Result -5 is reported through Assertions; any result other than -4 returns false without
        // touching the clock.
        switch (readSource(formatHolder, buffer, 0)) {
            case -5:
                Assertions.report("Format changes are not supported.");
                break;
            case -4:
                buffer.flip();
                if (!buffer.hasFlag(4)) {
                    byte b = this.trackType;
                    long timeUs = buffer.timeUs;
                    // The clock gets the time before skipBuffer subtracts streamOffset, because
                    // render calls readSample first.
                    eventDispatcher.setPosition(b, timeUs);
                }

                return true;
        }

        return false;
    }
}
