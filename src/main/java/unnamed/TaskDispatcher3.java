/*
 * Packs twelve numbered behaviours plus a default into one ActionHandler: the kind byte chooses
 * the branch that invoke runs, and each branch casts the four Object slots and its argument to the
 * types it needs. Branches set up an effect connection, step float counters and animation entries
 * per frame, sum packed item sizes, add muxer tracks, rewrite a WAV header, report render errors
 * and settle or retry a deferred load. Cases 7 and 8 work as a pair: case 7 builds a kind-8
 * dispatcher and either invokes it directly or starts it on a new thread. Any Throwable raised
 * inside invoke, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher3 implements ActionHandler, ResultSink {
	/**
	 * Values 0 to 11 pick a numbered case; any other value runs the WAV-writer default.
	 */
	public final byte kind;
	/**
	 * The slots have no fixed type and are cast only inside invoke, so building a dispatcher with
	 * objects in the wrong order surfaces later as a ClassCastException.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Fixes kind to 3 and fills the slots in the order case 3 casts them.
	 */
	public TaskDispatcher3(ArrayList arrayList, ProgressCounter progressCounter, List list, int i, OrientedState orientedState) {
		this.kind = (byte) 3;
		this.first = arrayList;
		this.second = progressCounter;
		this.third = list;
		this.fourth = orientedState;
	}

	public TaskDispatcher3(Object first, Object second, Object third, Object fourth, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override // unnamed.ActionHandler
	public final Object invoke(Object obj) {
		try {
			switch (this.kind) {
				case 0:
					MutableMap0 mutableMap0 = (MutableMap0) this.first;
					MutableReference mutableReference = (MutableReference) this.second;
					sq5 mutableSet = (sq5) this.third;
					ll2 lock = (ll2) this.fourth;
					yc1 effectScope = (yc1) obj;
					// Only an enabled map gets a connection, but an EffectResult of kind 1 is
					// returned either way.
					if (mutableMap0.isEnabled()) {
						Scope scope = mutableMap0.scope;
						Node startNode = mutableMap0.startNode;
						Node endNode = mutableMap0.endNode;
						// holderRef goes into the wrapper while still empty and is filled only
						// once the handle exists, which lets the wrapper reach a handle created
						// after it.
						TransformerHolder holderRef = new TransformerHolder();
						LambdaWrapper wrapper = new LambdaWrapper(scope, startNode, holderRef, (byte) 23);
						p54 connector = mutableReference.connector;
						connector.a(mutableSet, lock, wrapper, endNode);
						ConnectionHandle holder = new ConnectionHandle(mutableReference, connector);
						// The same handle is published to mutableReference.current, holderRef and
						// mutableMap0.holder.
						mutableReference.current.set(holder);
						holderRef.value = holder;
						mutableMap0.holder = holder;
					}
					return new EffectResult((byte) 1);
				case 1:
					FloatHolder counter = (FloatHolder) this.first;
					ScrollingScope curve = (ScrollingScope) this.second;
					FloatHolder targetCounter = (FloatHolder) this.third;
					Mapper mapper = (Mapper) this.fourth;
					rh animation = (rh) obj;
					// f is how far e's value moved since the last call, and counter then jumps to
					// that value whether or not curve.transform used all of f.
					float f = ((Number) animation.e.getValue()).floatValue() - counter.value;
					float consumed = curve.transform(f);
					counter.value = ((Number) animation.e.getValue()).floatValue();
					targetCounter.value = ((Number) animation.a.b.b(animation.f)).floatValue();
					// For example, f = 10 with 9.4 consumed differs by 0.6, so i is set false and
					// d runs.
					if (Math.abs(f - consumed) > 0.5f) {
						animation.i.setValue(Boolean.FALSE);
						animation.d.run();
					}
					// getClass() only throws NullPointerException here when mapper is null.
					mapper.getClass();
					return u16.a;
				case 2:
					MutableStateHolder stateHolder = (MutableStateHolder) this.first;
					Store store = (Store) this.second;
					FloatHolder scaleCounter = (FloatHolder) this.third;
					kotlinx.coroutines.CoroutineScope source = (kotlinx.coroutines.CoroutineScope) this.fourth;
					long frameTime = ((Long) obj).longValue();
					gf5 value = (gf5) stateHolder.getValue();
					long playTime;
					if (value != null) {
						playTime = ((Number) value.getValue()).longValue();
					} else {
						playTime = frameTime;
					}
					long startTime = store.startTime;
					el3 entries = store.entries;
					// A start time of Long.MIN_VALUE or a changed scale factor restarts the clock
					// at this frame and flags each of the first c entries of entries.a, so their
					// offsets are re-based below.
					if (startTime == Long.MIN_VALUE || scaleCounter.value != ComposeHelpers.getScaleFactor(source.getCoroutineContext())) {
						store.startTime = frameTime;
						Object[] restartItems = entries.a;
						int restartCount = entries.c;
						for (int k = 0; k < restartCount; k++) {
							((AnimationEntry) restartItems[k]).restartPending = true;
						}
						scaleCounter.value = ComposeHelpers.getScaleFactor(source.getCoroutineContext());
					}
					float scale = scaleCounter.value;
					boolean allFinished = true;
					// With a zero scale the division below would be by zero, so every entry jumps
					// to its target value and is flagged for restart, and runningState is left
					// unchanged.
					if (scale == 0.0f) {
						Object[] resetItems = entries.a;
						int resetCount = entries.c;
						for (int k = 0; k < resetCount; k++) {
							AnimationEntry entry = (AnimationEntry) resetItems[k];
							Object targetValue = entry.animation.targetValue;
							entry.valueState.setValue(targetValue);
							entry.restartPending = true;
						}
						return u16.a;
					}
					// Elapsed time is divided by the scale, e.g. 1000 units at scale 2 gives 500.
					long elapsed = (long) ((playTime - store.startTime) / scale);
					Object[] runItems = entries.a;
					int runCount = entries.c;
					for (int k = 0; k < runCount; k++) {
						AnimationEntry entry = (AnimationEntry) runItems[k];
						if (!entry.finished) {
							entry.transition.refreshState.setValue(Boolean.FALSE);
							// A flagged entry takes the current elapsed value as its offset, so
							// its playNanos starts at 0.
							if (entry.restartPending) {
								entry.restartPending = false;
								entry.startOffset = elapsed;
							}
							long playNanos = elapsed - entry.startOffset;
							Object current = entry.animation.valueAt(playNanos);
							entry.valueState.setValue(current);
							entry.finished = entry.animation.isFinishedAt(playNanos);
						}
						// Finished entries are skipped but still count toward allFinished, so
						// runningState stays true while any entry is unfinished.
						allFinished = allFinished && entry.finished;
					}
					store.runningState.setValue(Boolean.valueOf(!allFinished));
					return u16.a;
				case 3:
					List list = (List) this.first;
					ProgressCounter progressCounter = (ProgressCounter) this.second;
					List targetList = (List) this.third;
					OrientedState orientedState = (OrientedState) this.fourth;
					MeasuredItem measuredItem = (MeasuredItem) obj;
					PackedSizes sizes = measuredItem.sizes;
					// A null sizes means zero iterations, so a total of 0 is still appended.
					int sizeCount = sizes != null ? sizes.count() : 0;
					int total = 0;
					// Worked example: a packed value of (100L << 32) | 40 adds 40 for Vertical and
					// 100 for any other orientation.
					for (int k = 0; k < sizeCount; k++) {
						androidx.compose.foundation.gestures.Orientation orientation = orientedState.orientation;
						androidx.compose.foundation.gestures.Orientation vertical = androidx.compose.foundation.gestures.Orientation.Vertical;
						PackedSizes itemSizes = measuredItem.sizes;
						long packed = itemSizes != null ? itemSizes.sizeAt(k) : 0L;
						// Low 32 bits hold the vertical extent, high 32 bits the horizontal one.
						total += (int) (orientation == vertical ? packed & 4294967295L : packed >> 32);
					}
					if (list != null) {
						list.add(Integer.valueOf(total));
					}
					// progressCounter rises by one per call until it equals targetList.size(),
					// then stays there.
					if (progressCounter.value != targetList.size()) {
						progressCounter.value++;
					}
					return u16.a;
				case 4:
					CacheHolder cacheHolder = (CacheHolder) this.first;
					Source2 source2 = (Source2) this.second;
					cj5 target = (cj5) this.third;
					Source3 source3 = (Source3) this.fourth;
					yc1 cacheScope = (yc1) obj;
					// Replaces any earlier editor, and the returned CacheRelease of kind 7 wraps
					// the same holder.
					cacheHolder.editor = new CacheEditor(source2, target, source3);
					return new CacheRelease(cacheHolder, (byte) 7);
				case 5:
					MediaProbe looper = (MediaProbe) this.first;
					MediaRequest runner = (MediaRequest) this.second;
					Handler handler = (Handler) this.third;
					DurationCallback sink = (DurationCallback) this.fourth;
					byte[] bytes = (byte[]) obj;
					// The work runs on a new thread built from the four slots, and invoke returns
					// without waiting for it.
					new Thread(new TaskDispatcher(looper, runner, handler, sink, (byte) 9)).start();
					return u16.a;
				case 6:
					FloatHolder offsetCounter = (FloatHolder) this.first;
					ci3 timer = (ci3) this.second;
					qw4 ticker = (qw4) this.third;
					TaskDispatcher2 stopCheck = (TaskDispatcher2) this.fourth;
					rh animationScope = (rh) obj;
					u16 result = u16.a;
					MutableStateFlag valueState = animationScope.e;
					Action callback = animationScope.d;
					MutableStateFlag visibleState = animationScope.i;
					// delta is the movement of e's value not yet applied to offsetCounter.
					float delta = ((Number) valueState.getValue()).floatValue() - offsetCounter.value;
					if (!FloatChecks.isZero(delta)) {
						// The step is accepted only when timer.c leaves no remainder by
						// FloatChecks.isZero; otherwise i is set false, d runs and the stop check
						// below is skipped.
						if (FloatChecks.isZero(delta - timer.c(ticker, delta))) {
							offsetCounter.value += delta;
						} else {
							visibleState.setValue(Boolean.FALSE);
							callback.run();
							return result;
						}
					}
					// This check also runs when delta was zero, so the stop condition is tested on
					// every call that gets this far.
					if (((Boolean) stopCheck.invoke(offsetCounter.value)).booleanValue()) {
						visibleState.setValue(Boolean.FALSE);
						callback.run();
					}
					return result;
				case 7:
					OnceErrorLogger onceErrorLogger = (OnceErrorLogger) this.first;
					SessionSource renderSession = (SessionSource) this.second;
					String str = (String) this.third;
					ExportRequest frameCallback = (ExportRequest) this.fourth;
					Throwable th = (Throwable) obj;
					th.getClass();
					AtomicBoolean stopped = onceErrorLogger.finished;
					// The error is logged only while finished is still false.
					if (!stopped.get()) {
						int logLevel = Logger4.logLevel;
						Logger4.error("RenderVideo", HashUtils.concat("Error rendering video: ", th.getClass().getName(), ": ", th.getMessage()), th);
					}
					TaskDispatcher3 taskDispatcher = new TaskDispatcher3(renderSession, str, onceErrorLogger, th, (byte) 8);
					// finished is read again here, so if another thread set it after the log
					// check, the kind-8 step runs directly with a null result list.
					if (stopped.get()) {
						taskDispatcher.invoke(null);
					} else {
						new Thread(new DispatchTask3(taskDispatcher, renderSession, frameCallback, (byte) 28)).start();
					}
					return u16.a;
				case 8:
					SessionSource session = (SessionSource) this.first;
					String text = (String) this.second;
					OnceErrorLogger errorLogger = (OnceErrorLogger) this.third;
					Throwable error = (Throwable) this.fourth;
					List results = (List) obj;
					// Returns the boolean from Handler.post, true when the ErrorReportTask was
					// queued on the session's handler.
					return session.handler.post(new ErrorReportTask(session, text, errorLogger, error, results, (byte) 4));
				case 9:
					RetryableLoad loadRequest = (RetryableLoad) this.first;
					Result2 result2 = (Result2) this.second;
					DeferredList deferredList = (DeferredList) this.third;
					RequestKey requestKey = (RequestKey) this.fourth;
					Throwable failure = (Throwable) obj;
					// A CodedException with code 3 starts a RetryTask on the owner's scope and
					// leaves deferred unsettled; every other outcome settles deferred once.
					if (!(failure instanceof CodedException) || ((CodedException) failure).code != 3) {
						DeferredJob deferred = deferredList.deferred;
						// result2 must be non-null even when failure is set, since getClass()
						// throws on null.
						result2.getClass();
						if (failure != null) {
							// A CancellationException cancels the job, any other failure completes
							// it exceptionally, and a null failure completes it with
							// result2.value().
							if (failure instanceof CancellationException) {
								deferred.cancel((CancellationException) failure);
							} else {
								deferred.completeExceptionally(failure);
							}
						} else {
							deferred.complete(result2.value());
						}
					} else {
						Coroutines.launch(loadRequest.owner.scope, null, null, new RetryTask(loadRequest, requestKey, deferredList, null), 3);
					}
					return u16.a;
				case 10:
					TransformerHolder trackHolder = (TransformerHolder) this.first;
					MediaMuxer mediaMuxer = (MediaMuxer) this.second;
					CancelFlag startedFlag = (CancelFlag) this.third;
					ProgressCounter trackIndex = (ProgressCounter) this.fourth;
					MediaFormat mediaFormat = (MediaFormat) obj;
					mediaFormat.getClass();
					TrackInfo trackInfo = (TrackInfo) trackHolder.value;
					// MediaMuxer accepts addTrack only before start, so any held track is added
					// first, then this format, then the muxer starts; the held track's index goes
					// to trackIndex and this format's index is returned.
					if (trackInfo != null) {
						trackIndex.value = mediaMuxer.addTrack(trackInfo.format);
					}
					int addTrack = mediaMuxer.addTrack(mediaFormat);
					mediaMuxer.start();
					startedFlag.value = true;
					return Integer.valueOf(addTrack);
				case 11:
					ControllerHost controllerHost = (ControllerHost) this.first;
					Controller controller = (Controller) this.second;
					MutableStateHolder firstState = (MutableStateHolder) this.third;
					MutableStateHolder secondState = (MutableStateHolder) this.fourth;
					((yc1) obj).getClass();
					// obj is only null-checked, and the effect is built from the four slots.
					return new ControllerEffect(controllerHost, controller, firstState, secondState);
				default:
					WavWriter wavWriter = (WavWriter) this.first;
					FileOutputStream fileOutputStream = (FileOutputStream) this.second;
					CancelFlag writerStarted = (CancelFlag) this.third;
					TransformerHolder bufferHolder = (TransformerHolder) this.fourth;
					AudioSpec audioSpec = (AudioSpec) obj;
					audioSpec.getClass();
					Integer encodingValue = audioSpec.encoding;
					// Bytes collected before the format arrived are written first, and the buffer
					// is then replaced with an empty array.
					byte[] buffered = (byte[]) bufferHolder.value;
					if (buffered.length != 0) {
						wavWriter.writeData(fileOutputStream, buffered);
					}
					bufferHolder.value = new byte[0];
					wavWriter.sampleRate = audioSpec.sampleRate;
					wavWriter.channelCount = audioSpec.channelCount;
					boolean isFloat = false;
					// Encoding 4 selects 32-bit float, 3 selects 8 bits, and any other value,
					// including null, gives 16 bits.
					if (encodingValue != null && encodingValue.intValue() == 4) {
						isFloat = true;
					}
					wavWriter.isFloat = isFloat;
					wavWriter.bitsPerSample = isFloat ? 32 : ((encodingValue == null || encodingValue.intValue() != 3) ? 16 : 8);
					fileOutputStream.flush();
					// Rewrite the header at the start of the file.
					RandomAccessFile randomAccessFile = new RandomAccessFile(wavWriter.file, "rw");
					// Mode "rw" does not truncate, so only the header bytes at offset 0 are
					// overwritten and the sample data after them stays in place.
					try {
						randomAccessFile.seek(0L);
						randomAccessFile.write(wavWriter.buildHeader());
					} catch (Throwable writeError) {
						// closeFinally closes the file while keeping the original error, which is
						// then rethrown; on success the file is closed after the try.
						kotlin.io.CloseableKt.closeFinally(randomAccessFile, writeError);
						throw writeError;
					}
					randomAccessFile.close();
					// The first call sets writerStarted and drains; later calls first append any
					// pending chunk, add its length to dataSize and clear it, and drain only when
					// a chunk was pending.
					if (!writerStarted.value) {
						writerStarted.value = true;
						wavWriter.drain();
					} else {
						PendingChunk pending = wavWriter.pending;
						if (pending != null) {
							byte[] chunk = pending.toBytes();
							if (chunk.length != 0) {
								fileOutputStream.write(chunk);
								wavWriter.dataSize += (long) chunk.length;
							}
							wavWriter.pending = null;
							wavWriter.drain();
						}
					}
					return u16.a;
			}
		} catch (Throwable thrown) {
			// Checked exceptions such as IOException from the file writes leave invoke unwrapped
			// through this call.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so the
		// original Throwable propagates as it is; the return type only lets callers write throw.
		throw (T) thrown;
	}
}
