/*
 * Runnable with three modes, chosen by the constructor and kept in kind, that share generic fields
 * and are cast back in run. Mode 2 decodes each stop-motion frame to an even-sized JPEG in the
 * cache directory, records it in tempFiles and reports progress for each frame, then builds a
 * one-sequence composition from the frames and posts a PostTask to the handler. Mode 1 attaches a
 * CompositionListener to the prepared transformer, stores the items in resultRef and hands an
 * ExportTask2 to TaskRunner2. Mode 0 either runs the cancel handler or starts
 * VideoRenderer.runExport with callbacks wrapped in CancellableCallback. The cancelled flag and
 * resultRef are the state shared with the tasks each mode starts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class StopMotionPreparer implements Runnable {
   /**
    * Set to 2, 1 or 0 by the first, second and third constructor respectively; run switches on it.
    */
   public final byte kind;
   public final AtomicBoolean cancelled;
   /**
    * These Object fields hold different types depending on kind, and run casts them back per mode.
    * For example, output is the output File in mode 2, the completed flag in mode 1 and an
    * AtomicReference in mode 0.
    */
   public final Object source;
   public final Object renderer;
   public final Object listener;
   public final Object holder;
   public final Handler handler;
   public final AtomicReference resultRef;
   public final Object callback;
   public final Object dispatcher;
   public final Serializable output;
   public final Object resultCallback;
   public final ErrorSink errorCallback;

   /**
    * Mode 2 constructor: tempFiles is stored in holder and the progress sink in callback, which is
    * where the mode-2 branch of run reads them.
    */
   public StopMotionPreparer(StopMotionConfig config, VideoRenderer renderer, Handler handler, ClickListener listener, AtomicBoolean cancelled, ArrayList tempFiles, ErrorSink progress, File outputFile, AtomicReference resultRef, ActionDispatcher2 dispatcher, ErrorSink resultCallback, ErrorSink errorCallback) {
      super();
      this.kind = 2;
      this.source = config;
      this.renderer = renderer;
      this.handler = handler;
      this.listener = listener;
      this.cancelled = cancelled;
      this.holder = tempFiles;
      this.callback = progress;
      this.output = outputFile;
      this.resultRef = resultRef;
      this.dispatcher = dispatcher;
      this.resultCallback = resultCallback;
      this.errorCallback = errorCallback;
   }

   /**
    * Mode 1 constructor: the completed flag goes into output, the output File into resultCallback
    * and frameCallback into listener.
    */
   public StopMotionPreparer(ValueManager result, TransformerHolder transformerHolder, AtomicReference resultRef, ErrorSink errorSink, VideoRenderer controller, FileHolder format, AtomicBoolean cancelled, AtomicBoolean completed, File outputFile, ExportRequest frameCallback, Handler handler, ErrorSink errorCallback) {
      super();
      this.kind = 1;
      this.source = result;
      this.holder = transformerHolder;
      this.resultRef = resultRef;
      this.callback = errorSink;
      this.renderer = controller;
      this.dispatcher = format;
      this.cancelled = cancelled;
      this.output = completed;
      this.resultCallback = outputFile;
      this.listener = frameCallback;
      this.handler = handler;
      this.errorCallback = errorCallback;
   }

   /**
    * Mode 0 constructor: callbackRef is kept in callback and outputRef in output.
    */
   public StopMotionPreparer(AtomicBoolean cancelled, CancelHandler cancelHandler, VideoRenderer controller, ExportRequest frameCallback, FrameTransformer transformer, Handler handler, AtomicReference resultRef, AtomicReference callbackRef, FileHolder format, AtomicReference outputRef, ErrorSink resultCallback, ErrorSink errorCallback) {
      super();
      this.kind = 0;
      this.cancelled = cancelled;
      this.source = cancelHandler;
      this.renderer = controller;
      this.listener = frameCallback;
      this.holder = transformer;
      this.handler = handler;
      this.resultRef = resultRef;
      this.callback = callbackRef;
      this.dispatcher = format;
      this.output = outputRef;
      this.resultCallback = resultCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public final void run() {
      // Any kind other than 0 or 1 falls into default, which is the stop-motion branch built by
      // the first constructor.
      switch (this.kind) {
         case 0: {
            AtomicBoolean cancelled = this.cancelled;
            CancelHandler cancelHandler = (CancelHandler) this.source;
            VideoRenderer controller = (VideoRenderer) this.renderer;
            ExportRequest frameCallback = (ExportRequest) this.listener;
            FrameTransformer transformer = (FrameTransformer) this.holder;
            Handler handler = this.handler;
            AtomicReference resultRef = this.resultRef;
            AtomicReference callbackRef = (AtomicReference) this.callback;
            FileHolder format = (FileHolder) this.dispatcher;
            AtomicReference outputRef = (AtomicReference) this.output;
            ErrorSink resultCallback = (ErrorSink) this.resultCallback;
            ErrorSink errorCallback = (ErrorSink) this.errorCallback;
            // Cancellation is checked once here; after that the same flag is passed to runExport.
            if (cancelled.get()) {
               cancelHandler.handleCancel();
            } else {
               controller.runExport(
                  frameCallback,
                  transformer,
                  new CancellableCallback(cancelHandler, resultCallback, (byte) 7),
                  new CancellableCallback(cancelHandler, errorCallback, (byte) 8),
                  cancelled,
                  handler,
                  resultRef,
                  callbackRef,
                  format,
                  outputRef
               );
            }
            return;
         }
         case 1: {
            ValueManager result = (ValueManager) this.source;
            TransformerHolder transformerHolder = (TransformerHolder) this.holder;
            AtomicReference resultRef = this.resultRef;
            ErrorSink errorSink = (ErrorSink) this.callback;
            VideoRenderer controller = (VideoRenderer) this.renderer;
            FileHolder format = (FileHolder) this.dispatcher;
            AtomicBoolean cancelled = this.cancelled;
            AtomicBoolean completed = (AtomicBoolean) this.output;
            File outputFile = (File) this.resultCallback;
            ExportRequest frameCallback = (ExportRequest) this.listener;
            Handler handler = this.handler;
            ErrorSink errorCallback = this.errorCallback;
            // A null result means no composition was built, which is reported through errorSink
            // instead of being thrown.
            if (result != null) {
               PlayerState playerState = result.playerState;
               List items = result.items;
               Object transformer = transformerHolder.value;
               // The transformer must already be set in the holder; if it is not,
               // Preconditions2.throwUninitialized is called with "transformer" and run ends with
               // an exception.
               if (transformer == null) {
                  Preconditions2.throwUninitialized("transformer");
                  throw null;
               }

               Composition composition = (Composition) transformer;
               CompositionListener compositionListener = new CompositionListener(controller, items);
               composition.checkThread();
               composition.listeners.add(compositionListener);
               // resultRef holds the items before the export task is submitted.
               resultRef.set(items);
               TaskRunner2.execute(
                  new ExportTask2(
                     format,
                     cancelled,
                     completed,
                     controller,
                     items,
                     transformerHolder,
                     playerState,
                     outputFile,
                     frameCallback,
                     errorSink,
                     handler,
                     errorCallback,
                     resultRef
                  )
               );
            } else {
               errorSink.invoke(new IllegalStateException("Failed to create composition"));
            }
            return;
         }
         default: {
            StopMotionConfig config = (StopMotionConfig) this.source;
            VideoRenderer renderer = (VideoRenderer) this.renderer;
            Handler handler = this.handler;
            ClickListener listener = (ClickListener) this.listener;
            AtomicBoolean cancelled = this.cancelled;
            ArrayList tempFiles = (ArrayList) this.holder;
            ErrorSink progress = (ErrorSink) this.callback;
            File outputFile = (File) this.output;
            AtomicReference resultRef = this.resultRef;
            ActionDispatcher2 dispatcher = (ActionDispatcher2) this.dispatcher;
            ErrorSink resultCallback = (ErrorSink) this.resultCallback;
            ErrorSink errorCallback = (ErrorSink) this.errorCallback;
            try {
               // The rounded frame rate is held at least 1, which also keeps the division below
               // finite. For example, 30 gives 1E06 / 30 = 33333.3, which rounds to 33333, and 0.4
               // rounds to 0 and becomes 1, giving 1,000,000.
               int frameRate = Image.roundToInt(config.frameRate);
               if (frameRate < 1) {
                  frameRate = 1;
               }

               long frameDurationUs = Image.roundToInt(1E06 / frameRate);
               // A null or non-positive width or height in the config triggers the fallback below,
               // which reads frames.get(0), so at least one frame is required; otherwise the
               // exception is caught and reported.
               int width = config.width != null ? config.width : 0;
               int height = config.height != null ? config.height : 0;
               MediaSize size;
               // size stays null when the config supplies both dimensions, so no frame gets a
               // rotation from it.
               if (width > 0 && height > 0) {
                  size = null;
               } else {
                  // Fall back to the first frame's own dimensions
                  size = FrameImage.readSize(((StopMotionFrame) config.frames.get(0)).value);
                  // If the first frame's size cannot be read, both dimensions fall back to 2.
                  width = size != null ? size.width : 2;
                  height = size != null ? size.height : 2;
               }

               // Output dimensions are rounded down to even values, at least 2
               if (width <= 0) {
                  width = 2;
               }
               // For example, a width of 1081 becomes 1080, and a width of 1 becomes 0 and is then
               // raised to 2.
               int evenWidth = Math.max(2, width - width % 2);
               if (height <= 0) {
                  height = 2;
               }
               int evenHeight = Math.max(2, height - height % 2);
               // Used only as the denominator of the progress fraction.
               int frameCount = config.frames.size();
               ArrayList frameFiles = new ArrayList<>();
               ArrayList frames = config.frames;
               int total = frames.size();
               int index = 0;
               int position = 0;
               while (position < total) {
                  Object item = frames.get(position);
                  position++;
                  int next = index + 1;
                  // Throws if the running index has overflowed past Integer.MAX_VALUE.
                  if (index < 0) {
                     CollectionUtils.throwIndexOverflow();
                     throw null;
                  }

                  StopMotionFrame frame = (StopMotionFrame) item;
                  // Cancellation is checked before each frame; returning here posts nothing, and
                  // files already written stay in tempFiles.
                  if (cancelled.get()) {
                     return;
                  }

                  FrameImage image = frame.value;
                  // The rotation read with the first frame's size is applied only to frame 0, and
                  // only when the fallback size read happened.
                  Integer rotation = index == 0 && size != null ? size.rotation : null;
                  Bitmap bitmap = FrameImage.decode(image, evenWidth, evenHeight, rotation, 8);
                  if (bitmap == null) {
                     // A null bitmap becomes an exception whose message names the frame index; it
                     // is caught below and sent to errorCallback.
                     throw new IllegalStateException("Failed to decode frame " + index + " (" + frame.value.describe() + ")");
                  }

                  File cacheDir = renderer.context.getCacheDir();
                  // The current time plus the index keeps names distinct between frames and
                  // between runs.
                  File file = new File(cacheDir, "stopmotion_frame_" + System.currentTimeMillis() + "_" + index + ".jpg");
                  FileOutputStream stream = new FileOutputStream(file);
                  // If compress throws, the stream is closed with that throwable attached and it
                  // is rethrown; on success the stream is closed and only then is the bitmap
                  // recycled.
                  try {
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                  } catch (Throwable t) {
                     Closer.closeFinally(stream, t);
                     throw t;
                  }
                  stream.close();
                  bitmap.recycle();
                  // Each file is added to tempFiles while holding the list's own lock.
                  synchronized (tempFiles) {
                     tempFiles.add(file);
                  }

                  Long duration = frame.tag;
                  // A per-frame tag overrides the duration derived from the frame rate.
                  long durationUs = duration != null ? duration : frameDurationUs;
                  frameFiles.add(new FrameFile(file, durationUs));
                  // Frame extraction accounts for the first 20% of the progress
                  progress.invoke((double) next / frameCount * 0.2);
                  // The index advances only after the frame is written; with 4 frames, the
                  // progress reported after the second is 2 / 4 * 0.2 = 0.1.
                  index = next;
               }

               String fit = config.fit;
               // Maps "stretch" to 2, "cover" to 1 and any other value to 0; fit must be non-null,
               // because equals is called on it.
               ScaleConfig scale = ScaleConfig.create(evenWidth, evenHeight, fit.equals("stretch") ? 2 : fit.equals("cover") ? 1 : 0);
               // The same scale effect chain is attached to every frame item.
               EffectChain effects = new EffectChain(EmptyList.INSTANCE, CollectionUtils.listOf(scale));
               ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(frameFiles, 10));
               int frameFileCount = frameFiles.size();
               int fileIndex = 0;
               while (fileIndex < frameFileCount) {
                  FrameFile frameFile = (FrameFile) frameFiles.get(fileIndex);
                  fileIndex++;
                  ItemBuilder itemBuilder = new ItemBuilder();
                  itemBuilder.uri = Uri.fromFile(frameFile.file);
                  itemBuilder.mimeType = "image/jpeg";
                  // Integer division truncates, and the result is held at 1 ms or more: 33333
                  // gives 33 ms, and 500 gives 0, raised to 1.
                  long durationMs = frameFile.durationUs / 1000L;
                  if (durationMs < 1L) {
                     durationMs = 1L;
                  }
                  itemBuilder.setDurationMs(durationMs);
                  ConsumerTarget entry = itemBuilder.build();
                  RequestBuilder editedBuilder = new RequestBuilder(entry);
                  // Always holds here, because frameRate was raised to at least 1 above.
                  Checks.checkArgument(frameRate > 0);
                  editedBuilder.frameRate = frameRate;
                  editedBuilder.effects = effects;
                  items.add(new RequestWrapper(editedBuilder));
               }

               Set trackTypes = Strings.setOf(new Integer[] {2});
               SequenceBuilder sequenceBuilder = new SequenceBuilder(trackTypes);
               ((ListBuilder) sequenceBuilder.items).addAll(items);
               List sequences = CollectionUtils.listOf(new ProjectConfigGroup(sequenceBuilder));
               PlayerState composition = new ListTransform(sequences).build();
               // The built composition is handed to PostTask through the handler, together with
               // the callbacks and the result reference.
               handler.post(
                  new PostTask(cancelled, listener, renderer, config, composition, outputFile, handler, resultRef, dispatcher, resultCallback, errorCallback)
               );
               return;
            } catch (Exception error) {
               int level = Logger4.level;
               Logger4.error("ProVideoEditor-Renderer", "Stop-motion preparation failed: " + error.getMessage());
               listener.invoke();
               handler.post(new DispatchRunnable2(errorCallback, error, (byte) 24));
               return;
            }
         }
      }
   }
}
