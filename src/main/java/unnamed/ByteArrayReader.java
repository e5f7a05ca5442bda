/*
 * Decodes protocol-buffer wire data from a slice of a byte array: varints, zigzag-encoded signed
 * ints, little-endian fixed-width values, length-prefixed strings and bytes, and tags. pos moves
 * forward from startPos toward limit, and reads throw DecodeException on truncation, negative
 * sizes or varints longer than ten bytes. pushLimit and popLimit nest sub-message bounds by
 * narrowing limit and keeping the hidden tail in bufferSizeAfterLimit, with recomputeLimit keeping
 * the two in step. readTag records lastTag so that checkLastTag can verify a group's end tag after
 * skipField skips the group.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayReader extends CodedReader {
    public final byte[] buffer;
    /**
     * Absolute index of the next byte to read; it starts at the constructor's offset.
     */
    public int pos;
    /**
     * Exclusive absolute end of readable bytes; it may be pulled in below the slice end by an
     * active pushLimit.
     */
    public int limit;
    /**
     * Number of slice bytes that lie past limit because of the current pushed limit;
     * recomputeLimit adds them back before clipping again.
     */
    public int bufferSizeAfterLimit;
    /**
     * Tag returned by the most recent readTag, or 0 once the end was reached; checkLastTag
     * compares against it.
     */
    public int lastTag;
    public final int startPos;
    /**
     * Active limit measured from startPos, not an absolute index; Integer.MAX_VALUE means no
     * sub-message bound is in force.
     */
    public int currentLimit;
    /**
     * When true, readBytes may build its result over the backing array instead of copying a range.
     */
    private final boolean immutable;

    public ByteArrayReader(byte[] buf, int offset, int length, boolean immutable) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buf;
        this.immutable = immutable;
        this.limit = length + offset;
        this.pos = offset;
        this.startPos = offset;
    }

    @Override // unnamed.CodedReader
    public final int readUInt32() throws DecodeException {
        return readVarint32();
    }

    @Override // unnamed.CodedReader
    public final long readInt64() throws DecodeException {
        return readVarint64();
    }

    @Override // unnamed.CodedReader
    public final boolean skipField(int tag) throws IOException {
        // The low three bits are the wire type and the remaining bits are the field number: 0
        // varint, 1 fixed 64-bit, 2 length-delimited, 3 group start, 4 group end, 5 fixed 32-bit.
        int wireType = tag & 7;
        int count = 0;
        if (wireType != 0) {
            if (wireType == 1) {
                skipBytes(8);
            } else if (wireType == 2) {
                skipBytes(readVarint32());
            } else if (wireType == 3) {
                skipMessage();
                // The expected end tag keeps the field number and swaps the wire type for 4;
                // skipMessage stops at an end-group tag, which readTag has just stored in lastTag.
                checkLastTag(tag >>> 3 << 3 | 4);
            } else if (wireType == 4) {
                // Returning false tells the caller that an end-group tag was reached rather than a
                // skippable field.
                return false;
            } else if (wireType == 5) {
                skipBytes(4);
            } else {
                throw DecodeException.invalidWireType();
            }
            return true;
        }
        byte[] buf = this.buffer;
        // With at least ten bytes left, the longest varint fits, so bytes are consumed without
        // bounds checks until one has its high bit clear (is non-negative as a signed byte).
        if (this.limit - this.pos >= 10) {
            for (; count < 10; count++) {
                if (buf[this.pos++] >= 0) {
                    return true;
                }
            }
            throw DecodeException.malformedVarint();
        }
        // Near the end of the slice each byte is bounds-checked first, so running out of data
        // reports truncation rather than a malformed varint.
        for (; count < 10; count++) {
            int p = this.pos;
            if (p == this.limit) {
                throw DecodeException.truncatedMessage();
            }
            this.pos = p + 1;
            if (buf[p] >= 0) {
                return true;
            }
        }
        throw DecodeException.malformedVarint();
    }

    @Override // unnamed.CodedReader
    public final void checkLastTag(int value) throws DecodeException {
        if (this.lastTag != value) {
            throw new DecodeException("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override // unnamed.CodedReader
    public final int getTotalBytesRead() {
        return this.pos - this.startPos;
    }

    @Override // unnamed.CodedReader
    public final boolean isAtEnd() {
        return this.pos == this.limit;
    }

    @Override // unnamed.CodedReader
    public final void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeLimit();
    }

    @Override // unnamed.CodedReader
    public final int pushLimit(int byteLimit) throws DecodeException {
        // The new limit is absolute from startPos: with 10 bytes read and byteLimit 20 it becomes
        // 30. That value may not exceed the enclosing limit, or the message is reported as
        // truncated.
        if (byteLimit >= 0) {
            int totalBytesRead = getTotalBytesRead() + byteLimit;
            // A negative sum means the int addition overflowed.
            if (totalBytesRead >= 0) {
                int oldLimit = this.currentLimit;
                if (totalBytesRead <= oldLimit) {
                    this.currentLimit = totalBytesRead;
                    recomputeLimit();
                    // Callers must pass this returned value to popLimit once the sub-message is
                    // done, so that limits unwind in nesting order.
                    return oldLimit;
                }
                throw DecodeException.truncatedMessage();
            }
            throw new DecodeException("Failed to parse the message.");
        }
        throw DecodeException.negativeSize();
    }

    @Override // unnamed.CodedReader
    public final boolean readBool() throws DecodeException {
        if (readVarint64() != 0) {
            return true;
        }
        return false;
    }

    @Override // unnamed.CodedReader
    public final ByteString readBytes() throws DecodeException {
        byte[] copyOfRange;
        int size = readVarint32();
        byte[] buf = this.buffer;
        // For an immutable source the backing array itself, with offset and size, goes to
        // ByteString.wrap; the mutable path below copies the range with Arrays.copyOfRange.
        if (this.immutable && size > 0) {
            int end = this.limit;
            int p = this.pos;
            if (size <= end - p) {
                ByteString wrap = ByteString.wrap(p, size, buf);
                this.pos += size;
                return wrap;
            }
        }
        if (size == 0) {
            return ByteString.EMPTY;
        }
        if (size > 0) {
            int end = this.limit;
            int p = this.pos;
            if (size <= end - p) {
                int newPos = size + p;
                this.pos = newPos;
                copyOfRange = Arrays.copyOfRange(buf, p, newPos);
                return new ByteString(copyOfRange);
            }
        }
        // Reached only when the size is negative or exceeds the bytes left before limit.
        if (size > 0) {
            throw DecodeException.truncatedMessage();
        } else if (size != 0) {
            throw DecodeException.negativeSize();
        } else {
            copyOfRange = CodecCharsets.EMPTY_BYTES;
            return new ByteString(copyOfRange);
        }
    }

    @Override // unnamed.CodedReader
    public final double readDouble() throws DecodeException {
        return Double.longBitsToDouble(readLittleEndian64());
    }

    @Override // unnamed.CodedReader
    public final int readInt32() throws DecodeException {
        return readVarint32();
    }

    @Override // unnamed.CodedReader
    public final int readFixed32() throws DecodeException {
        return readLittleEndian32();
    }

    @Override // unnamed.CodedReader
    public final long readFixed64() throws DecodeException {
        return readLittleEndian64();
    }

    @Override // unnamed.CodedReader
    public final float readFloat() throws DecodeException {
        return Float.intBitsToFloat(readLittleEndian32());
    }

    @Override // unnamed.CodedReader
    public final int readEnum() throws DecodeException {
        return readVarint32();
    }

    @Override // unnamed.CodedReader
    public final long readUInt64() throws DecodeException {
        return readVarint64();
    }

    @Override // unnamed.CodedReader
    public final int readSFixed32() throws DecodeException {
        return readLittleEndian32();
    }

    @Override // unnamed.CodedReader
    public final long readSFixed64() throws DecodeException {
        return readLittleEndian64();
    }

    @Override // unnamed.CodedReader
    public final int readSInt32() throws DecodeException {
        int value = readVarint32();
        // Zigzag decoding maps even values to non-negatives and odd values to negatives: 4 gives 0
        // ^ 2 = 2, and 3 gives -1 ^ 1 = -2.
        return ((-(value & 1)) ^ (value >>> 1)) + 0;
    }

    @Override // unnamed.CodedReader
    public final long readSInt64() throws DecodeException {
        long value = readVarint64();
        // Same zigzag mapping as readSInt32, applied to the 64-bit varint.
        return ((-(1 & value)) ^ (value >>> 1)) + 0;
    }

    @Override // unnamed.CodedReader
    public final String readString() throws DecodeException {
        int size = readVarint32();
        byte[] buf = this.buffer;
        if (size > 0) {
            int end = this.limit;
            int p = this.pos;
            if (size <= end - p) {
                // Bytes are decoded through the String constructor with CodecCharsets.UTF8,
                // whereas readStringRequireUtf8 uses Utf8Processor.
                String str = new String(buf, p, size, CodecCharsets.UTF8);
                this.pos += size;
                return str;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size >= 0) {
            throw DecodeException.truncatedMessage();
        }
        throw DecodeException.negativeSize();
    }

    @Override // unnamed.CodedReader
    public final String readStringRequireUtf8() throws DecodeException {
        int size = readVarint32();
        byte[] buf = this.buffer;
        if (size > 0) {
            int end = this.limit;
            int p = this.pos;
            if (size <= end - p) {
                // Decoding goes through Utf8Processor.INSTANCE, not the String constructor used by
                // readString.
                String decode = Utf8Processor.INSTANCE.decode(p, size, buf);
                this.pos += size;
                return decode;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size > 0) {
            throw DecodeException.truncatedMessage();
        }
        throw DecodeException.negativeSize();
    }

    @Override // unnamed.CodedReader
    public final int readTag() throws DecodeException {
        // Running out of bytes is the normal end of a message: it yields tag 0 and clears lastTag
        // instead of throwing.
        boolean atEnd = this.pos == this.limit;
        if (atEnd) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readVarint32();
        this.lastTag = tag;
        // A tag whose field number (tag >>> 3) is zero is never valid, so it is rejected even
        // though the varint itself decoded.
        if (tag >>> 3 != 0) {
            return tag;
        }
        throw new DecodeException("Protocol message contained an invalid tag (zero).");
    }

    /**
     * Bytes are sign-extended, shifted into place and XORed together. Each constant then cancels
     * the sign bits left by the earlier continuation bytes, so no per-byte masking is needed. Only
     * the low 32 bits are returned.
     */
    public final int readVarint32() throws DecodeException {
        int start = this.pos;
        int end = this.limit;
        if (end != start) {
            int next = start + 1;
            byte[] buf = this.buffer;
            byte first = buf[start];
            if (first >= 0) {
                this.pos = next;
                return first;
            }
            // Fast path: the buffer holds enough bytes for the longest varint.
            if (end - next >= 9) {
                int p = start + 2;
                // Example: bytes 0x96 0x01. first is -106, and 1 << 7 ^ -106 is 0xFFFFFF16. That
                // is negative, so the value ended at byte two, and XOR with 0xffffff80 leaves 0x96
                // = 150.
                int x = buf[next] << 7 ^ first;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int q = start + 3;
                    int x2 = buf[p] << 14 ^ x;
                    if (x2 < 0) {
                        p = start + 4;
                        int x3 = x2 ^ buf[q] << 21;
                        if (x3 >= 0) {
                            q = start + 5;
                            byte high = buf[p];
                            result = x3 ^ high << 28 ^ 0xfe03f80;
                            // Bytes six to ten only need their continuation bit checked here,
                            // because anything above bit 31 is dropped from an int result.
                            if (high < 0) {
                                p = start + 6;
                                if (buf[q] < 0) {
                                    q = start + 7;
                                    if (buf[p] >= 0) {
                                        p = q;
                                    } else {
                                        p = start + 8;
                                        if (buf[q] < 0) {
                                            q = start + 9;
                                            if (buf[p] >= 0) {
                                                p = q;
                                            } else {
                                                start += 10;
                                                if (buf[q] < 0) {
                                                    // Ten bytes all flagged as continued: pos is still
                                                    // at the start, so the slow path re-reads them and
                                                    // throws malformedVarint.
                                                    return (int) readVarint64Slow();
                                                }
                                                p = start;
                                            }
                                        }
                                    }
                                }
                            } else {
                                p = q;
                            }
                        } else {
                            result = 0xffe03f80 ^ x3;
                        }
                    } else {
                        result = x2 ^ 0x3f80;
                        p = q;
                    }
                }
                this.pos = p;
                return result;
            }
        }
        // Used when the slice is empty or fewer than ten bytes remain; the slow path bounds-checks
        // each byte.
        return (int) readVarint64Slow();
    }

    /**
     * Same sign-extend-and-XOR scheme as readVarint32, but carried through up to ten bytes into a
     * long. Each branch's constant undoes the sign bits of the bytes before it.
     */
    public final long readVarint64() throws DecodeException {
        int start = this.pos;
        int end = this.limit;
        if (end != start) {
            int next = start + 1;
            byte[] buf = this.buffer;
            byte first = buf[start];
            if (first >= 0) {
                this.pos = next;
                return first;
            }
            // Fast path: the buffer holds enough bytes for the longest varint.
            if (end - next >= 9) {
                int p = start + 2;
                int x = buf[next] << 7 ^ first;
                long result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int q = start + 3;
                    int x2 = buf[p] << 14 ^ x;
                    if (x2 >= 0) {
                        result = x2 ^ 0x3f80;
                        p = q;
                    } else {
                        int r = start + 4;
                        int x3 = x2 ^ buf[q] << 21;
                        if (x3 >= 0) {
                            p = start + 5;
                            long y = x3 ^ (long) buf[r] << 28;
                            if (y < 0L) {
                                r = start + 6;
                                long z = y ^ (long) buf[p] << 35;
                                if (z < 0L) {
                                    result = -34093383808L ^ z;
                                    p = r;
                                } else {
                                    p = start + 7;
                                    y = z ^ (long) buf[r] << 42;
                                    if (y >= 0L) {
                                        result = 4363953127296L ^ y;
                                    } else {
                                        r = start + 8;
                                        z = y ^ (long) buf[p] << 49;
                                        if (z >= 0L) {
                                            p = start + 9;
                                            result = z ^ (long) buf[r] << 56 ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                start += 10;
                                                if (buf[p] < 0L) {
                                                    // A tenth byte that still has its continuation bit
                                                    // set makes the varint too long; the slow path
                                                    // re-reads it from pos and throws malformedVarint.
                                                    return readVarint64Slow();
                                                }
                                                p = start;
                                            }
                                        } else {
                                            result = -558586000294016L ^ z;
                                            p = r;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ y;
                            }
                        } else {
                            result = 0xffe03f80 ^ x3;
                            p = r;
                        }
                    }
                }
                this.pos = p;
                return result;
            }
        }
        return readVarint64Slow();
    }

    public final int readLittleEndian32() throws DecodeException {
        int p = this.pos;
        int end = this.limit;
        if (end - p >= 4) {
            byte[] buf = this.buffer;
            this.pos = p + 4;
            // Least significant byte first: bytes 01 00 00 00 give 1, and 00 00 00 80 gives
            // Integer.MIN_VALUE.
            return ((buf[p + 3] & 255) << 24) | (buf[p] & 255) | ((buf[p + 1] & 255) << 8) | ((buf[p + 2] & 255) << 16);
        }
        throw DecodeException.truncatedMessage();
    }

    public final long readLittleEndian64() throws DecodeException {
        int p = this.pos;
        if (this.limit - p < 8) {
            throw DecodeException.truncatedMessage();
        }
        this.pos = p + 8;
        byte[] buf = this.buffer;
        return (buf[p] & 255L) | ((buf[p + 1] & 255L) << 8) | ((buf[p + 2] & 255L) << 16) | ((buf[p + 3] & 255L) << 24)
                | ((buf[p + 4] & 255L) << 32) | ((buf[p + 5] & 255L) << 40) | ((buf[p + 6] & 255L) << 48)
                | ((buf[p + 7] & 255L) << 56);
    }

    /**
     * Each byte adds its low 7 bits at the next shift of 0, 7, ... 63, so at most ten bytes are
     * read. Running out of bytes throws truncatedMessage, and a tenth byte with its high bit still
     * set throws malformedVarint. pos advances past every byte consumed.
     */
    public final long readVarint64Slow() throws DecodeException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int p = this.pos;
            if (p != this.limit) {
                this.pos = p + 1;
                byte b = this.buffer[p];
                result |= (long) (b & Byte.MAX_VALUE) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            } else {
                throw DecodeException.truncatedMessage();
            }
        }
        throw DecodeException.malformedVarint();
    }

    /**
     * The limit first goes back to the full slice end, then is clipped to currentLimit. Example:
     * startPos 0, slice end 100, currentLimit 30 gives limit 30 and bufferSizeAfterLimit 70. A
     * later popLimit(Integer.MAX_VALUE) restores limit 100 and resets the tail to 0.
     */
    public final void recomputeLimit() {
        int end = this.limit + this.bufferSizeAfterLimit;
        this.limit = end;
        int size = end - this.startPos;
        int current = this.currentLimit;
        if (size <= current) {
            this.bufferSizeAfterLimit = 0;
            return;
        }
        int over = size - current;
        this.bufferSizeAfterLimit = over;
        this.limit = end - over;
    }

    public final void skipBytes(int length) throws DecodeException {
        // A negative length is rejected, as is one that would move pos past limit; in both cases
        // pos is left unchanged.
        if (length >= 0) {
            int end = this.limit;
            int p = this.pos;
            if (length <= end - p) {
                this.pos = p + length;
                return;
            }
        }
        if (length >= 0) {
            throw DecodeException.truncatedMessage();
        }
        throw DecodeException.negativeSize();
    }
}
