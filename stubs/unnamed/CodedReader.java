/*
 * Unlike protobuf's CodedInputStream, this stub has no static newInstance factories, so a reader
 * exists only as a subclass instance, and its read methods declare DecodeException where protobuf
 * declares IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Stand-in for protobuf-lite's CodedInputStream (renamed): reads protocol-buffer wire values;
 * each source (a byte array, a stream) is its own subclass.
 */
public abstract class CodedReader {
    public abstract int readUInt32() throws DecodeException ;

    public abstract long readInt64() throws DecodeException ;

    public abstract boolean skipField(int tag) throws IOException ;

    public abstract void checkLastTag(int value) throws DecodeException ;

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd();

    public abstract void popLimit(int oldLimit);

    public abstract int pushLimit(int byteLimit) throws DecodeException ;

    public abstract boolean readBool() throws DecodeException ;

    public abstract ByteString readBytes() throws DecodeException ;

    public abstract double readDouble() throws DecodeException ;

    public abstract int readInt32() throws DecodeException ;

    public abstract int readFixed32() throws DecodeException ;

    public abstract long readFixed64() throws DecodeException ;

    public abstract float readFloat() throws DecodeException ;

    public abstract int readEnum() throws DecodeException ;

    public abstract long readUInt64() throws DecodeException ;

    public abstract int readSFixed32() throws DecodeException ;

    public abstract long readSFixed64() throws DecodeException ;

    public abstract int readSInt32() throws DecodeException ;

    public abstract long readSInt64() throws DecodeException ;

    public abstract String readString() throws DecodeException ;

    public abstract String readStringRequireUtf8() throws DecodeException ;

    public abstract int readTag() throws DecodeException ;

    /** Skips whole fields until the end of the message or an end-group tag. */
    public void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }
}
