/*
 * Computes a 64-bit fingerprint hash of a byte range, choosing one of three mixing paths by
 * length: up to 32 bytes, 33 to 64 bytes, or over 64 bytes processed in 64-byte blocks. Each path
 * folds eight-byte little-endian words through multiply, xor-shift and rotate steps using the
 * fixed constants K0 to K3. Each result is then combined with the first and last words through
 * hashLen16. The two helpers are shared: weakHashLen32WithSeeds mixes 32 bytes into a two-element
 * output array, and hashLen16 mixes two longs into one.
 */
package unnamed;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;

public final class Fingerprint2011HashFunction extends BaseHashFunction {
  
  /**
   * The function keeps no state, so one shared instance serves all callers.
   */
  public static final Fingerprint2011HashFunction INSTANCE = new Fingerprint2011HashFunction();

  private static final long K0 = -6505348102511208375L;
  private static final long K1 = -8261664234251669945L;
  private static final long K2 = -4288712594273399085L;
  private static final long K3 = -4132994306676758123L;

  @Override
  public final int bits() {
    return Long.SIZE;
  }

  @Override
  public final String toString() {
    return "Hashing.fingerprint2011()";
  }

  @Override
  public final HashCode hashBytes(byte[] input, int off, int len) {
    int end = off + len;
    // Rejects a negative offset or a range past the array's end before any byte is read.
    Preconditions.checkPositionIndexes(off, end, input.length);
    int tailIndex = 0;
    long hash;
    if (len <= 32) {
      // Mix whole 8-byte words, then the remaining tail bytes.
      int alignedLen = len & ~7;
      int tailLen = len & 7;
      long h = 0xec9b9ee68cf8f8ddL ^ len * K3;
      for (int i = 0; i < alignedLen; i += 8) {
        long k = LittleEndianLoads.load64(off + i, input) * K3;
        h = (h ^ (k ^ k >>> 47) * K3) * K3;
      }
      if (tailLen != 0) {
        int tailOffset = alignedLen + off;
        Enum byteAccess = LittleEndianLoads.byteAccess;
        int limit = Math.min(tailLen, 8);
        long tail = 0L;
        for (; tailIndex < limit; tailIndex++) {
          // Tail bytes are packed little-endian, with byte i going to bits 8i to 8i+7, so at most
          // the low 56 bits are filled.
          tail |= (input[tailOffset + tailIndex] & 0xffL) << tailIndex * 8;
        }
        h = (h ^ tail) * K3;
      }
      // Two xor-shift-by-47 steps around a multiply spread the high bits into the low bits before
      // the final combine.
      long mixed = (h ^ h >>> 47) * K3;
      hash = mixed ^ mixed >>> 47;
    } else {
      if (len > 64) {
        // Inputs over 64 bytes are processed in 64-byte blocks.
        long x = LittleEndianLoads.load64(off, input);
        // Reads at end-16 and end-56 stay in bounds because this branch needs more than 64 bytes.
        long y = LittleEndianLoads.load64(end - 16, input) ^ 0x8d58ac26afe12e47L;
        long z = LittleEndianLoads.load64(end - 56, input) ^ 0xa5b85c5e198ed849L;
        long[] v = new long[2];
        long[] w = new long[2];
        long length = len;
        weakHashLen32WithSeeds(input, end - 64, length, y, v);
        weakHashLen32WithSeeds(input, end - 32, length * K1, K0, w);
        long mixedV1 = v[1] ^ v[1] >>> 47;
        Long.signum(mixedV1);
        z = mixedV1 * K1 + z;
        x = Long.rotateRight(x + z, 39) * K1;
        y = Long.rotateRight(y, 33) * K1;
        // remaining is len-1 rounded down to a multiple of 64, so len 65 and 128 each run the loop
        // once and len 129 runs it twice; the final 64 bytes were seeded separately above.
        int remaining = len - 1 & ~0x3f;
        int pos = off;
        while (true) {
          long a = Long.rotateRight(LittleEndianLoads.load64(pos + 16, input) + (x + y + v[0]), 37) * K1;
          long b = Long.rotateRight(LittleEndianLoads.load64(pos + 48, input) + (y + v[1]), 42) * K1;
          long nextZ = a ^ w[1];
          y = b ^ v[0];
          x = Long.rotateRight(z ^ w[0], 33);
          weakHashLen32WithSeeds(input, pos, v[1] * K1, nextZ + w[0], v);
          weakHashLen32WithSeeds(input, pos + 32, x + w[1], y, w);
          pos += 64;
          remaining -= 64;
          if (remaining == 0) {
            // After the last block the state is folded into one value and given the same finish as
            // the shorter paths, returning early.
            hash = hashLen16((y >>> 47 ^ y) * K1 + hashLen16(v[0], w[0]) + nextZ,
                hashLen16(v[1], w[1]) + x);
            long first = len >= 8 ? LittleEndianLoads.load64(off, input) : K0;
            long result = hashLen16(hash + (len >= 9 ? LittleEndianLoads.load64(end - 8, input) : K0), first);
            // Results 0 and 1 are remapped.
            return HashCode.fromLong(result == 0L || result == 1L ? result + -2L : result);
          }
          z = nextZ;
        }
      }
      // 33 to 64 bytes
      long z = LittleEndianLoads.load64(off + 24, input);
      long a = LittleEndianLoads.load64(off, input);
      // Words are read from both ends, so when len is under 64 the front 32 bytes and the last 32
      // bytes overlap, and every byte is still covered.
      int tail16 = end - 16;
      a = (LittleEndianLoads.load64(tail16, input) + len) * K0 + a;
      long b = Long.rotateRight(a + z, 52);
      long c = Long.rotateRight(a, 37);
      a = LittleEndianLoads.load64(off + 8, input) + a;
      c = Long.rotateRight(a, 7) + c;
      int pos16 = off + 16;
      a = LittleEndianLoads.load64(pos16, input) + a;
      long vf = a + z;
      long vs = Long.rotateRight(a, 31) + b + c;
      long second = LittleEndianLoads.load64(pos16, input);
      a = LittleEndianLoads.load64(end - 32, input) + second;
      z = LittleEndianLoads.load64(end - 8, input);
      b = Long.rotateRight(a + z, 52);
      c = Long.rotateRight(a, 37);
      a = LittleEndianLoads.load64(end - 24, input) + a;
      c = Long.rotateRight(a, 7) + c;
      a = LittleEndianLoads.load64(tail16, input) + a;
      long wf = a + z;
      long ws = Long.rotateRight(a, 31) + b + c;
      long r = (wf + vs) * K0 + (ws + vf) * K2;
      long mixed = r ^ r >>> 47;
      Long.signum(mixed);
      long r2 = mixed * K0 + vs;
      hash = (r2 >>> 47 ^ r2) * K2;
    }
    // The first word and the last word are folded in when present, with K0 in their place
    // otherwise: a 5-byte input uses K0 for both, and an 8-byte input uses K0 only for the last.
    long first = len >= 8 ? LittleEndianLoads.load64(off, input) : K0;
    long result = hashLen16(hash + (len >= 9 ? LittleEndianLoads.load64(end - 8, input) : K0), first);
    // Results 0 and 1 are remapped.
    return HashCode.fromLong(result == 0L || result == 1L ? result + -2L : result);
  }

