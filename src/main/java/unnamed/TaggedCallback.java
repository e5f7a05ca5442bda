/*
 * Bundles two captured objects, first and second, with a byte tag, and implements many
 * single-method callback interfaces on top of them. Each method casts first and second to the
 * types its role needs. accept, deliver, onChange and resolve switch on the tag, while the other
 * methods use fixed casts, so calling one on an instance built for another role fails with
 * ClassCastException. Roles span codec scoring, encoded-sample collection, snapshot requests,
 * event dispatch, playback preparation, processor mode changes and surface handoff.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// One class for several callbacks; the tag selects the behaviour of the shared methods.
public final class TaggedCallback implements CodecFilter, ValueConsumer, Condition, PreviewListener, Task, EventDispatchListener, Receiver, Sink, CompleterResolver, Lifecycle, Runnable {
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Always sets tag 8, which deliver routes to onAttached with value; the long argument is not
     * stored.
     */
    public TaggedCallback(EventOwner owner, Object value, long unused) {
        this.tag = 8;
        this.first = owner;
        this.second = value;
    }

    public TaggedCallback(Object ref, Object config, byte tag) {
        this.tag = tag;
        this.first = ref;
        this.second = config;
    }

    @Override
    public int score(MediaCodecInfo mediaCodecInfo) {
        String str = (String) first;
        CodecSettings config = (CodecSettings) second;
        // Null check: a null config throws NullPointerException before the support test.
        config.getClass();

        // Supported codecs score 0 and all others score Integer.MAX_VALUE, so no score falls
        // between the two.
        if (CodecSupport.isSupported(mediaCodecInfo, str, config)) {
            return 0;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void accept(Object o) {
        byte b = this.tag;
        Object o2 = this.second;
        Object o3 = this.first;
        switch (b) {
            // Tag 13: first is a pair whose two halves, plus the holder in second, go to the
            // FrameRenderer passed in.
            case 13:
                Pair2 pair = (Pair2) o3;
                WrapperHolder holder = (WrapperHolder) o2;
                ((FrameRenderer) o).render(pair.first, pair.second, holder);
                return;
            // Any other tag: first collects samples, second tracks the largest duration seen, and
            // the argument is the encoded chunk.
            default:
                SampleBuffer buffer = (SampleBuffer) o3;
                AtomicLong atomicLong = (AtomicLong) o2;
                EncodedChunk info = (EncodedChunk) o;
                long time = info.timeUs;
                ChunkHeaders headers = info.headers;
                byte[] encoded = ChunkEncoder.encode(info.payload, headers);
                Sample sample = new Sample(time, encoded);
                // Every sample goes into samples; only some are also appended below.
                buffer.samples.add(sample);
                long duration = info.durationUs;
                // A duration equal to the sentinel Long.MIN_VALUE + 1 is skipped. A tracker still
                // holding the sentinel takes the first real duration, and later ones keep the
                // maximum, so 500 then 300 leaves 500.
                if (duration != -9223372036854775807L) {
                    atomicLong.set(atomicLong.get() == -9223372036854775807L ? duration : Math.max(atomicLong.get(), duration));
                }
                long limit = buffer.limitUs;
                // With the limit at the sentinel, every sample is appended. Otherwise a sample is
                // appended only when its duration reaches the limit: a limit of 1000 passes 1000
                // but not 999, and a sentinel duration never passes a set limit.
                if (limit == -9223372036854775807L || duration >= limit) {
                    buffer.append(sample);
                }
                return;
        }
    }

    @Override
    public FutureResult apply(Object o) {
        CameraPipeline pipeline = (CameraPipeline) first;
        ArrayList arrayList = (ArrayList) second;
        Void ignored = (Void) o;
        PipelineChannel channel = pipeline.channel;
        // Quality and rotation come only from the first entry, defaulting to 100 and 0. An empty
        // list throws IndexOutOfBoundsException, and a stored null fails requireNonNull.
        ConfigEntry firstEntry = (ConfigEntry) arrayList.get(0);
        Integer quality = (Integer) firstEntry.options.get(ConfigEntry.QUALITY_KEY, 100);
        Objects.requireNonNull(quality);
        int intValue = quality;
        ConfigEntry firstEntryAgain = (ConfigEntry) arrayList.get(0);
        Integer rotation = (Integer) firstEntryAgain.options.get(ConfigEntry.ROTATION_KEY, 0);
        Objects.requireNonNull(rotation);
        int intValue2 = rotation;

        EditorChannels channels = ((PipelineHolder) channel.target).channels;
        // Without editor channels the pipeline is not ready, and a failed future is returned
        // instead.
        if (channels != null) {
            Processor processor = (Processor) channels.payload;

            FutureCompleter completer = new FutureCompleter();
            completer.future = new FutureValue();
            CompleterHolder holder = new CompleterHolder(completer);

            completer.holder = holder;
            completer.tag = ComposeInsertor.class;
            // If building the request or submit throws, the exception fails the holder, so the
            // caller gets a failed future rather than an exception.
            try {
                SnapshotParams params = new SnapshotParams(intValue, intValue2, completer);
                ProcessRequest request = new ProcessRequest(processor, params, (byte) 1);
                processor.submit(request, new SwitchRunnable(completer, (byte) 28));

                // The tag becomes this label only after submit returns without throwing; until
                // then it is the class object.
                completer.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                holder.fail(e);
            }
            return ColorUtil.asFuture(holder);
        }
        Exception e = new Exception("Failed to take picture: pipeline is not ready.");
        return new FailedFuture(e, (byte) 1);
    }

    @Override
    public void deliver(Object o) {
        byte b = this.tag;
        Object o2 = this.second;
        Object o3 = this.first; // first
        switch (b) {
            // Tags 2 to 8 each forward owner and second to one EventCallback method; tag 8's value
            // comes from the three-argument constructor.
            case 2:
                EventOwner owner = (EventOwner) o3;
                UpdateInfo info = (UpdateInfo) o2;
                EventCallback callback = (EventCallback) o;
                callback.onUpdate(owner, info);
                return;
            case 3:
                EventOwner owner2 = (EventOwner) o3;
                AeState state = (AeState) o2;
                EventCallback callback2 = (EventCallback) o;
                callback2.onAeUpdate(owner2, state);
                return;
            case 4:
                EventOwner owner3 = (EventOwner) o3;
                PreviewError error = (PreviewError) o2;
                EventCallback callback3 = (EventCallback) o;
                callback3.onPreviewError(owner3, error);
                return;
            case 5:
                EventOwner owner4 = (EventOwner) o3;
                ModeState state2 = (ModeState) o2;
                EventCallback callback4 = (EventCallback) o;
                callback4.onModeChanged(owner4, state2);
                int mode = state2.mode;
                return;
            case 6:
                EventOwner owner5 = (EventOwner) o3;
                PreviewFrame frame = (PreviewFrame) o2;
                EventCallback callback5 = (EventCallback) o;
                callback5.onPreviewFrame(owner5, frame);
                return;
            case 7:
                EventOwner owner6 = (EventOwner) o3;
                FlagSet flagSet = (FlagSet) o2;
                EventCallback callback6 = (EventCallback) o;
                callback6.onFlagsChanged(owner6, flagSet);
                return;
            case 8:
                EventOwner owner7 = (EventOwner) o3;
                EventCallback callback7 = (EventCallback) o;
                callback7.onAttached(owner7, o2);
                return;
            // Other tags: first holds a transcoder whose player state, null-checked, is handed
            // with the media info to the handler.
            default:
                TaggedHolder holder = (TaggedHolder) o3;
                MediaInfo info2 = (MediaInfo) o2;
                ResultHandler handler = (ResultHandler) o;
                Transcoder transcoder = (Transcoder) holder.value;
                PlayerState state3 = transcoder.playerState;
                state3.getClass();
                handler.handle(state3, info2);
                return;
        }
    }

    @Override
    public boolean isReady() {
        Poller poller = (Poller) first;
        Offset offset = (Offset) second;
        // finished caches the answer: once it is true, later calls return at once without ticking
        // the poller.
        boolean isReady = poller.finished;
        if (!isReady) {
            poller.tick();
            long firstPacketTimeUs = poller.start;

            long baseUs = offset.baseUs;

            // The resolved base is written back into offset, so each call builds on the previous
            // call's base.
            long resolved = Offset.resolve(firstPacketTimeUs, baseUs);
            offset.baseUs = resolved;

            // Ready once poller.isDue returns false for the deadline against the resolved base
            // plus delay.
            boolean condition = !poller.isDue(poller.deadline, resolved + offset.delayUs);

            poller.finished = condition;
            isReady = condition;
        }
        return isReady;
    }

    @Override
    public FutureResult call() {
        SpeedSeekPlayer owner = (SpeedSeekPlayer) first;
        PlaybackState playbackState = (PlaybackState) second;
        long startPositionUs = playbackState.position;
        MediaPlayerCore cachedResult = (MediaPlayerCore) owner.cachedResult;
        int sourceChanged;
        // The source counts as unchanged only when a cached player exists and its current window's
        // media source equals the requested one; an empty timeline compares against null.
        if (cachedResult != null) {
            ConsumerTarget cachedInput = playbackState.source;
            PlaybackTimeline timeline = cachedResult.getTimeline();
            if (cachedInput.equals(timeline.isEmpty() ? null
                    : timeline.getWindow(cachedResult.getCurrentWindowIndex(), (TimelineWindow) cachedResult.window, 0L).mediaSource)) {
                sourceChanged = 0;
            } else {
                sourceChanged = 1;
            }
        } else {
            sourceChanged = 1;
        }
        boolean hasError;
        // A missing cached player also counts as an error, so the no-player case always rebuilds.
        if (cachedResult != null) {
            cachedResult.prepareState();
            if (cachedResult.state.error == null) {
                hasError = false;
            } else {
                hasError = true;
            }
        } else {
            hasError = true;
        }
        boolean updateRequired;
        // Rebuild when there is an error or the source changed; only a healthy player on the same
        // source is updated in place.
        if (!hasError && sourceChanged == 0) {
            updateRequired = false;
        } else {
            updateRequired = true;
        }
        boolean unsetPosition = startPositionUs == -9223372036854775807L;
        if (updateRequired) {
            // A rebuild prepares at position 0; the listener gets the original state and whether
            // the position was unset.
            PlaybackState pendingState = playbackState.withStartPosition(0L);
            CompleterHolder completer = FutureFactory.create(new PlayerTask(owner, pendingState, hasError, true));
            ResultListener listener = new ResultListener(owner, unsetPosition, playbackState);
            Handler handler = (Handler) owner.resultSink;
            Executor executor = new StreamEventHandler(handler, (byte) 0);
            FutureHolder future = new FutureHolder();
            future.completer = completer;
            future.listener = listener;
            // Listeners run through the owner's handler, wrapped in FallbackExecutor unless the
            // executor is the same-thread singleton.
            Executor finalExecutor = executor != SameThreadExecutor.INSTANCE ? new FallbackExecutor(executor, future, (byte) 0) : executor;
            completer.future.addListener(future, finalExecutor);
            return future;
        }
        MediaPlayerCore core = (MediaPlayerCore) owner.cachedResult;
        core.getClass();
        SpeedSeekPlayer.validateVideoTracks(core.getPlaybackState());
        // An unset position falls back to idCounter, and to 0 if that is unset too; with idCounter
        // at 2000000, playback starts at 2000000.
        if (unsetPosition) {
            startPositionUs = owner.idCounter;
            if (startPositionUs == -9223372036854775807L) {
                startPositionUs = 0L;
            }
        }
        PlaybackState pendingUpdate = playbackState.withStartPosition(startPositionUs);
        return FutureFactory.create(new PlayerTask(owner, pendingUpdate, hasError, updateRequired));
    }

    @Override
    public void updateMode(ModeConfig mode) {
        Processor processor = (Processor) first;
        OutputFormat processorMode;

        SurfaceRequestHandle request = (SurfaceRequestHandle) second;
        // YUV output needs both an enabled provider and a mode asking for YUV; anything else uses
        // DEFAULT.
        if (request.provider.isEnabled() && mode.useYuv) {
            processorMode = OutputFormat.YUV;
        } else {
            processorMode = OutputFormat.DEFAULT;
        }

        ProcessorSettings settings = processor.settings;
        // The input surface is enabled and the output surface released on every call, whether or
        // not the format changes.
        Surfaces.setEnabled(settings.inputSurface, true);
        Surfaces.release(settings.outputSurface);
        // Reconfiguring only on a format change means repeated calls with the same mode skip it;
        // the format is stored before reconfigure runs.
        if (settings.format != processorMode) {
            settings.format = processorMode;
            settings.reconfigure(settings.pendingConfig);
        }
    }

    @Override
    public void onEvent(Object o, ProjectInfo projectInfo) {
        // Combines the event's project info with the pipeline's config into one ProjectConfig,
        // delivered along with the player handle.
        PipelineInfo pipelineInfo = (PipelineInfo) this.first;

        PlayerHandle player = (PlayerHandle) this.second;
        ((EventCallback) o).onPlayerConfig(player, new ProjectConfig(projectInfo, pipelineInfo.config));
    }

    @Override
    public void onChange(ChangeEvent event) {
        byte b = tag;
        Object o = second;
        Object o2 = first;
        switch (b) {
            // Both branches hand the Sink in second the object in first, cast as ChangeForwarder
            // for tag 14 and as ChangeRelay otherwise; the incoming event itself is not forwarded.
            case 14:
                ChangeForwarder forwarder = (ChangeForwarder) o2;
                ((Sink) o).onChange(forwarder);
                return;
            default:
                ChangeRelay relay = (ChangeRelay) o2;
                ((Sink) o).onChange(relay);
                return;
        }
    }

    @Override
    public void run() {
        PendingComputation source = (PendingComputation) this.first;
        FormatHolder target = (FormatHolder) this.second;
        // Computes for the target with the source's delay and a zero third argument, then
        // publishes the result into source.pending.
        source.pending.set(source.computeFor(target, source.delay, 0));
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        byte b = tag;
        Object o = second;
        Object o2 = first;
        switch (b) {
            // Tag 16: starts a HevcDetector on the encoder's executor, then schedules a channel
            // bundle carrying the completer, callback and bitmap holder on the recorder with the
            // same clock token.
            case 16:
                AudioEncoder encoder = (AudioEncoder) o2;
                BitmapHolder bitmapHolder = (BitmapHolder) o;

                EncoderCallback callback = new EncoderCallback(encoder, completer, (byte) 3);

                ExecutorHolder executorHolder = encoder.executorHolder;
                Token token = encoder.clock;
                HevcDetector detector = new HevcDetector((byte) 3, encoder, callback, false);

                executorHolder.executor.execute(new TokenRunnable(executorHolder, token, detector, (byte) 4));

                VideoRecorder recorder = encoder.recorder;
                EditorChannels pipelineChannels = new EditorChannels();
                pipelineChannels.owner = encoder;
                pipelineChannels.payload = completer;
                pipelineChannels.callback = callback;
                pipelineChannels.extra = bitmapHolder;
                recorder.schedule(pipelineChannels, token);

                // The returned string only labels the completion; the completer was already handed
                // to the callback and channels above.
                return "audioEncodingFuture";
            // Tag 19: parks the completer in the AtomicReference so it can be completed elsewhere;
            // the label includes the request's hash code to tell requests apart.
            case 19:
                SurfaceRequestHandle request = (SurfaceRequestHandle) o2;
                ((AtomicReference) o).set(completer);

                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            // Other tags: logs, then provides the surface on the thread executor with a callback
            // bound to the completer; the label names both the provider and the surface.
            default:
                TextureHolder holder = (TextureHolder) o2;
                Surface surface = (Surface) o;
                Logger3.debug("TextureViewImpl", "Surface set on Preview.");
                holder.provider.provideSurface(surface, ThreadExecutor.getInstance(), new SurfaceResultCallback(completer, (byte) 4));

                return "provideSurface[request=" + holder.provider + " surface=" + surface + "]";
        }
    }
}
