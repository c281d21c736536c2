package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * Implementation of OutputStream that counts the number of bytes that is written. Used to get the
 * number of bytes written into an OutputStream.
 */
public final class CountingOutputStream extends OutputStream {
  public long byteCount = 0L;

  @Override
  public final void write(int b) {
    byteCount++;
  }

  @Override
  public final void write(byte b[]) {
    byteCount += b.length;
  }

  @Override
  public final void write(
      @NonNull byte b[],
      int off,
      int len) {
    // The last check catches int overflow: a large off plus a large len can wrap negative and pass
    // the other checks.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += len;
  }
}
