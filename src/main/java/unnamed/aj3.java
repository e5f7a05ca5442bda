/*
 * Combines several one-dimensional barcode readers behind one entry point and returns the result
 * of the first one that decodes a row. The constructor picks sub-readers from the POSSIBLE_FORMATS
 * hint, nesting a UPC/EAN-only instance inside the general one. Decoding dispatches on the stored
 * reader type: type 0 tries each general reader in turn, while type 1 finds the start guard once
 * and hands it to each UPC/EAN reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class aj3 extends et3 {
    /**
     * These zero-length typed arrays are passed to toArray, so each reader list is copied into a
     * new array of the right element type and size.
     */
    public static final et3[] c;
    public static final g16[] d;
    public final byte a;
    /**
     * Holds g16 instances for reader type 1 and et3 instances otherwise, and b and reset cast it
     * back according to a.
     */
    public final et3[] b;

    // readerType 1 holds the UPC/EAN readers only; any other value holds all one-dimensional readers
    public aj3(Map hints, byte readerType) {
        super();
        vv upcE = vv.UPC_E;
        vv ean8 = vv.EAN_8;
        vv upcA = vv.UPC_A;
        vv ean13 = vv.EAN_13;
        a21 possibleFormatsKey = a21.POSSIBLE_FORMATS;
        this.a = readerType;
        switch (readerType) {
            case 1:
                Collection possibleFormats = hints == null ? null : (Collection) hints.get(possibleFormatsKey);
                List readers = new ArrayList();
                if (possibleFormats != null) {
                    // Only one of the EAN-13 and UPC-A variants is added, because UPC-A codes read
                    // by the EAN-13 variant come back with a leading zero and b rewrites them.
                    if (possibleFormats.contains(ean13)) {
                        readers.add(new xh1((byte) 0));
                    } else if (possibleFormats.contains(upcA)) {
                        readers.add(new xh1((byte) 3));
                    }
                    if (possibleFormats.contains(ean8)) {
                        readers.add(new xh1((byte) 2));
                    }
                    if (possibleFormats.contains(upcE)) {
                        readers.add(new xh1((byte) 1));
                    }
                }
                // With no hint, or with a hint naming no UPC/EAN format, the default set is
                // variants 0, 2 and 1, which again leaves UPC-A to the EAN-13 rewrite in b.
                if (readers.isEmpty()) {
                    readers.add(new xh1((byte) 0));
                    readers.add(new xh1((byte) 2));
                    readers.add(new xh1((byte) 1));
                }
                this.b = (g16[]) readers.toArray(d);
                break;
            default:
                Collection possibleFormats2 = hints == null ? null : (Collection) hints.get(possibleFormatsKey);
                // Only the presence of the check-digit hint counts, and its value is never read.
                boolean useCode39CheckFormat = hints != null && hints.get(a21.ASSUME_CODE_39_CHECK_DIGIT) != null;
                List readers2 = new ArrayList();
                if (possibleFormats2 != null) {
                    if (possibleFormats2.contains(ean13) || possibleFormats2.contains(upcA) || possibleFormats2.contains(ean8)
                            || possibleFormats2.contains(upcE)) {
                        // The nested type 1 reader receives the same hints, so it narrows its own
                        // variants to the requested UPC/EAN formats.
                        readers2.add(new aj3(hints, (byte) 1));
                    }
                    if (possibleFormats2.contains(vv.CODE_39)) {
                        readers2.add(new wl0(useCode39CheckFormat));
                    }
                    if (possibleFormats2.contains(vv.CODE_93)) {
                        readers2.add(new xl0());
                    }
                    if (possibleFormats2.contains(vv.CODE_128)) {
                        readers2.add(new vl0());
                    }
                    if (possibleFormats2.contains(vv.ITF)) {
                        readers2.add(new ji2());
                    }
                    if (possibleFormats2.contains(vv.CODABAR)) {
                        readers2.add(new ul0());
                    }
                    if (possibleFormats2.contains(vv.RSS_14)) {
                        readers2.add(new kh4());
                    }
                    if (possibleFormats2.contains(vv.RSS_EXPANDED)) {
                        readers2.add(new lh4());
                    }
                }
                // List order sets priority in b, because the first sub-reader that succeeds wins,
                // so UPC/EAN is tried before Code 39 and the rest.
                if (readers2.isEmpty()) {
                    readers2.add(new aj3(hints, (byte) 1));
                    readers2.add(new wl0(false));
                    readers2.add(new ul0());
                    readers2.add(new xl0());
                    readers2.add(new vl0());
                    readers2.add(new ji2());
                    readers2.add(new kh4());
                    readers2.add(new lh4());
                }
                this.b = (et3[]) readers2.toArray(c);
                break;
        }

    }
    @Override
    public final lp4 b(int rowNumber, vy row, Map hints) throws tp3 {
        byte readerType = this.a;
        et3[] readers = this.b;
        switch (readerType) {
            case 0:
                // An ai4 means this sub-reader could not decode the row; once every reader has
                // failed, tp3.a() supplies the exception that is thrown.
                for (et3 reader : (et3[]) readers) {
                    try {
                        return reader.b(rowNumber, row, hints);
                    } catch (ai4 re) {
                        // try the next reader
                    }
                }
                throw tp3.a();
            default:
                // The start guard is located once and reused by every UPC/EAN reader instead of
                // being searched for again per reader.
                int[] startGuardPattern = g16.m(row);
                for (g16 reader : (g16[]) readers) {
                    try {
                        lp4 result = reader.k(rowNumber, row, startGuardPattern, hints);
                        boolean ean13MayBeUpcA = result.d == vv.EAN_13 && result.a.charAt(0) == '0';
                        Collection allowedFormats = hints == null ? null : (Collection) hints.get(a21.POSSIBLE_FORMATS);
                        vv upcA = vv.UPC_A;
                        boolean canReturnUPCA = allowedFormats == null || allowedFormats.contains(upcA);
                        // For example, EAN-13 text 0012345678905 becomes UPC-A 012345678905,
                        // unless a POSSIBLE_FORMATS hint exists without UPC-A, in which case the
                        // EAN-13 result is returned as is.
                        if (ean13MayBeUpcA && canReturnUPCA) {
                            // an EAN-13 code with a leading zero is reported as UPC-A
                            lp4 resultUPCA = new lp4(result.a.substring(1), result.b, result.c, upcA);
                            // Passes result.e on to the rewritten result through a(), so it is not
                            // lost in the rewrite.
                            resultUPCA.a(result.e);
                            return resultUPCA;
                        }
                        return result;
                    } catch (ai4 re) {
                        // try the next reader
                    }
                }
                throw tp3.a();
        }
    }
    @Override
    public final void reset() {
        byte readerType = this.a;
        et3[] readers = this.b;
        int length = 0;
        switch (readerType) {
            case 0:
                et3[] objReaders = readers;
                int length3 = objReaders.length;
                // Each general sub-reader, including a nested UPC/EAN instance, has reset called
                // on it.
                while (length < length3) {
                    objReaders[length].reset();
                    length++;
                }
                break;
            default:
                g16[] reftypeReaders = (g16[]) readers;
                int length2 = reftypeReaders.length;
                while (length < length2) {
                    reftypeReaders[length].getClass();
                    length++;
                }
                break;
        }
    }

    static {
        c = new et3[0];
        d = new g16[0];
    }
}
