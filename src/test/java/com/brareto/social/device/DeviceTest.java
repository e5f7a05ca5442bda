package com.brareto.social.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.Decoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CroppedLuminanceSource;
import unnamed.ExifOrientationParser;
import unnamed.PolylineHandle;
import unnamed.WindowLayoutListener;
import unnamed.WindowLayoutTracker;

/** Device plugins: barcode decoding from a camera frame, image loading's EXIF orientation, map polylines and window layouts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void qrCodeInCameraFrameDecodesThroughCroppedSource() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("brareto:42", BarcodeFormat.QR_CODE, 120, 120);
        // A camera frame wider and taller than the crop; the code sits in its top-left corner.
        int dataWidth = 160;
        int dataHeight = 140;
        byte[] frame = new byte[dataWidth * dataHeight];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                frame[y * dataWidth + x] = code.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        CroppedLuminanceSource source = new CroppedLuminanceSource(frame, dataWidth, dataHeight, 130, 125);
        assertEquals("brareto:42", new Decoder(new QRCodeReader()).decode(source).getText());
    }

    @Test
    public void exifOrientationReadFromJpeg() throws Exception {
        ExifOrientationParser parser = new ExifOrientationParser();
        assertEquals(6, parser.getOrientation(ByteBuffer.wrap(jpeg(6)), null));
        // A JPEG without an orientation tag reads as undefined (0), reported as Glide's unknown (-1).
        assertEquals(-1, parser.getOrientation(ByteBuffer.wrap(jpeg(-1)), null));
    }

    @Test
    public void polylineKeepsPointsAndOptionsAsSet() {
        Polyline line = new Polyline("line-1");
        PolylineHandle handle = new PolylineHandle(line);
        ArrayList<LatLng> points = new ArrayList<>(Arrays.asList(new LatLng(39.9, 116.4), new LatLng(31.2, 121.5)));
        handle.setPoints(points);
        handle.setLineCapType(PolylineOptions.LineCapType.LineCapArrow);
        assertEquals(points, line.points);
        assertEquals(PolylineOptions.LineCapType.LineCapArrow, line.getOptions().lineCapType);
        assertEquals("line-1", handle.id);
    }

    @Test
    public void windowLayoutListenersShareOneRegistrationPerContext() {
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
        tracker.addListener(context, Runnable::run, one);
        tracker.addListener(context, Runnable::run, two);
        assertEquals(1, registered.size());
        ((Consumer<Object>) registered.get(0)).accept("fold");
        assertEquals(Arrays.asList("fold"), first);
        assertEquals(Arrays.asList("fold"), second);
        tracker.removeListener(one);
        assertEquals(1, registered.size());
        tracker.removeListener(two);
        tracker.removeListener(two);
        assertTrue(registered.isEmpty());
    }

    /** A minimal JPEG: an EXIF segment holding the orientation tag (none when negative), then the end marker. */
    static byte[] jpeg(int orientation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF);
        out.write(0xD8);
        if (orientation >= 0) {
            byte[] tiff = {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0};
            int length = 2 + 6 + tiff.length;
            out.write(0xFF);
            out.write(0xE1);
            out.write(length >> 8);
            out.write(length & 0xFF);
            out.write(new byte[] {'E', 'x', 'i', 'f', 0, 0}, 0, 6);
            out.write(tiff, 0, tiff.length);
        }
        out.write(0xFF);
        out.write(0xD9);
        return out.toByteArray();
    }
}
