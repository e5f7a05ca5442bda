/*
 * Exercises device-facing plugin classes one at a time under Robolectric, and each test checks
 * what comes out the far end. Input is built by hand rather than loaded: a QR code is drawn into a
 * raw luminance frame, jpeg() assembles a JPEG byte by byte, and i420() wraps an I420 frame over
 * fixed planes. Callbacks run on the calling thread, either through Runnable::run executors or by
 * idling the main looper, so every assertion sees finished work. The only state shared between
 * tests is Robolectric's application and its log buffer.
 */
package com.brareto.social.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.sidecar.SidecarDisplayFeature;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.Decoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

import unnamed.AudioActionDispatcher;
import unnamed.BluetoothHeadset;
import unnamed.CroppedLuminanceSource;
import unnamed.DispatchTask;
import unnamed.DisplayFeatureMapper;
import unnamed.ExifOrientationParser;
import unnamed.LayoutListenerEntry;
import unnamed.PluginHandler;
import unnamed.PolylineHandle;
import unnamed.WindowLayoutListener;
import unnamed.WindowLayoutState;
import unnamed.WindowLayoutTracker;

/** Device plugins: barcode decoding from a camera frame, image loading's EXIF orientation, map polylines, video capture to a file, audio routes and window layouts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void qrCodeInCameraFrameDecodesThroughCroppedSource() throws Exception {
        // The writer returns a 120 by 120 matrix in which a set bit is a dark module; the loop
        // below copies it into the frame as 0 for dark and 0xFF for light.
        BitMatrix code = new QRCodeWriter().encode("brareto:42", BarcodeFormat.QR_CODE, 120, 120);
        // A camera frame wider and taller than the crop; the code sits in its top-left corner.
        int dataWidth = 160;
        int dataHeight = 140;
        // The frame uses one byte per pixel in row-major order, as a luminance plane does, so it
        // holds 160 × 140 = 22,400 bytes.
        byte[] frame = new byte[dataWidth * dataHeight];
        // Filling with 0xFF first makes every pixel outside the copied 120 by 120 area light.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                // Pixel (x, y) lands at y * 160 + x; for example, (5, 2) goes to index 325.
                frame[y * dataWidth + x] = code.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        // The 130 and 125 values lie between the code's 120 pixels and the frame's 160 by 140, and
        // the decode below succeeds only if the source presents the code's pixels intact.
        CroppedLuminanceSource source = new CroppedLuminanceSource(frame, dataWidth, dataHeight, 130, 125);
        // The returned text must be exactly the string encoded above.
        assertEquals("brareto:42", new Decoder(new QRCodeReader()).decode(source).getText());
    }

    @Test
    public void exifOrientationReadFromJpeg() throws Exception {
        ExifOrientationParser parser = new ExifOrientationParser();
        // The second argument is null, so the orientation has to come from the buffer's bytes
        // alone.
        assertEquals(6, parser.getOrientation(ByteBuffer.wrap(jpeg(6)), null));
        // A JPEG without an orientation tag reads as undefined (0), reported as Glide's unknown (-1).
        assertEquals(-1, parser.getOrientation(ByteBuffer.wrap(jpeg(-1)), null));
    }

    @Test
    public void polylineKeepsPointsAndOptionsAsSet() {
        Polyline line = new Polyline("line-1");
        PolylineHandle handle = new PolylineHandle(line);
        // The list is compared with equals later, so the assertion checks the two points' contents
        // and order, not identity.
        ArrayList<LatLng> points = new ArrayList<>(Arrays.asList(new LatLng(39.9, 116.4), new LatLng(31.2, 121.5)));
        handle.setPoints(points);
        handle.setLineCapType(PolylineOptions.LineCapType.LineCapArrow);
        // Reading line.points and line.getOptions() directly shows that values set on the handle
        // appear on the wrapped Polyline.
        assertEquals(points, line.points);
        assertEquals(PolylineOptions.LineCapType.LineCapArrow, line.getOptions().lineCapType);
        // The handle was never given an id, so this one comes from the Polyline it wraps.
        assertEquals("line-1", handle.id);
    }

    @Test
    public void windowLayoutListenersShareOneRegistrationPerContext() {
        // Each registration the tracker makes with the component lands in this list, so the test
        // can count registrations and call the consumer directly.
        List<Consumer<?>> registered = new ArrayList<>();
        WindowLayoutComponent component = new WindowLayoutComponent() {
            @Override
            public void addWindowLayoutInfoListener(Context context, Consumer<?> consumer) {
                registered.add(consumer);
            }

            @Override
            public void removeWindowLayoutInfoListener(Consumer<?> consumer) {
                registered.remove(consumer);
            }
        };
        WindowLayoutTracker tracker = new WindowLayoutTracker(component, null);
        Context context = RuntimeEnvironment.getApplication();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        WindowLayoutListener one = first::add;
        WindowLayoutListener two = second::add;
        // Runnable::run runs listener callbacks on the calling thread, so the lists are filled by
        // the time accept returns.
        tracker.addListener(context, Runnable::run, one);
        tracker.addListener(context, Runnable::run, two);
        // Two listeners on the same context produce one component registration, not two.
        assertEquals(1, registered.size());
        ((Consumer<Object>) registered.get(0)).accept("fold");
        // Both lists got the event from the single shared consumer, so it fans out to every
        // listener on that context.
        assertEquals(Arrays.asList("fold"), first);
        assertEquals(Arrays.asList("fold"), second);
        tracker.removeListener(one);
        // Removing one of the two listeners keeps the shared registration alive for the other.
        assertEquals(1, registered.size());
        tracker.removeListener(two);
        // Removing the last listener drops the registration, and removing it a second time does
        // not throw and leaves nothing registered.
        tracker.removeListener(two);
        assertTrue(registered.isEmpty());
    }

    @Test
    public void capturedFrameGoesThroughVideoSourceToFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "capture.y4m");
        // The stream stays open across the looper idle below, so the renderer can finish writing
        // before try-with-resources closes it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            VideoSource source = new VideoSource();
            source.track = new VideoFileRenderer(out);
            // The source's video processor sink hands the captured frame on to the track.
            VideoSink processorSink = new PluginHandler(source, (byte) 2);
            // A 4 by 2 frame has 8 luma bytes and, with chroma halved in each direction, 2 bytes
            // each for U and V; the distinct values 1 to 12 let the file check catch any
            // reordering of planes.
            processorSink.onFrame(new VideoFrame(i420(4, 2, new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, new byte[] {9, 10}, new byte[] {11, 12}), 0, 0L));
            // Idling runs any work posted to the main looper while the output stream is still
            // open.
            ShadowLooper.idleMainLooper();
        }
        // The Y plane, then U and V: one frame in Y4M.
        byte[] written = Files.readAllBytes(file.toPath());
        // The first six bytes are the per-frame header line, read as ASCII.
        assertEquals("FRAME\n", new String(written, 0, 6, "US-ASCII"));
        // After the header come the 12 plane bytes in Y, U, V order with no padding, because each
        // stride equals its plane's width.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, Arrays.copyOfRange(written, 6, written.length));
    }

    @Test
    public void audioDeviceChangeTakesBluetoothHeadset() {
        BluetoothHeadset headset = new BluetoothHeadset("Car kit");
        // The audio switch tells its listener the available devices and the selected one.
        assertNull(new AudioActionDispatcher((byte) 7).k(Arrays.asList(headset), headset));
        // Only the newest log entry under the tag is checked, so anything logged earlier in the
        // run does not affect the result.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AudioSwitchManager");
        // The expected text is the listener label, then the device list's toString, then the
        // selected device's toString.
        assertEquals("audioDeviceChangeListener [BluetoothHeadset(name=Car kit)] BluetoothHeadset(name=Car kit)", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void sidecarFoldsReachLayoutListenerAsDisplayFeatures() {
        // Top and bottom are both 300, so this fold has zero height: a line across the 600-pixel
        // width, unlike flatFold's 600 by 300 area.
        SidecarDisplayFeature fold = sidecarFeature(SidecarDisplayFeature.TYPE_FOLD, new Rect(0, 300, 600, 300));
        // A fold with an area is no fold: it is dropped.
        SidecarDisplayFeature flatFold = sidecarFeature(SidecarDisplayFeature.TYPE_FOLD, new Rect(0, 0, 600, 300));
        // The hinge covers a 20-pixel-wide area (x 290 to 310) and is still kept, so the area
        // check applies only to the fold type here.
        SidecarDisplayFeature hinge = sidecarFeature(SidecarDisplayFeature.TYPE_HINGE, new Rect(290, 0, 310, 800));
        DisplayFeatureMapper mapper = new DisplayFeatureMapper();
        List<Object> features = new ArrayList<>();
        for (SidecarDisplayFeature feature : Arrays.asList(fold, flatFold, hinge)) {
            // Features the mapper returns null for are skipped, so the list holds only the kept
            // ones, in input order.
            Object mapped = mapper.handle(feature);
            if (mapped != null) {
                features.add(mapped);
            }
        }
        List<WindowLayoutState> seen = new ArrayList<>();
        // Runnable::run makes the dispatch below deliver synchronously into seen.
        LayoutListenerEntry entry = new LayoutListenerEntry(Robolectric.buildActivity(Activity.class).get(), Runnable::run, seen::add);
        // Running the task on the test thread delivers the state through the entry built above.
        new DispatchTask(entry, new WindowLayoutState(features), (byte) 16).run();
        // Exactly one state arrives; it lists fold and hinge in input order, with flatFold gone.
        assertEquals(Arrays.asList(new WindowLayoutState(Arrays.asList(fold, hinge))), seen);
    }

    /**
     * Builds a sidecar feature through its setters from the given type constant and bounds.
     */
    static SidecarDisplayFeature sidecarFeature(int type, Rect bounds) {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        feature.setType(type);
        feature.setRect(bounds);
        return feature;
    }

    /** A plain I420 buffer over the given planes. */
    static VideoFrame.I420Buffer i420(int width, int height, byte[] y, byte[] u, byte[] v) {
        // Each plane getter wraps the array afresh, so every call returns a buffer positioned at
        // zero over the caller's bytes, and release has nothing to free.
        return new VideoFrame.I420Buffer() {
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public void release() { }
            public ByteBuffer getDataY() { return ByteBuffer.wrap(y); }
            public ByteBuffer getDataU() { return ByteBuffer.wrap(u); }
            public ByteBuffer getDataV() { return ByteBuffer.wrap(v); }
            public int getStrideY() { return width; }
            // Chroma strides round up for odd widths: width 4 gives 2, and width 5 gives 3.
            public int getStrideU() { return (width + 1) / 2; }
            public int getStrideV() { return (width + 1) / 2; }
        };
    }

    /** A minimal JPEG: an EXIF segment holding the orientation tag (none when negative), then the end marker. */
    static byte[] jpeg(int orientation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF);
        out.write(0xD8);
        // A negative orientation skips the EXIF segment, which leaves only the start and end
        // markers.
        if (orientation >= 0) {
            // The orientation is cast to a byte, so values above 255 keep only their low eight
            // bits; the block is 26 bytes long.
            byte[] tiff = {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0};
            // The segment length counts its own two length bytes, the six-byte header and the
            // 26-byte block: 2 + 6 + 26 = 34.
            int length = 2 + 6 + tiff.length;
            out.write(0xFF);
            out.write(0xE1);
            // The length is written high byte first; write(int) keeps only the low eight bits, so
            // 34 becomes 0x00 and then 0x22.
            out.write(length >> 8);
            out.write(length & 0xFF);
            out.write(new byte[] {'E', 'x', 'i', 'f', 0, 0}, 0, 6);
            out.write(tiff, 0, tiff.length);
        }
        // The end-of-image marker is written whether or not the EXIF segment was added.
        out.write(0xFF);
        out.write(0xD9);
        return out.toByteArray();
    }
}
