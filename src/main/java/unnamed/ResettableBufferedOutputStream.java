/*
 * A buffered output stream that can be reused after closing by pointing it at a new underlying
 * stream. close flushes, closes the current target and marks the stream closed. reset is allowed
 * only in that closed state; it swaps in the new stream and empties the buffer.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream {
   public boolean closed;

   public ResettableBufferedOutputStream(OutputStream stream) {
      super(stream);
   }

   @Override
   public final void close() throws IOException {
      // closed is set before flushing, so reset stays allowed even when flush or close throws.
      this.closed = true;
      Throwable error;

      try {
         this.flush();
         error = null;
      } catch (Throwable flushError) {
         error = flushError;
      }

      // The underlying stream is closed even when flushing failed; the first error wins.
      try {
         this.out.close();
      } catch (Throwable closeError) {
         if (error == null) {
            error = closeError;
         }
      }

      if (error != null) {
         // Rethrows the saved error unchanged, whether it is checked or unchecked.
         Util.sneakyThrow(error);
      }

   }

   public final void reset(OutputStream stream) {
      // Throws IllegalStateException unless close has run since the last reset.
      Assertions.checkState(this.closed);
      this.out = stream;
      // Zeroing count drops any bytes left after a failed flush, so none reach the new stream.
      this.count = 0;
      this.closed = false;
   }

   public ResettableBufferedOutputStream(FileOutputStream stream, int size) {
      super(stream, size);
   }
}
