package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's InvalidProtocolBufferException (renamed): input that is not a valid protocol message. */
public class DecodeException extends IOException {
    /**
     * Unlike protobuf's InvalidProtocolBufferException, this stub keeps only the message and has
     * no unfinished message to set or read.
     */
    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException truncatedMessage() {
        return new DecodeException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static DecodeException negativeSize() {
        return new DecodeException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static DecodeException malformedVarint() {
        return new DecodeException("CodedInputStream encountered a malformed varint.");
    }

    public static DecodeException invalidWireType() {
        return new DecodeException("Protocol message tag had invalid wire type.");
    }

    public static DecodeException invalidUtf8() {
        return new DecodeException("Protocol message had invalid UTF-8.");
    }
}