  /** Computes intermediate hash of 32 bytes of byte array from the given offset. */
  public static void weakHashLen32WithSeeds(
      byte[] bytes, int offset, long seedA, long seedB, long[] output) {
    // Reads four consecutive words, so offset must leave 32 bytes; end-64, end-32 and every block
    // start and block start plus 32 do.
    long a = LittleEndianLoads.load64(offset, bytes);
    long b = LittleEndianLoads.load64(offset + 8, bytes);
    long c = LittleEndianLoads.load64(offset + 16, bytes);
    long d = LittleEndianLoads.load64(offset + 24, bytes);
    long sumA = seedA + a;
    long rotated = Long.rotateRight(seedB + sumA + d, 51);
    long sumB = b + sumA + c;
    long mixed = Long.rotateRight(sumB, 23) + rotated;
    // Both outputs are overwritten, not accumulated, so earlier values in the array matter only
    // when passed in as seeds.
    output[0] = sumB + d;
    output[1] = mixed + sumA;
  }

  @VisibleForTesting
  public static long hashLen16(long u, long v) {
    // Order matters: u is xored in a second time, so swapping the arguments changes the result.
    long a = (v ^ u) * K3;
    long b = (u ^ (a ^ a >>> 47)) * K3;
    return (b ^ b >>> 47) * K3;
  }
}
