/*
 * Wraps two byte arrays as Tink Bytes values and exposes them both as public fields and through
 * the BytesPairApi getters.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import com.google.errorprone.annotations.Immutable;

/**
 * An immutable pair of byte sequences, each copied on construction.
 */
@Immutable
public final class BytesPair implements BytesPairApi {

  public final Bytes first;
  public final Bytes second;

  public BytesPair(byte[] first, byte[] second) {
    this.first = Bytes.copyFrom(first);
    this.second = Bytes.copyFrom(second);
  }

  @Override
  public Bytes getFirst() {
    // Returns the stored Bytes object itself; it is immutable, so handing it out is fine.
    return first;
  }

  @Override
  public Bytes getSecond() {
    return second;
  }
}
