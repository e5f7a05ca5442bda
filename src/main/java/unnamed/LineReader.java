/*
 * Reads newline-terminated ASCII lines from a file stream through an 8192-byte buffer, with pos
 * and end marking the unread bytes. readLine first looks for the newline among the buffered bytes.
 * Otherwise it copies pieces into an OutBuffer across further reads. readLine and close both lock
 * on the stream, and a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   public final FileInputStream stream;
   public final Charset charset;
   public byte[] buffer;
   public int pos;
   public int end;

   public LineReader(FileInputStream stream, Charset charset) {
      // Only US-ASCII is accepted; any other charset goes to Checks.illegalArgument.
      if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
         Checks.illegalArgument("Unsupported encoding");
         throw null;
      }

      this.stream = stream;
      this.charset = charset;
      this.buffer = new byte[8192];
   }

   public final String readLine() throws IOException {
      synchronized (this.stream) {
         byte[] current = this.buffer;
         if (current == null) {
            throw new IOException("LineReader is closed");
         }

         int index = this.pos;
         // An empty buffer is refilled first; end of stream before any byte of a new line throws
         // EOFException.
         if (index >= this.end) {
            int read = this.stream.read(current, 0, current.length);
            if (read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;
            index = 0;
         }

         // The whole line is already buffered.
         for (; index != this.end; index++) {
            byte[] data = this.buffer;
            if (data[index] == 10) {
               int start = this.pos;
               int lineEnd;
               if (index != start) {
                  // A carriage return right before the newline is dropped: for bytes a b CR LF at
                  // 0 to 3, lineEnd becomes 2 and the line is ab. A newline at pos yields an empty
                  // string.
                  lineEnd = index - 1;
                  if (data[lineEnd] != 13) {
                     lineEnd = index;
                  }
               } else {
                  lineEnd = index;
               }

               String line = new String(data, start, lineEnd - start, this.charset.name());
               // pos moves past the newline so the next call starts on the following line.
               index++;
               this.pos = index;
               return line;
            }
         }

         // The line spans several reads; collect it piece by piece.
         OutBuffer out = new OutBuffer(this, this.end - this.pos + 80);
         while (true) {
            byte[] data = this.buffer;
            int start = this.pos;
            out.write(data, start, this.end - start);
            // Once the remaining bytes are copied into out, end is set to -1. If the read below
            // throws, a later call then sees pos >= end and refills instead of returning those
            // bytes again.
            this.end = -1;
            InputStream input = this.stream;
            byte[] refill = this.buffer;
            int read = input.read(refill, 0, refill.length);
            // Reaching end of stream before a newline throws EOFException, so a final line without
            // a newline is not returned.
            if (read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;
            for (int i = 0; i != this.end; i++) {
               byte[] chunk = this.buffer;
               if (chunk[i] == 10) {
                  int chunkStart = this.pos;
                  if (i != chunkStart) {
                     out.write(chunk, chunkStart, i - chunkStart);
                  }

                  i++;
                  this.pos = i;
                  return out.toString();
               }
            }
         }
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized (this.stream) {
         // Closing twice closes the stream once; later readLine calls throw IOException.
         if (this.buffer != null) {
            this.buffer = null;
            this.stream.close();
         }
      }

   }
}
