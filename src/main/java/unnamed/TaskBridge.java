/*
 * Multipurpose adapter whose byte kind decides what the untyped payload holds, and so which of its
 * many interface methods make sense. Constructors either build a default payload for a kind, take
 * one from the caller, or register a Flutter method-channel handler that wraps this object. Most
 * methods cast payload to the type their kind expects and forward to it, so a call made on a
 * bridge of the wrong kind fails with a ClassCastException. The roles include submitting video
 * encoder buffers, creating ViewModels from initializer entries, producing JPEG image packets,
 * finishing merged media-period preparation, building map markers, writing to a Parcel and looking
 * up localized strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.common.util.concurrent.FutureCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TaskBridge implements FutureMapper, FutureCallback, Callable, MarkerSink, LoadingCallback, ModelLoaderFactory, ViewModelProvider.Factory, InstanceFactory, CompleterResolver, SequenceableCallback, DocumentSource {
    /**
     * Fixed at construction; toString and the byte-only constructor switch on it, and every other
     * method assumes payload matches it.
     */
    public final byte kind;

    /**
     * Shared state whose type depends on kind; it stays null for the channel constructors and the
     * (kind, boolean) constructor unless assigned later.
     */
    public Object payload;

    /**
     * Kind 29: routes "flutter/mousecursor" channel calls to a MultiHandler (variant 3) that wraps
     * this bridge.
     */
    public TaskBridge(DartMessenger messenger) {
        this.kind = 29;
        MultiHandler dd = new MultiHandler(this, (byte) 3);
        var methodChannel = new MethodChannel(messenger, "flutter/mousecursor", MethodCodecImpl.INSTANCE, null);
        methodChannel.setMethodCallHandler(dd);
    }

    @Override
    public void onSuccess(Object obj) {
        EncoderInputBuffer buffer = (EncoderInputBuffer) obj;
        var videoRecorder = (VideoRecorder) payload;
        var timestamp = videoRecorder.clock.now();
        buffer.setPresentationTime(timestamp);
        // The finished flag keeps a buffer from being submitted twice; a finished buffer falls
        // through to the state error.
        if (!buffer.finished.get()) {
            buffer.lastBuffer = true;
            buffer.submit();
            // The non-cancellation-propagating wrapper keeps a cancel of this watch from
            // cancelling the buffer's own completion future; the DelegateBridge callback runs on
            // the recorder's executor.
            FutureOps.addCallback(FutureOps.nonCancellationPropagating(buffer.completionFuture), new DelegateBridge(this, (byte) 3), videoRecorder.executor);
            return;
        }
        StateErrors.fail("The buffer is submitted or canceled.");
    }

    @Override
    public String toString() {
        // Kinds 0 and 8 describe themselves by their payload; other kinds use the Object default.
        switch (kind) {
            case 0: return ((DepthSortedSet) payload).toString();
            case 8: return ((CallableTask) payload).toString();
            default: return super.toString();
        }
    }

    /**
     * Kind 21: routes "flutter/keyboard" channel calls to a KeyboardHandler that wraps this
     * bridge.
     */
    public TaskBridge(BinaryMessenger messenger) {
        this.kind = 21;
        KeyboardHandler sl = new KeyboardHandler(this);
        var methodChannel = new MethodChannel(messenger, "flutter/keyboard", MethodCodecImpl.INSTANCE, null);
        methodChannel.setMethodCallHandler(sl);
    }

    public TaskBridge(byte kind) {
        this.kind = kind;
        // Builds the default payload each listed kind needs; any kind not listed, kind 0 included,
        // gets a depth-ordered DepthSortedSet.
        switch (kind) {
            case 1:  payload = (SmallDisplaySizeQuirk) Camera2DeviceQuirks.getQuirks().find(SmallDisplaySizeQuirk.class); break;
            case 7:  payload = DefaultValues.EMPTY; break;
            case 12: payload = new ScaleSpec(5, 1.0f, false, (byte)0); break;
            case 16: payload = new MultiHandler(null, (byte) 2); break;
            case 18: payload = new ArrayList(); break;
            // findJpegEndOffset reads this; if the quirk is null, that method returns the full
            // array length without scanning.
            case 20: payload = (LargeJpegImageQuirk) CoreDeviceQuirks.quirks.find(LargeJpegImageQuirk.class); break;
            case 22: payload = new NodeVector(new PendingEntry[16]); break;
            // Kind 24 enters the new store right away unless it is disposed; entering an
            // already-entered store fails, and entered is set only after onEnter.
            case 24:
                var m = new ManagedValuesStore();
                payload = m;
                if (!m.disposed) {
                    if (m.entered) {
                        CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    m.onEnter();
                    m.entered = true;
                }
                // Returns rather than breaks so the default branch is not reached with the store
                // already assigned.
                return;
            case 27: payload = new MarkerOptions(); break;
            default: payload = new DepthSortedSet(NodeOrder.DEPTH_COMPARATOR);
        }
    }

    /**
     * The boolean only selects this overload; payload stays null.
     */
    public TaskBridge(byte kind, boolean z) {
        this.kind = kind;
    }

    public TaskBridge(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 17: extractJpegPacket expects this DelegateBridge's payload to be an
     * IncorrectJpegMetadataQuirk or null.
     */
    public TaskBridge(QuirkRegistry quirks) {
        this.kind = 17;
        this.payload = new DelegateBridge(quirks);
    }

    @Override
    public FutureResult apply(Object obj) throws Exception {
        return FutureOps.immediateFuture(((ValueFunction) payload).transform(obj));
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        KClass modelClass = JvmClassMappingKt.getKotlinClass(cls);
        InitializerEntry[] initializers = (InitializerEntry[]) payload;
        InitializerEntry[] entries = (InitializerEntry[]) Arrays.copyOf(initializers, initializers.length);
        int i = 0;
        int length = entries.length;

        InitializerEntry match = null;
        while (true) {
            if (i >= length) {
                break;
            }

            InitializerEntry entry = entries[i];
            if (entry.modelClass.equals(modelClass)) {
                match = entry;
                break;
            }

            i++;
        }

        ViewModel viewModel = null;
        if (match != null) {
            viewModel = (ViewModel) match.initializer.create(extras);
        }

        // A missing entry and an initializer that returns null both end in the same failure naming
        // the class.
        if (viewModel != null) {
            return viewModel;
        } else {
            InitializerErrors.fail(modelClass.getQualifiedName(), "No initializer set for given class ");
            return null;
        }
    }

    @Override
    public ResourceLoader createDataFetcher(LoaderOptions options) {
        return new HandlerResourceLoader((MultiHandler) payload);
    }

    /**
     * Encodes the YUV image to JPEG inside the crop rect with the input quality and rotation, then
     * reads Exif from the encoded bytes. Encode failures use error code 1, Exif failures code 0.
     */
    public static ImagePacket encodeJpegPacket(PacketInput input) throws CaptureFailure {
        ImagePacket packet = input.packet;

        Image image = (Image) packet.data;
        Rect rect = packet.cropRect;

        byte[] jpegBytes;
        try {
            jpegBytes = ImageUtils.yuvToJpeg(image, rect, input.jpegQuality, packet.rotationDegrees);
        } catch (EncodeFailure e) {
            throw new CaptureFailure("Failed to encode the image to JPEG.", e, 1);
        }

        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jpegBytes);
            ExifData exif = new ExifData(new ExifInterface(byteArrayInputStream));

            // The output describes the cropped image: a crop (100,50)-(740,530) yields size
            // 640x480 and crop rect (0,0,640,480).
            int width = rect.width();
            int height = rect.height();
            Size size = new Size(width, height);
            Rect rect2 = new Rect(0, 0, width, height);
            int i = packet.rotationDegrees;
            Matrix matrix = packet.transform;
            Matrix matrix3 = new Matrix(matrix);

            int left = rect.left;
            float f = left;
            int top = rect.top;
            float f2 = top;
            // Shifting by the crop origin, (-100,-50) in the example, makes points the transform
            // mapped into the full frame land relative to the cropped image.
            matrix3.postTranslate(-f, -f2);

            return new ImagePacket(jpegBytes, exif, ImageFormat.JPEG, size, rect2, i, matrix3, packet.captureResult);
        } catch (IOException e2) {
            throw new CaptureFailure("Failed to extract Exif from YUV-generated JPEG", e2, 0);
        }
    }

    /**
     * Nodes must be attached before removal or insertion; payload is the kind-0 DepthSortedSet.
     */
    public final boolean removeNode(ComposeNodeState node) {
        if (!node.isAttached()) {
            NodeErrors.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.payload).remove(node);
    }

    public final void addNode(ComposeNodeState node) {
        if (!node.isAttached()) {
            NodeErrors.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.payload).add(node);
    }

    /**
     * Copies the first plane's bytes; when the metadata quirk is present the copy may be trimmed
     * so it starts at a valid image start. The caller's format replaces the packet's format, while
     * Exif, size, crop, rotation, transform and capture result carry over.
     */
    public final ImagePacket extractJpegPacket(PacketInput input, int format) {
        ImagePacket packet = input.packet;
        DelegateBridge bridge = (DelegateBridge) this.payload;
        Image image = (Image) packet.data;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) bridge.payload;
        byte[] bArr;

        if (quirk != null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bArr = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bArr);

            // Walk the segments up to the start-of-scan marker; if that fails, cut from the next start-of-image marker
            int start = 0;
            // Scanning starts after the two-byte start-of-image marker; each segment is 0xFF, a
            // type byte and a big-endian length that includes the length field itself.
            int i3 = 2;
            while (true) {
                if (i3 + 4 <= capacity && bArr[i3] == -1) {
                    if ((bArr[i3 + 1] & 255) != 218) {
                        int i4 = ((bArr[i3 + 2] & 255) << 8) | (bArr[i3 + 3] & 255);
                        // Example: bytes FF E1 00 10 at index 2 give length 16, so the next marker
                        // is read at 20.
                        i3 = i3 + 2 + i4;
                        continue;
                    }
                } else {
                    int i5 = 2;
                    while (true) {
                        int i6 = i5 + 1;
                        if (i6 > capacity) {
                            start = -1;
                            break;
                        }
                        if (bArr[i5] == -1 && bArr[i6] == -40) {
                            start = i5;
                            break;
                        }
                        i5 = i6;
                    }
                    if (start == -1) {
                        // If no FF D8 pair exists, the whole copy is kept unchanged.
                        break;
                    }
                }
                // Reaching start-of-scan keeps start at 0, so only bytes past the buffer limit are
                // dropped; after a broken segment chain, the bytes before the found FF D8 are
                // dropped.
                bArr = Arrays.copyOfRange(bArr, start, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            bArr = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bArr);
        }

        ExifData exif = packet.exif;
        // The input packet must already carry Exif data; it is passed through rather than re-read
        // from the trimmed bytes.
        Objects.requireNonNull(exif);
        Size size = packet.size;
        Rect rect = packet.cropRect;
        int i7 = packet.rotationDegrees;
        Matrix matrix = packet.transform;
        CaptureResultInfo captureResult = packet.captureResult;
        return new ImagePacket(bArr, exif, format, size, rect, i7, matrix, captureResult);
    }

    /**
     * Called once per prepared child period; only the call that brings the pending count to zero
     * or below builds the merged track groups.
     */
    public final void completeBatch() {
        MergingPeriod merging = (MergingPeriod) this.payload;
        int count = merging.pendingPrepareCount - 1;
        merging.pendingPrepareCount = count;

        if (count > 0) {
            return;
        }

        // First pass sizes the array; periods with 2 and 3 groups give 5 slots.
        int total = 0;
        for (SourcePeriod period : merging.periods) {
            period.assertPrepared();
            total += period.trackGroups.length;
        }

        TrackGroup[] groups = new TrackGroup[total];
        SourcePeriod[] periods = merging.periods;
        int i = 0;

        // Second pass fills slots in period order: slots 0-1 from the first period, 2-4 from the
        // second in the example.
        for (SourcePeriod period : periods) {
            period.assertPrepared();
            int count3 = period.trackGroups.length;
            for (int i3 = 0; i3 < count3; ++i3) {
                period.assertPrepared();
                groups[i] = period.trackGroups.get(i3);
                ++i;
            }
        }

        TrackGroupArray trackGroupList = new TrackGroupArray(groups);
        merging.trackGroups = trackGroupList;
        // The callback is told only after trackGroups is assigned, so it can read the merged
        // result.
        merging.callback.onPrepared(merging);
    }

    /** Kind 9: the PDF reader's document file (payload), opened read-only. */
    @Override
    public ParcelFileDescriptor open(Context context) throws IOException {
        return ParcelFileDescriptor.open((File) this.payload, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    public final void writeFloat(float value) {
        ((Parcel) this.payload).writeFloat(value);
    }

    @Override
    public Object create() {
        MapBuilder mapbuilder = (MapBuilder) this.payload;
        SerializerSet serializers = (SerializerSet) mapbuilder.serializers;
        LoaderOptions options = (LoaderOptions) mapbuilder.options;
        return new OptionsLoader(serializers, options);
    }

    @Override
    public FutureResult call() {
        ((CallableTask) this.payload).call();
        return DoneFutures.NULL_RESULT;
    }

    public final void writeByte(byte b) {
        ((Parcel) this.payload).writeByte(b);
    }

    /**
     * The setters below forward to the kind-27 MarkerOptions payload, except setEnabled, which
     * does nothing.
     */
    @Override
    public void setAlpha(float f) {
        ((MarkerOptions) this.payload).alpha(f);
    }

    @Override
    public void setAnchor(float f, float f2) {
        ((MarkerOptions) this.payload).anchor(f, f2);
    }

    @Override
    public void setDraggable(boolean z) {
        ((MarkerOptions) this.payload).draggable(z);
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void setFlat(boolean z) {
        ((MarkerOptions) this.payload).setFlat(z);
    }

    @Override
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        ((MarkerOptions) this.payload).icon(bitmapDescriptor);
    }

    @Override
    public void setInfoWindowEnabled(boolean z) {
        ((MarkerOptions) this.payload).infoWindowEnable(z);
    }

    @Override
    public void setPosition(LatLng latLng) {
        ((MarkerOptions) this.payload).position(latLng);
    }

    @Override
    public void setRotateAngle(float f) {
        ((MarkerOptions) this.payload).rotateAngle(f);
    }

    @Override
    public void setSnippet(String str) {
        ((MarkerOptions) this.payload).snippet(str);
    }

    @Override
    public void setTitle(String str) {
        ((MarkerOptions) this.payload).title(str);
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        var future = (ListFuture) this.payload;
        Coroutines.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void setVisible(boolean z) {
        ((MarkerOptions) this.payload).visible(z);
    }

    @Override
    public void setZIndex(float f) {
        ((MarkerOptions) this.payload).zIndex(f);
    }

    @Override
    public void onFailure(Throwable th) {
        ((VideoRecorder) this.payload).reportError("Unable to acquire InputBuffer.", th, 0);
    }

    @Override
    public void onFrameReleased(SequenceableSource source) {
        var merging = (MergingPeriod) this.payload;
        merging.callback.onFrameReleased(merging);
    }

    // Writes the unit type as a byte (0, 1 or 2) followed by the value when the type is set
    public final void writeSizedLong(long j) {
        // A type equal to zero writes only the byte 0; byte 1 or 2 is followed by the float value.
        long type = TextUnits.getType(j);
        int i = 0;
        if (!TextUnitTypes.isSameType(type, 0L)) {
            if (TextUnitTypes.isSameType(type, 4294967296L)) {
                i = 1;
            } else if (TextUnitTypes.isSameType(type, 8589934592L)) {
                i = 2;
            }
        }

        writeByte((byte) i);

        if (!TextUnitTypes.isSameType(TextUnits.getType(j), 0L)) {
            writeFloat(TextUnits.getValue(j));
        }
    }

    public final String getLocalizedString(String str, String str2) {
        // A non-null locale tag gives a context with a copy of the current configuration set to
        // that locale; null uses the base context.
        Context context = ((LocaleResources) this.payload).context;

        Context configurationContext;
        if (str2 != null) {
            Locale locale = LocaleResources.parseLocale(str2);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            configurationContext = context.createConfigurationContext(configuration);
        } else {
            configurationContext = context;
        }

        String packageName = context.getPackageName();
        // The name is looked up in the app's own package; identifier 0 means no such string
        // resource, so null is returned.
        int identifier = configurationContext.getResources().getIdentifier(str, "string", packageName);
        if (identifier != 0) {
            return configurationContext.getResources().getString(identifier);
        } else {
            return null;
        }
    }

    /**
     * Returns how many leading bytes to keep: the full length unless the large-JPEG quirk applies
     * and an end-of-image marker is found after the start of scan.
     */
    public final int findJpegEndOffset(byte[] bArr) {
        var largeJpegQuirk = (LargeJpegImageQuirk) this.payload;

        // The scan needs the quirk object, plus a listed Samsung model, the quirk's e() check, or
        // more than 10,000,000 bytes.
        boolean isLargeJpeg = largeJpegQuirk != null && (("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) || LargeJpegImageQuirk.e() || bArr.length > 10000000);

        if (isLargeJpeg) {
            // Skip segments up to the start-of-scan marker, then find the end-of-image marker after it
            int endOffset = -1;
            int i = 2;
            while (i + 4 <= bArr.length && bArr[i] == -1) {
                int pos = i + 2;
                int length = ((bArr[i + 3] & 255) | ((bArr[pos] & 255) << 8));

                // At start-of-scan the search for FF D9 begins at this segment's length field and
                // stops at the first match.
                if (bArr[i + 1] == -38) {
                    while (pos + 2 <= bArr.length) {
                        if (bArr[pos] == -1 && bArr[pos + 1] == -39) {
                            // Example: FF D9 at index 5000 returns 5002, so trailing bytes after
                            // the marker are dropped.
                            endOffset = pos + 2;
                            break;
                        }
                        pos++;
                    }
                    break;
                }
                // A broken segment chain or no FF D9 leaves endOffset at -1, which falls back to
                // the full length.
                i += length + 2;
            }

            if (endOffset != -1) {
                return endOffset;
            } else {
                return bArr.length;
            }
        } else {
            return bArr.length;
        }
    }

    public final void removeListener(SaveFileBlock saveFileBlock) {
        // Persistent blocks are never removed; others are removed while holding the list's own
        // lock.
        if (!saveFileBlock.persistent) {
            var registry = (ListenerRegistry) this.payload;
            java.util.List list = (java.util.List) registry.listeners;
            synchronized(list) {
                list.remove(saveFileBlock);
            }
        }
    }
}
