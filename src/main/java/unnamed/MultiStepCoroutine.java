/*
 * Packs twenty-six separate coroutine bodies into one class, with a stateId byte picking the body
 * to run. The bodies cover camera setup and 3A requests, job swapping, file saving, cleanup of
 * export leftovers and video editor state updates. A caller enters through Function2.invoke, which
 * hands off to k. k asks o for a new instance bound to the given completion; it copies stateId and
 * the captured arguments, or for cases 6, 7, 9, 13, 15 and 24 stores the incoming value as
 * firstArg. k then runs q on that new instance, and q switches on stateId again and executes the
 * chosen body using only firstArg and secondArg.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AtomicFile;
import android.util.Log;

import com.brareto.social.MasterActivity;
import com.brareto.social.videoeditor.VideoEditorActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import sun.misc.Unsafe;

/**
 * Each instance holds one stateId and at most two captured objects, and their runtime types depend
 * entirely on stateId, so adding a case needs matching branches in k, o and q.
 */
public final class MultiStepCoroutine extends cm5 implements s62, Function2 {

   /**
    * Selects the branch in k, o and q; values 0 to 24 have their own cases, while 25 and any other
    * value fall to each switch's default, and o always rebuilds default instances with 25.
    */
   public final byte stateId;
   /**
    * Not final because o fills it after construction for cases that carry the invocation value;
    * the two-argument constructor leaves it null until then.
    */
   public Object firstArg;
   /**
    * Fixed at construction; o passes it unchanged into the copy it creates.
    */
   public final Object secondArg;

