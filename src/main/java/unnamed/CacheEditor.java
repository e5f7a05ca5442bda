/*
 * Holds three untyped slots (matrixData, scratch and owner) plus a dirty flag, and their meaning
 * depends on which constructor built the object. Each method casts the slots to the types its
 * constructor stored, so calling a method on an instance built by a different constructor fails
 * with ClassCastException. The ExtractorOutput methods wrap another output and hand out one shared
 * wj5 per id for type-3 tracks. The wy-based methods read the format and version bits of a square
 * QR module grid and cache the results in owner and scratch. getCacheFile and commit work against
 * an ic1 cache entry, and setEnabled posts wm events to a HandlerWrapper.
 */
package unnamed;

import android.content.Context;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import com.google.zxing.FormatException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class CacheEditor implements ExtractorOutput {
    public final Object matrixData;

    public Object scratch;

    public Object owner;

    public boolean dirty;

    /**
     * Variant 4 stores a plain lock object and two lists and starts with dirty set; any other byte
     * stores two 16-float arrays and an lj.
     */
    public CacheEditor(byte variant) {
        switch (variant) {
            case 4:
                this.matrixData = new Object();
                scratch = new ArrayList<>();
                owner = new ArrayList<>();
                dirty = true;
                return;
            default:
                this.matrixData = new float[16];
                scratch = new float[16];
                owner = new lj();
                return;
        }
    }

    /**
     * Overwrites matrix with the identity and then a rotation in the x-z plane, built from
     * rotation[8] and rotation[10] scaled to unit length; for example x=3 and z=4 give 0.8 at [0]
     * and [10], 0.6 at [2] and -0.6 at [8].
     */
    public static void setRotationMatrix(float[] matrix, float[] rotation) {
        float axisLength;
        Matrix.setIdentityM(matrix, 0);

        float x = rotation[8];
        float z = rotation[10];
        float xz_norm = (float) Math.sqrt(x * x + z * z);
        axisLength = z / xz_norm;
        matrix[0] = axisLength;
        axisLength = x / xz_norm;
        matrix[2] = axisLength;
        matrix[8] = -axisLength;
        matrix[10] = z / xz_norm;
    }

    /**
     * owner maps track ids to wj5 wrappers, which track() creates on demand around the delegate's
     * own outputs.
     */
    public CacheEditor(ExtractorOutput trackOutputProvider, tj5 chunkIndex) {
        this.matrixData = trackOutputProvider;
        this.scratch = chunkIndex;
        owner = new SparseArray<wj5>();
    }

    /**
     * Installs a PushInboxHandler on the MethodChannel and makes the new ClickListener the static
     * PushOpenInbox listener, replacing any listener set earlier; scratch holds a main-looper
     * Handler.
     */
    public CacheEditor(BinaryMessenger messenger) {
        messenger.getClass();
        matrixData = new MethodChannel(messenger, "com.brareto.social/remote_push");
        this.scratch = new Handler(Looper.getMainLooper());
        ClickListener handler = new ClickListener(this, (byte) 8);
        owner = handler;
        ((MethodChannel) matrixData).setMethodCallHandler(new PushInboxHandler());
        PushOpenInbox bridge = PushOpenInbox.INSTANCE;
        PushOpenInbox.listener = handler;
    }

    /**
     * owner is a HandlerWrapper on looper, which setEnabled later posts to; scratch is an xm built
     * with a second handler on eventLooper.
     */
    public CacheEditor(Context context, Looper looper, Looper eventLooper, lq1 listener, Clock clock) {
        matrixData = context.getApplicationContext();
        owner = clock.createHandler(looper, null);
        scratch = new xm(this, clock.createHandler(eventLooper, null), listener);
    }

    public CacheEditor(ou0 parent, l75 delegate) {
        owner = new m75(this);
        this.scratch = parent;
        this.matrixData = delegate;
    }

    public CacheEditor(Source2 source, cj5 state, Source3 config) {
        this.matrixData = source;
        this.scratch = state;
        this.owner = config;
        dirty = true;
    }

    @Override
    public void endTracks() {
        // Delegates first and then, only when dirty, sets i on every wrapped track; dirty was set
        // by track() for any type other than 3 and 5.
        SparseArray<wj5> sparseArray = (SparseArray<wj5>) owner;
        ((ExtractorOutput) matrixData).endTracks();
        if (dirty) {
            for (int i = 0; i < sparseArray.size(); i++) {
                sparseArray.valueAt(i).i = true;
            }
        }
    }

    @Override
    public TrackOutput track(int id, int type) {
        SparseArray<wj5> sparseArray = (SparseArray<wj5>) owner;
        ExtractorOutput trackOutputProvider = (ExtractorOutput) matrixData;
        // Types 3 and 5 leave dirty untouched, while any other type sets it.
        if (type != 3 && type != 5)
            dirty = true;
        // Only type 3 is wrapped, and repeated calls with the same id return the same wj5.
        if (type != 3)
            return trackOutputProvider.track(id, type);
        wj5 fragmentedMp4Track = sparseArray.get(id);
        if (fragmentedMp4Track == null) {
            fragmentedMp4Track = new wj5(trackOutputProvider.track(id, type), (tj5) scratch);
            sparseArray.put(id, fragmentedMp4Track);
        }
        return fragmentedMp4Track;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        ((ExtractorOutput)matrixData).seekMap(seekMap);
    }

    /**
     * Hands this editor back to the ic1 owner with false as the second argument.
     */
    public void commit() throws IOException {
        ((ic1) owner).b(this, false);
    }

    /**
     * Shifts result left and sets the new low bit from module (i, j), or from (j, i) when dirty so
     * reads are mirrored; for example, 0b101 with a set module gives 0b1011.
     */
    public int readModuleBit(int i, int j, int result) {
        boolean bitSet;
        if (dirty) {
            bitSet = ((wy) matrixData).b(j, i);
        } else {
            bitSet = ((wy) matrixData).b(i, j);
        }
        if (bitSet) {
            return (result << 1) | 1;
        } else {
            return result << 1;
        }
    }


    /**
     * Accepts only dimensions of at least 21 that are 1 mod 4 (21, 25, 29, ...). Anything else
     * throws a FormatException. sneakyThrow rethrows checked exceptions unwrapped.
     */
    public CacheEditor(wy matrix) {
        try {
            int dimension = matrix.b;
            // The mask test checks the 1 mod 4 rule: 25 & 3 = 1 passes, 23 & 3 = 3 fails.
            if (dimension < 21 || (dimension & 0x03) != 1) {
                throw FormatException.getFormatInstance();
            }
            this.matrixData = matrix;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * scratch is null when entry.e is set; otherwise it is a flag array of length 1 when cache.g
     * is true and 0 when it is false.
     */
    public CacheEditor(ic1 cache, hc1 entry) {
        owner = cache;
        this.matrixData = entry;
        scratch = entry.e ? null : new boolean[cache.g ? 1 : 0];

    }

    public File getCacheFile() {
        File file;
        // Under the cache's lock, only the editor currently recorded as entry.f may obtain the
        // file; any other editor gets IllegalStateException.
        synchronized (((ic1)owner)) {
            hc1 entry = (hc1) matrixData;
            if (entry.f != this) {
                throw new IllegalStateException();
            }
            // Sets flag 0 only for an entry without e and only when the array has a slot.
            if (!entry.e && ((boolean[]) scratch).length > 0) {
                ((boolean[]) scratch)[0] = true;
            }
            file = entry.d[0];
            ((ic1)owner).a.mkdirs();
        }
        return file;
    }

    /**
     * Returns the cached g42 when present, so the module reads run at most once per successful
     * decode.
     */
    public g42 readFormatInfo() {
        try {
            if (((g42) owner) != null) {
                return (g42) owner;
            }

            // Top-left format bits, skipping the timing pattern
            int formatInfoBits1 = 0;
            for (int i = 0; i < 6; i++) {
                formatInfoBits1 = readModuleBit(i, 8, formatInfoBits1);
            }
            formatInfoBits1 = readModuleBit(7, 8, formatInfoBits1);
            formatInfoBits1 = readModuleBit(8, 8, formatInfoBits1);
            formatInfoBits1 = readModuleBit(8, 7, formatInfoBits1);
            for (int j = 5; j >= 0; j--) {
                formatInfoBits1 = readModuleBit(8, j, formatInfoBits1);
            }

            // Second copy along the top-right and bottom-left edges
            int dimension = ((wy) matrixData).b;
            int formatInfoBits2 = 0;
            // Reads 7 modules along row 8 from the right edge, then 8 modules down column 8; for
            // dimension 21 that is j 20..14 and i 13..20, 15 bits in total, matching the first
            // copy's 6+1+1+1+6.
            int jMin = dimension - 7;
            for (int j = dimension - 1; j >= jMin; j--) {
                formatInfoBits2 = readModuleBit(8, j, formatInfoBits2);
            }
            for (int i = dimension - 8; i < dimension; i++) {
                formatInfoBits2 =  readModuleBit(i, 8, formatInfoBits2);
            }

            g42 formatInfo = g42.a(formatInfoBits1, formatInfoBits2);
            if (formatInfo == null) {
                // Retry with the format-info mask removed
                formatInfo = g42.a(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
            }
            // owner is assigned even when null, so a failed lookup is retried on the next call.
            owner = formatInfo;
            if (formatInfo == null) {
                throw FormatException.getFormatInstance();
            }
            return formatInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public p66 readVersionInfo() {
        try {
            p66 v;
            if (((p66) scratch) != null) {
                return (p66) scratch;
            }

            int dimension = ((wy) matrixData).b;

            // Dimensions up to 41 give versions 1 to 6 directly (25 gives (25-17)/4 = 2), and this
            // path does not cache the result.
            int provisionalVersion = (dimension - 17) / 4;
            if (provisionalVersion <= 6) {
                v = p66.c(provisionalVersion);
                return v;
            }

            // Reads an 18-bit block made of columns 5..0 crossed with rows dimension-9 down to
            // dimension-11.
            int versionBits = 0;
            int ijMin = dimension - 11;
            for (int j = 5; j >= 0; j--) {
                for (int i = dimension - 9; i >= ijMin; i--) {
                    versionBits = readModuleBit(i, j, versionBits);
                }
            }
            v = p66.b(versionBits);
            if (v != null && v.a * 4 + 17 == dimension) {
                scratch = v;
                return v;
            }
            // Falls back to the transposed block; a decoded version is accepted only when a*4+17
            // equals the dimension.
            versionBits = 0;
            for (int i = 5; i >= 0; i--) {
                for (int j = dimension - 9; j >= ijMin; j--) {
                    versionBits = readModuleBit(i, j, versionBits);
                }
            }
            v = p66.b(versionBits);
            if (v != null && v.a * 4 + 17 == dimension) {
                scratch = v;
                return v;
            }
            throw FormatException.getFormatInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing until readFormatInfo has cached a g42; it then picks a mask by g42.b and calls
     * bitMatrix.a(x, y) on each module that Messages.a selects.
     */
    public void applyMask() {
        if ((g42)owner == null)
            return;
        int mask = ComposeInsertor.E(8)[((g42) owner).b];
        wy bitMatrix = ((wy)matrixData);
        int dimension = bitMatrix.b;
        for (int y = 0; y < dimension; y++)
            for (int x = 0; x < dimension; x++)
                if (Messages.a(mask, y, x))
                    bitMatrix.a(x, y);

    }

    public void setEnabled(boolean value) {
        boolean old = dirty;

        // Posts a wm event only on a real change, so repeating the same value posts nothing; dirty
        // is updated after the post.
        if (value != old) {
            final HandlerWrapper eventQueue = (HandlerWrapper) owner;
            if (value) {
                wm glReloadTextureEvent = new wm(this, (byte) 0);
                eventQueue.post(glReloadTextureEvent);
                dirty = true;
            } else {
                wm glReleaseTextureEvent = new wm(this, (byte) 1);
                eventQueue.post(glReleaseTextureEvent);
                dirty = false;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
