/*
 * Declares one read method that fills part of a caller's byte array, returns an int and can fail
 * with any listed exception.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, SourceReadException, ConnectionException, StreamReadException, InputReadException, ResourceReadException, ChannelException;
}