   /**
    * Used by o only for cases 16 and 17; the parameter order differs from the other constructors
    * but the fields end up set the same way.
    */
   public MultiStepCoroutine(Continuation completion, Object firstArg, Object secondArg, byte stateId) {
      super(2, completion);
      this.stateId = stateId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Leaves firstArg null; o uses this form for cases whose first value arrives through invoke and
    * assigns firstArg right after.
    */
   public MultiStepCoroutine(Object secondArg, Continuation completion, byte stateId) {
      super(2, completion);
      this.stateId = stateId;
      this.secondArg = secondArg;
   }

   public MultiStepCoroutine(Object firstArg, Object secondArg, Continuation completion, byte stateId) {
      super(2, completion);
      this.stateId = stateId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Function2 entry point: value is the object the body works on and completion is the
    * continuation the new instance is bound to.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      return k(value, completion);
   }

   /**
    * Casts value per case before handing it to o, so a value of the wrong type fails here with a
    * ClassCastException before any body runs. Cases 4, 5, 6, 7, 9, 10, 14, 20 and 21 return what q
    * produced; the rest discard it and return u16.a.
    */
   @Override
   public final Object k(Object value, Object completion) {
      byte stateId = this.stateId;
      // The same u16.a object is both the argument given to q and the return value for cases that
      // discard q's result.
      u16 unit = u16.a;
      switch (stateId) {
         case 0:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 1:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 2:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 3:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 4:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 5:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 6:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 7:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (Span) value)).q(unit);
         case 8:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 9:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 10:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 11:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 12:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 13:
            ((MultiStepCoroutine) this.o((Continuation) completion, value)).q(unit);
            return unit;
         case 14:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 15:
            ((MultiStepCoroutine) this.o((Continuation) completion, (SaveRequestQueue) value)).q(unit);
            return unit;
         case 16:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 17:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 18:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 19:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 20:
            return ((MultiStepCoroutine) this.o((Continuation) completion, value)).q(unit);
         case 21:
            return ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
         case 22:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 23:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
         case 24:
            ((MultiStepCoroutine) this.o((Continuation) completion, (ExportEvent) value)).q(unit);
            return unit;
         default:
            ((MultiStepCoroutine) this.o((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).q(unit);
            return unit;
      }
   }

   /**
    * Builds the instance that actually runs. q never assigns fields, so the receiver can be
    * invoked repeatedly and each call gets its own copy.
    */
   @Override
   public final Continuation o(Continuation completion, Object value) {
      byte stateId = this.stateId;
      Object secondArg = this.secondArg;
      switch (stateId) {
         case 0:
            return new MultiStepCoroutine((VideoStickerSource) this.firstArg, (AudioMediaLoader) secondArg, completion, (byte) 0);
         case 1:
            return new MultiStepCoroutine((ItemSink) this.firstArg, (ValueHolder) secondArg, completion, (byte) 1);
         case 2:
            return new MultiStepCoroutine((SessionRegistry) this.firstArg, (ValueHolder) secondArg, completion, (byte) 2);
         case 3:
            return new MultiStepCoroutine((CaptureSession) this.firstArg, (kotlinx.coroutines.Job) secondArg, completion, (byte) 3);
         case 4:
            return new MultiStepCoroutine((String) this.firstArg, (CameraSetupCompat) secondArg, completion, (byte) 4);
         case 5:
            return new MultiStepCoroutine((CameraDeviceSource) this.firstArg, (String) secondArg, completion, (byte) 5);
         case 6: {
            // The value from invoke becomes firstArg, so the body sees the object passed at call
            // time rather than one captured earlier.
            MultiStepCoroutine next = new MultiStepCoroutine((JobHolder) secondArg, completion, (byte) 6);
            next.firstArg = value;
            return next;
         }
         case 7: {
            MultiStepCoroutine next = new MultiStepCoroutine((Span) secondArg, completion, (byte) 7);
            next.firstArg = value;
            return next;
         }
         case 8:
            return new MultiStepCoroutine((PickResultCallback) this.firstArg, (Uri) secondArg, completion, (byte) 8);
         case 9: {
            MultiStepCoroutine next = new MultiStepCoroutine((Action) secondArg, completion, (byte) 9);
            next.firstArg = value;
            return next;
         }
         case 10:
            return new MultiStepCoroutine((TrackSource) this.firstArg, (List) secondArg, completion, (byte) 10);
         case 11:
            return new MultiStepCoroutine((ErrorEmitter) this.firstArg, (Exception) secondArg, completion, (byte) 11);
         case 12:
            return new MultiStepCoroutine((CameraPresenceSource) this.firstArg, (PresenceListener) secondArg, completion, (byte) 12);
         case 13: {
            MultiStepCoroutine next = new MultiStepCoroutine((PruningProcessor) secondArg, completion, (byte) 13);
            next.firstArg = value;
            return next;
         }
         case 14:
            return new MultiStepCoroutine((File) this.firstArg, (TransformerHolder) secondArg, completion, (byte) 14);
         case 15: {
            MultiStepCoroutine next = new MultiStepCoroutine((List) secondArg, completion, (byte) 15);
            next.firstArg = value;
            return next;
         }
         case 16:
            return new MultiStepCoroutine(completion, (Set) this.firstArg, (State3AControl) secondArg, (byte) 16);
         case 17:
            return new MultiStepCoroutine(completion, (State3AControl) this.firstArg, (FrameHolder) secondArg, (byte) 17);
         case 18:
            return new MultiStepCoroutine((SelectionState) this.firstArg, (Selection) secondArg, completion, (byte) 18);
         case 19:
            return new MultiStepCoroutine((MutableStateHolder) this.firstArg, (VideoEditorActivity) secondArg, completion, (byte) 19);
         case 20:
            return new MultiStepCoroutine((EditorChannels) this.firstArg, (List) secondArg, completion, (byte) 20);
         case 21:
            return new MultiStepCoroutine((File) this.firstArg, (VideoCheckpointReceipt) secondArg, completion, (byte) 21);
         case 22:
            return new MultiStepCoroutine((VideoEditorState) this.firstArg, (androidx.media3.common.Player) secondArg, completion, (byte) 22);
         case 23:
            return new MultiStepCoroutine((ActionHandler) this.firstArg, (MutableStateHolder) secondArg, completion, (byte) 23);
         case 24: {
            MultiStepCoroutine next = new MultiStepCoroutine((VideoEditorViewModel) secondArg, completion, (byte) 24);
            next.firstArg = value;
            return next;
         }
         default:
            return new MultiStepCoroutine((String) this.firstArg, (MutableStateHolder) secondArg, completion, (byte) 25);
      }
   }

   /**
    * Each case passes result to ResultUtils.throwOnFailure before its main work; cases 8, 12, 15
    * and 24 read fields before that call. A case returns u16.a, null or a case-specific value.
    */
   @Override
   public final Object q(Object result) {
      try {
         byte stateId = this.stateId;
         switch (stateId) {
            case 0: {
               ResultUtils.throwOnFailure(result);
               String path = ((VideoStickerSource) this.firstArg).path;
               File file = new File(path);
               File filesDir = ((Context) ((AudioMediaLoader) this.secondArg).getContext()).getFilesDir();
               // Canonical form resolves ".." and symbolic links, so the comparison below is made
               // on real locations.
               File stickersDir = new File(filesDir, "video-editor-stickers").getCanonicalFile();
               Object deleted = null;
               // Deletes only a file sitting directly in the sticker folder. For example,
               // "<filesDir>/video-editor-stickers/../notes.txt" canonicalises to
               // "<filesDir>/notes.txt", whose parent differs, so it goes to Checks.require and
               // the case returns null if that call returns.
               if (Preconditions2.equal(file.getCanonicalFile().getParentFile(), stickersDir)) {
                  file.delete();
                  deleted = u16.a;
               } else {
                  Checks.require("Failed requirement.");
               }
               return deleted;
            }
            case 1:
               ResultUtils.throwOnFailure(result);
               ((ItemSink) this.firstArg).accept(((ValueHolder) this.secondArg).value);
               return u16.a;
            case 2: {
               ResultUtils.throwOnFailure(result);
               // Applies the same Integer template to every registered session in iteration order;
               // an empty registry makes this a no-op.
               Iterator iterator = ((SessionRegistry) this.firstArg).sessions.iterator();
               while (iterator.hasNext()) {
                  ((CameraSessionCallbacks) iterator.next()).setTemplate((Integer) ((ValueHolder) this.secondArg).value);
               }
               return u16.a;
            }
            case 3: {
               ResultUtils.throwOnFailure(result);
               CaptureSession session = (CaptureSession) this.firstArg;
               // Either field may be null independently; each is released only when present,
               // closing the session before cancelling the job.
               if (session != null) {
                  session.close();
               }
               kotlinx.coroutines.Job gesture = (kotlinx.coroutines.Job) this.secondArg;
               if (gesture != null) {
                  gesture.cancel(null);
               }
               return u16.a;
            }
            case 4: {
               ResultUtils.throwOnFailure(result);
               String cameraId = (String) this.firstArg;
               Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + ItemSignature.format(cameraId));
               CameraSetupCompat setupCompat = (CameraSetupCompat) this.secondArg;
               CameraErrorReporter reporter = setupCompat.reporter;
               Object setup = null;
               try {
                  // lazyConfig is read here, inside the try, so an exception from producing it is
                  // handled by the catch below.
                  CameraSetupPair pair = (CameraSetupPair) setupCompat.lazyConfig.getValue();
                  ArrayList handles = new ArrayList<>();
                  CameraManagerHolder primary = pair.primary;
                  // Adds one handle per available manager, primary first; with neither present the
                  // setup receives an empty list.
                  if (primary != null) {
                     CameraManager manager = primary.manager;
                     handles.add(new CameraDeviceHandle(manager, cameraId));
                  }
                  CameraManagerHolder secondary = pair.secondary;
                  if (secondary != null) {
                     // A secondary manager that throws UnsupportedOperationException is skipped,
                     // leaving a setup with the primary handle only.
                     try {
                        CameraManager manager = secondary.manager;
                        handles.add(new CameraDeviceHandle(manager, cameraId));
                     } catch (UnsupportedOperationException ignored) {
                     }
                  }
                  setup = new CameraDeviceSetup(handles);
               } catch (Exception error) {
                  // Maps the access reason to a reporter code: 1 becomes 3, 2 becomes 6, 3 becomes
                  // 0, 4 becomes 1, 5 keeps the initial 2, and any other reason is logged and
                  // becomes 11. For example, reason 4 passes the first three tests and sets code
                  // 1.
                  if (error instanceof CameraAccessException) {
                     Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + error.getMessage());
                     CameraAccessException accessError = (CameraAccessException) error;
                     int code = 2;
                     int reason = accessError.getReason();
                     if (reason != 1) {
                        if (reason != 2) {
                           if (reason != 3) {
                              if (reason != 4) {
                                 if (reason != 5) {
                                    Log.w("CXCP", "Unexpected CameraAccessException: " + accessError);
                                    code = 11;
                                 }
                              } else {
                                 code = 1;
                              }
                           } else {
                              code = 0;
                           }
                        } else {
                           code = 6;
                        }
                     } else {
                        code = 3;
                     }
                     // Access failures are reported with true as the last argument; the
                     // argument-type failures handled below use false.
                     reporter.report(code, cameraId, true);
                  } else if (!(error instanceof IllegalArgumentException) && !(error instanceof SecurityException)
                        && !(error instanceof UnsupportedOperationException)
                        && !(error instanceof NullPointerException)) {
                     // For exceptions outside the listed types, IllegalStateException is only
                     // logged; anything else is rethrown and leaves q through the outer catch.
                     if (!(error instanceof IllegalStateException)) {
                        throw error;
                     }
                     Log.d("CXCP", "Failed to execute call: Camera may be closed");
                  } else {
                     // IllegalArgumentException, SecurityException, UnsupportedOperationException
                     // and NullPointerException all report code 9.
                     Log.w("CXCP", "Failed to execute call: Unexpected exception: " + error.getMessage());
                     reporter.report(9, cameraId, false);
                  }
               }
               // Null whenever an exception was caught and not rethrown, so callers must handle a
               // missing setup.
               return setup;
            }
            case 5:
               ResultUtils.throwOnFailure(result);
               // The source's result for this camera id is returned through k to the caller.
               return ((CameraDeviceSource) this.firstArg).open((String) this.secondArg);
            case 6: {
               ResultUtils.throwOnFailure(result);
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.firstArg;
               JobHolder holder = (JobHolder) this.secondArg;
               // getAndSet empties the slot and hands the previous job to exactly one caller,
               // which passes it into the new block.
               kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) holder.jobRef.getAndSet(null);
               AtomicReference jobRef = holder.jobRef;
               kotlinx.coroutines.Job job = Coroutines.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, new JobSwapBlock(previous, holder, null, (byte) 2), 3);
               boolean started = false;
               // the new job is only published when no other job took the slot meanwhile
               while (true) {
                  if (jobRef.compareAndSet(null, job)) {
                     started = true;
                  } else if (jobRef.get() == null) {
                     continue;
                  }
                  return started;
               }
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               Span span = (Span) this.firstArg;
               // firstArg is the value passed to invoke. The result is true only for a Bounded
               // span ordered no later than secondArg: orders 2 and 5 give true, 5 and 2 give
               // false, and a non-Bounded span gives false whatever its order.
               return span instanceof Bounded && span.order <= ((Span) this.secondArg).order;
            }
            case 8: {
               PickResultCallback callback = (PickResultCallback) this.firstArg;
               PluginContext context = callback.context;
               ResultUtils.throwOnFailure(result);
               IOException failure;
               try {
                  Uri uri = (Uri) this.secondArg;
                  byte[] bytes = callback.bytes;
                  OutputStream stream = context.getContentResolver().openOutputStream(uri);
                  // A null stream skips writing but still resolves the Uri and reports success;
                  // null bytes open and close the stream without writing anything.
                  if (stream != null) {
                     try {
                        if (bytes != null) {
                           stream.write(bytes);
                        }
                     } catch (Throwable error) {
                        Closer.suppress(stream, error);
                        throw error;
                     }
                     // Closing sits inside the try, so an IOException from close also counts as a
                     // failed save.
                     stream.close();
                  }
                  Uri savedUri = BuilderApi33.resolveUri(context, uri, callback.displayName, callback.mimeType);
                  // Success and failure are both reported by posting a MainThreadTask to the main
                  // looper, tagged 22 with the resolved Uri or 23 with the IOException, so
                  // callback code runs on the main thread.
                  new Handler(Looper.getMainLooper()).post(new MainThreadTask(callback, savedUri, (byte) 22));
                  return u16.a;
               } catch (IOException error) {
                  failure = error;
               }
               Log.e("FilePickerDelegate", "Error while saving file", failure);
               new Handler(Looper.getMainLooper()).post(new MainThreadTask(callback, failure, (byte) 23));
               return u16.a;
            }
            case 9: {
               ResultUtils.throwOnFailure(result);
               CoroutineContext2 context = ((CoroutineScope2) this.firstArg).getContext();
               Action block = (Action) this.secondArg;
               try {
                  // lets the checked InterruptedException be caught below
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  Blocker blocker = new Blocker();
                  // The blocker is attached to the job found in the scope's context before the
                  // block runs, and released in the finally whether the block returns or throws.
                  blocker.job = MathUtils2.attach(MathUtils2.jobOf(context), true, blocker);
                  while (true) {
                     Unsafe unsafe = UnsafeHolder.UNSAFE;
                     long offset = Blocker.STATE_OFFSET;
                     // States 0, 2 and 3 let the block run, and any other state goes to
                     // Blocker.report. For 0 the compare-and-swap writes the same value, and a
                     // lost race rereads the state.
                     int state = unsafe.getIntVolatile(blocker, offset);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           Blocker.report(state);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(blocker, offset, state, 0)) {
                        continue;
                     }
                     try {
                        return block.invoke();
                     } finally {
                        blocker.release();
                     }
                  }
               } catch (InterruptedException error) {
                  // Turns an interrupt into a CancellationException with the interrupt as its
                  // cause, so callers see cancellation rather than a checked exception.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(error);
               }
            }
            case 10: {
               ResultUtils.throwOnFailure(result);
               Collection clips = (Collection) (List) this.secondArg;
               // Feeds every clip duration into the builder, then compares the upper end of the
               // built range with 30: an upper end of 31 gives true and exactly 30 gives false.
               RangeBuilder builder = new RangeBuilder();
               for (Clip clip : (Collection<Clip>) clips) {
                  builder.add(clip.duration);
               }
               return ((Number) builder.build().range.get().getUpper()).intValue() > 30;
            }
            case 11:
               ResultUtils.throwOnFailure(result);
               ((ErrorEmitter) this.firstArg).emit(new AppError("Unexpected error"));
               return u16.a;
            case 12: {
               PresenceListener listener = (PresenceListener) this.secondArg;
               CameraPresenceSource source = (CameraPresenceSource) this.firstArg;
               ResultUtils.throwOnFailure(result);
               try {
                  // Camera ids are read from the system CameraManager on every run, so the list
                  // reflects current hardware.
                  String[] cameraIds = ((CameraManager) source.cameraManager).getCameraIdList();
                  ArrayList identifiers = new ArrayList<>();
                  int length = cameraIds.length;
                  for (int i = 0; i < length; i++) {
                     String systemId = cameraIds[i];
                     CameraIdentifier identifier;
                     // An id that CameraIdentifier rejects with IllegalArgumentException is logged
                     // and left out, so one bad id does not fail the whole refresh.
                     try {
                        identifier = CameraIdentifier.fromSystemId(systemId);
                     } catch (IllegalArgumentException error) {
                        Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, error);
                        identifier = null;
                     }
                     if (identifier != null) {
                        identifiers.add(identifier);
                     }
                  }
                  Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + identifiers);
                  // The source is told first, then the listener; the error argument is null on
                  // success and the list is null on failure.
                  source.publish(null, identifiers);
                  listener.onSuccess(identifiers);
               } catch (Exception error) {
                  Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", error);
                  source.publish(error, null);
                  listener.onFailure(error);
               }
               return u16.a;
            }
            case 13: {
               ResultUtils.throwOnFailure(result);
               // firstArg is the value passed to invoke, and it enters the queue ahead of
               // everything drained from the source.
               Object item = this.firstArg;
               PruningProcessor controller = (PruningProcessor) this.secondArg;
               PruningQueue queue = (PruningQueue) controller.queue;
               queue.addLast(item);
               PruneSource source = (PruneSource) controller.pruneSource;
               // Drains the source until it yields a FailedReceive, passing each other result
               // through ReceiveResults.check before queueing it; the handler then gets the whole
               // queue in one call.
               for (Object next = source.next(); !(next instanceof FailedReceive); next = source.next()) {
                  ReceiveResults.check(next);
                  queue.addLast(next);
               }
               Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue);
               ((ActionHandler) controller.actionHandler).handle(queue);
               return u16.a;
            }
            case 14: {
               ResultUtils.throwOnFailure(result);
               File target = (File) this.firstArg;
               // getParentFile is null for a bare relative name, and then no directories are made;
               // the result of mkdirs is not checked.
               File parent = target.getParentFile();
               if (parent != null) {
                  parent.mkdirs();
               }
               Object exportResult = ((TransformerHolder) this.secondArg).value;
               String outputPath = ((VideoExportResult) exportResult).outputPath;
               // Copies the export output to target with overwrite set to true and an 8192-byte
               // buffer, replacing any file already there; target itself is returned.
               kotlin.io.FilesKt.copyTo(new File(outputPath), target, true, 8192);
               return target;
            }
            case 15: {
               SaveRequestQueue listener = (SaveRequestQueue) this.firstArg;
               ResultUtils.throwOnFailure(result);
               List keys = (List) this.secondArg;
               // A null key list means every request: flush once, then clear. With a list, flush
               // runs before each removal, so three keys flush three times and an empty list
               // flushes nothing.
               if (keys != null) {
                  for (String key : (List<String>) keys) {
                     SaveRequest request = new SaveRequest(key);
                     listener.flush();
                     listener.requests.remove(request);
                  }
               } else {
                  listener.flush();
                  listener.requests.clear();
               }
               return u16.a;
            }
            case 16: {
               ResultUtils.throwOnFailure(result);
               // An empty set leaves the controller untouched and applies nothing.
               if (!((Set) this.firstArg).isEmpty()) {
                  Collection items = (Collection) (Set) this.firstArg;
                  SelectionState selection = new SelectionState(items, true);
                  Candidate candidate;
                  if (((RangeBuilder) selection.first.getValue()).isValid()) {
                     candidate = (Candidate) selection.second.getValue();
                  } else {
                     candidate = null;
                  }
                  // The mode is the candidate's range index, falling back to 1 when the first
                  // range is invalid, no candidate exists or the index is -1; for example, index 3
                  // gives mode 3.
                  int mode;
                  if (candidate != null) {
                     int index = candidate.range.index;
                     if (index != -1) {
                        mode = index;
                     } else {
                        mode = 1;
                     }
                  } else {
                     mode = 1;
                  }
                  State3AControl controller;
                  boolean changed = false;
                  // The compare and the assignment happen under the controller lock. applyChanges
                  // runs after the lock is released and only when the mode actually changed, so
                  // repeating the same set does no work.
                  synchronized (((State3AControl) this.secondArg).lock) {
                     controller = (State3AControl) this.secondArg;
                     if (controller.mode != mode) {
                        controller.mode = mode;
                        changed = true;
                     }
                  }
                  if (changed) {
                     controller.applyChanges();
                  }
               }
               return u16.a;
            }
            case 17: {
               ResultUtils.throwOnFailure(result);
               State3AControl controller = (State3AControl) this.firstArg;
               // The holder's value is compared with controller.generation below, and a request
               // whose value no longer matches is dropped without an error.
               long generation = ((FrameHolder) this.secondArg).value;
               Integer autoMode = 1;
               CameraRequestSession session = controller.session;
               if (session == null) {
                  // Without an active session, reportError receives a CameraException and no
                  // request is built.
                  controller.reportError(new CameraException("Camera is not active."));
               } else {
                  boolean current;
                  synchronized (controller.lock) {
                     current = generation == controller.generation;
                  }
                  if (current) {
                     int hint;
                     int mode;
                     boolean flag;
                     Integer override;
                     Integer afOverride;
                     // All five settings are read in one lock hold, so the request uses a
                     // consistent snapshot even while another thread updates them.
                     synchronized (controller.lock) {
                        hint = controller.hint;
                        mode = controller.mode;
                        flag = controller.flag;
                        override = controller.override;
                        afOverride = controller.afOverride;
                     }
                     int aeFlags = controller.computeFlags(hint, flag, override);
                     int requestedAf;
                     // afOverride wins when set; otherwise mode 3 asks for 3 and any other mode
                     // asks for 4.
                     if (afOverride != null) {
                        requestedAf = afOverride;
                     } else {
                        requestedAf = mode == 1 || mode != 3 ? 4 : 3;
                     }
                     CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                     Integer aeMode = CoroutineUtils2.resolveAeMode(controller.config.characteristics, aeFlags);
                     Pair2 aeEntry = new Pair2(aeKey, aeMode);
                     CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                     CameraCharacteristicsView afCharacteristics = controller.config.characteristics;
                     // Falls back when the requested mode is unsupported: 4 if supported, else 1
                     // if supported, else 0. For example, requested 3 with only 1 and 4 supported
                     // yields 4.
                     int afMode = 4;
                     if (CoroutineUtils2.supportedAfModes(afCharacteristics).contains(requestedAf)) {
                        afMode = requestedAf;
                     } else if (!CoroutineUtils2.supportedAfModes(afCharacteristics).contains(4)) {
                        afMode = CoroutineUtils2.supportedAfModes(afCharacteristics).contains(autoMode) ? 1 : 0;
                     }
                     Integer afValue = afMode;
                     Pair2 afEntry = new Pair2(afKey, afValue);
                     CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                     CameraCharacteristicsView awbCharacteristics = controller.config.characteristics;
                     // AWB gets 1 when the supported list contains 1, otherwise 0.
                     int awbMode = CoroutineUtils2.supportedAwbModes(awbCharacteristics).contains(autoMode)
                           || CoroutineUtils2.supportedAwbModes(awbCharacteristics).contains(autoMode) ? 1 : 0;
                     Integer awbValue = awbMode;
                     Map requestParameters = MapUtils.mapOf(new Pair2[]{aeEntry, afEntry, new Pair2(awbKey, awbValue)});
                     try {
                        Future2 request = session.createRequest(requestParameters, RequestType.DEFAULT, Dispatch2.MAIN);
                        List listeners;
                        // Listeners are copied under the lock so the dispatch later runs on a
                        // stable list without holding it.
                        synchronized (controller.lock) {
                           listeners = CollectionUtils.copyOf(controller.listeners);
                        }
                        ListenerDispatch dispatch = new ListenerDispatch(listeners, controller, (byte) 12);
                        ((DeferredResult) request).addListener(dispatch);
                     } catch (Exception error) {
                        controller.reportError(error);
                     }
                  }
               }
               return u16.a;
            }
            case 18:
               ResultUtils.throwOnFailure(result);
               ((SelectionState) this.firstArg).select(((Selection) this.secondArg).value);
               return u16.a;
            case 19: {
               ResultUtils.throwOnFailure(result);
               MutableStateHolder state = (MutableStateHolder) this.firstArg;
               // forces VideoEditorActivity's static initialisation
               int defaultState = VideoEditorActivity.DEFAULT_STATE;
               VideoExportResult exportResult = ((VideoEditorState) state.getValue()).result;
               // Without an export result nothing happens and the activity stays open.
               if (exportResult != null) {
                  Activity activity = (VideoEditorActivity) this.secondArg;
                  Intent intent = new Intent();
                  intent.putExtra("video_editor.output_path", exportResult.outputPath);
                  intent.putExtra("video_editor.cover_path", exportResult.coverPath);
                  intent.putExtra("video_editor.output_duration_ms", exportResult.durationMs);
                  intent.putExtra("video_editor.cover_timestamp_ms", exportResult.coverTimestampMs);
                  intent.putExtra("video_editor.edit_state", exportResult.editState);
                  VideoCheckpointReceipt checkpoint = exportResult.checkpoint;
                  // Checkpoint extras are added only when a checkpoint exists, so whoever reads
                  // the intent must treat them as optional.
                  if (checkpoint != null) {
                     intent.putExtra("video_editor.checkpoint_id", checkpoint.checkpointId);
                     intent.putExtra("video_editor.checkpoint_revision", checkpoint.revision);
                  }
                  // -1 is Activity.RESULT_OK; finish follows so the caller receives this intent.
                  activity.setResult(-1, intent);
                  activity.finish();
               }
               return u16.a;
            }
            case 20: {
               ResultUtils.throwOnFailure(result);
               File filesDir = ((MasterActivity) ((EditorChannels) this.firstArg).context).getFilesDir();
               File videosDir = new File(filesDir, "content_publish_videos");
               File coversDir = new File(filesDir, "content_publish_covers");
               Set keptPaths = CollectionUtils.toSet((Iterable) (List) this.secondArg);
               // FileChannel.tryLock returns null while another program holds this lock, and an
               // OverlappingFileLockException, raised when this JVM already holds an overlapping
               // lock, is treated the same way.
               File lockFile = new File(filesDir, ".video-editor-export.lock");
               RandomAccessFile lockAccess = new RandomAccessFile(lockFile, "rw");
               FileLock lock = null;
               ExportLock exportLock = null;
               try {
                  try {
                     lock = lockAccess.getChannel().tryLock();
                  } catch (OverlappingFileLockException ignored) {
                  }
                  // With no lock the handle is closed at once, and the case returns 0 without
                  // touching any file.
                  if (lock == null) {
                     lockAccess.close();
                  } else {
                     exportLock = new ExportLock(lockAccess, lock);
                  }
               } catch (Exception error) {
                  // If locking fails any other way, the handle is closed before the error
                  // propagates.
                  lockAccess.close();
                  throw error;
               }
               int deleted = 0;
               // stale partial exports are only removed while this process holds the export lock
               if (exportLock != null) {
                  try {
                     // Blank paths are dropped and the rest canonicalised, so kept paths can be
                     // compared with the canonical file paths checked below.
                     ArrayList nonBlank = new ArrayList<>();
                     for (Object path : (Iterable) keptPaths) {
                        if (!StringUtils.isBlank((String) path)) {
                           nonBlank.add(path);
                        }
                     }
                     ArrayList canonicalPaths = new ArrayList<>(CollectionSizes.sizeOrDefault(nonBlank, 10));
                     int size = nonBlank.size();
                     int index = 0;
                     while (index < size) {
                        Object path = nonBlank.get(index);
                        index++;
                        canonicalPaths.add(new File((String) path).getCanonicalPath());
                     }
                     Set keep = CollectionUtils.toSet(canonicalPaths);
                     Iterator iterator = DelayUtils.listOf(new Pair2[]{new Pair2(videosDir, "mp4"), new Pair2(coversDir, "jpg")})
                           .iterator();
                     while (iterator.hasNext()) {
                        Pair2 entry = (Pair2) iterator.next();
                        File dir = (File) entry.first;
                        String extension = (String) entry.second;
                        if (dir.isDirectory()) {
                           File canonicalDir = dir.getCanonicalFile();
                           File canonicalFilesDir = filesDir.getCanonicalFile();
                           String dirName = dir.getName();
                           // A directory whose canonical path is not exactly filesDir plus its
                           // name, such as a symbolic link pointing elsewhere, is skipped.
                           if (!Preconditions2.equal(canonicalDir, new File(canonicalFilesDir, dirName))) {
                              continue;
                           }
                           // Matches names shaped like a lowercase UUID followed by ".partial."
                           // and the extension, such as
                           // "0a1b2c3d-0000-1111-2222-333344445555.partial.mp4"; uppercase hex or
                           // other suffixes do not match.
                           Pattern pattern = Pattern.compile("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}\\.partial\\."
                                 + extension);
                           File[] files = dir.listFiles();
                           // listFiles returns null when the directory cannot be listed; the empty
                           // array then means no deletions.
                           if (files == null) {
                              files = new File[0];
                           }
                           int length = files.length;
                           for (int i = 0; i < length; i++) {
                              File file = files[i];
                              String fileName = file.getName();
                              if (pattern.matcher(fileName).matches() && file.isFile()) {
                                 File canonicalFile = file.getCanonicalFile();
                                 File canonicalParent = dir.getCanonicalFile();
                                 String childName = file.getName();
                                 // A file is counted only when it is a real child (its canonical
                                 // path equals parent plus name), is not in the keep set, and
                                 // delete returns true.
                                 if (Preconditions2.equal(canonicalFile, new File(canonicalParent, childName))
                                       && !keep.contains(file.getCanonicalPath()) && file.delete()) {
                                    deleted++;
                                 }
                              }
                           }
                        }
                     }
                  } catch (Throwable error) {
                     // On any error, the lock and the error go to Closer.suppress before the
                     // rethrow; on success the lock is closed explicitly below.
                     Closer.suppress(exportLock, error);
                     throw error;
                  }
                  exportLock.close();
               }
               // The number of files deleted, which is 0 when the lock was not acquired.
               return new Integer(deleted);
            }
            case 21: {
               ResultUtils.throwOnFailure(result);
               File dir = (File) this.firstArg;
               String checkpointId = ((VideoCheckpointReceipt) this.secondArg).checkpointId;
               boolean deleted = true;
               DraftStore checkpointFile = new DraftStore(dir, checkpointId, "", true);
               Object lock = DraftStore.LOCK;
               VideoCheckpointReceipt receipt = (VideoCheckpointReceipt) this.secondArg;
               Boolean removed;
               // The existence check, read, comparison and delete all run under DraftStore.LOCK,
               // so no other holder of that lock can rewrite the checkpoint in between.
               synchronized (lock) {
                  if (((File) checkpointFile.target).exists()) {
                     checkpointFile.prepare();
                     // A checkpoint larger than 4 MiB (4194304 bytes) throws
                     // IllegalArgumentException instead of being read.
                     if (((File) checkpointFile.target).length() > (long) (4 * 1024 * 1024)) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     File target = (File) checkpointFile.target;
                     byte[] bytes = new AtomicFile(target).readFully();
                     Charset charset = fj0.a;
                     String json = new String(bytes, charset);
                     // Deletes only when the stored "revision" equals the receipt's: stored "r2"
                     // against receipt "r3" keeps the file and returns false. A missing file also
                     // returns false.
                     if (Preconditions2.equal(new JSONObject(json).optString("revision"), receipt.revision)) {
                        File stale = (File) checkpointFile.target;
                        new AtomicFile(stale).delete();
                     } else {
                        deleted = false;
                     }
                  } else {
                     deleted = false;
                  }
                  removed = deleted;
               }
               return removed;
            }
            case 22: {
               ResultUtils.throwOnFailure(result);
               Set movingPhases = ArrayConverter.setOf(new EditPhase[]{EditPhase.DRAGGING, EditPhase.AUDIO_MOVING});
               VideoEditorState state = (VideoEditorState) this.firstArg;
               // Seeking is skipped while the phase is DRAGGING or AUDIO_MOVING, so the player
               // position is set from state only in other phases.
               if (!movingPhases.contains(state.phase)) {
                  ((androidx.media3.common.Player) this.secondArg).seekTo(state.positionMs);
               }
               return u16.a;
            }
            case 23:
               ResultUtils.throwOnFailure(result);
               // The handler is called with an empty string only while the holder's value is true.
               if ((Boolean) ((MutableStateHolder) this.secondArg).getValue()) {
                  ((ActionHandler) this.firstArg).handle("");
               }
               return u16.a;
            case 24: {
               ExportStage idle = ExportStage.IDLE;
               ExportEvent event = (ExportEvent) this.firstArg;
               ResultUtils.throwOnFailure(result);
               VideoEditorViewModel viewModel = (VideoEditorViewModel) this.secondArg;
               // A disposed view model is left untouched.
               if (!viewModel.disposed) {
                  MutableResult stateFlow = viewModel.stateFlow;
                  VideoEditorState next;
                  // ExportDone moves to COMPLETE and stores its result; every other event moves to
                  // READY. Both paths set the export stage to IDLE.
                  if (event instanceof ExportDone) {
                     next = VideoEditorState.copy((VideoEditorState) stateFlow.getValue(), EditPhase.COMPLETE, null, 0L,
                           false, null, idle, null, null, false, false, ((ExportDone) event).result, null, null, false, null,
                           null, null, null, null, null, false, null, false, null, false, 33553358);
                  } else {
                     VideoEditorState current = (VideoEditorState) stateFlow.getValue();
                     EditPhase ready = EditPhase.READY;
                     // ExportCancelled supplies its own message and sets the cancelled flag; any
                     // other non-done event uses the fixed fallback text with the flag false.
                     boolean cancelled = event instanceof ExportCancelled;
                     next = VideoEditorState.copy(current, ready, null, 0L, false, null, idle,
                           cancelled ? ((ExportCancelled) event).message : "导出已取消，可继续编辑", null,
                           false, false, null, null, null, cancelled, null, null, null, null, null, null, false,
                           null, false, null, false, 33546126);
                  }
                  stateFlow.updateState(null, next);
               }
               return u16.a;
            }
            default: {
               ResultUtils.throwOnFailure(result);
               MutableStateHolder holder = (MutableStateHolder) this.secondArg;
               String currentText = ((EditableTextValue) holder.getValue()).text.text;
               String text = (String) this.firstArg;
               // The holder is written only when the text differs. The new value puts both range
               // ends at the text length, for example 3 and 3 for "abc".
               if (!Preconditions2.equal(currentText, text)) {
                  EditableTextValue value = (EditableTextValue) holder.getValue();
                  int length = text.length();
                  holder.setValue(EditableTextValue.copy(value, new AnnotatedText(text), TimelineUtils.packRange(length, length), 4));
               }
               return u16.a;
            }
         }
      } catch (Throwable error) {
         // Any throwable from a body, checked or not, is rethrown as is through sneakyThrow; the
         // throw keyword only satisfies the compiler, since sneakyThrow never returns.
         throw sneakyThrow(error);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown without wrapping
      // and without a ClassCastException.
      throw (T) thrown;
   }
}
