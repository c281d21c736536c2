/*
 * Queues encrypted input buffers for a MediaCodec by copying their crypto parameters into pooled
 * message objects and posting them to a handler. The caller's CryptoInfo arrays are never stored
 * directly: each one is copied into an array owned by the message. queueSecureInputBuffer first
 * rethrows any stored exception, then takes or creates a MessageParams, fills it and sends message
 * 1. flush clears the handler's queue, sends message 2 and blocks until the condition variable is
 * opened again. The handler must be set before queueing, and flush does nothing until started is
 * true.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
public final class SecureCodecQueue {
    /**
     * Shared by every instance; all access is synchronized on the deque itself.
     */
    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public static final ArrayDeque<MessageParams> MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque<>();
    public static final Object LOCK = new Object();
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final ConditionVariable conditionVariable;
    public final AtomicReference<RuntimeException> pendingRuntimeException;
    /**
     * While this is false, flush returns at once without touching the handler.
     */
    public boolean started;
    public CodecHandler handler;

    public SecureCodecQueue(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingRuntimeException = new AtomicReference<>();
    }

    public final void maybeThrowException() {
        // getAndSet reads and clears the value in one atomic step, so each stored exception is
        // thrown at most once.
        RuntimeException andSet = this.pendingRuntimeException.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
    }

    public final void queueSecureInputBuffer(int index, int offset, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        // The check comes before a pool object is taken, so a pending failure leaves the pool
        // unchanged.
        maybeThrowException();
        ArrayDeque<MessageParams> pool = MESSAGE_PARAMS_INSTANCE_POOL;
        MessageParams messageParams;
        // Only the pool access needs the lock; once removed, the object belongs to this call and
        // is filled outside the lock.
        synchronized (pool) {
            if (pool.isEmpty()) {
                messageParams = new MessageParams();
            } else {
                messageParams = pool.removeFirst();
            }
        }
        messageParams.index = index;
        messageParams.offset = offset;
        // Set explicitly because a pooled object may still hold values from an earlier message.
        messageParams.size = 0;
        messageParams.presentationTimeUs = presentationTimeUs;
        messageParams.flags = flags;
        MediaCodec.CryptoInfo frameworkCryptoInfo = messageParams.cryptoInfo;
        frameworkCryptoInfo.numSubSamples = cryptoInfo.numSubSamples;
        // Existing arrays are reused when they are large enough.
        int[] sourceClearData = cryptoInfo.numBytesOfClearData;
        int[] clearData = frameworkCryptoInfo.numBytesOfClearData;
        // Example: a 2-entry source copied into a 4-entry pooled array overwrites entries 0 and 1
        // and leaves 2 and 3 as they were; a 6-entry source gets a new 6-entry copy instead.
        if (sourceClearData != null) {
            if (clearData != null && clearData.length >= sourceClearData.length) {
                System.arraycopy(sourceClearData, 0, clearData, 0, sourceClearData.length);
            } else {
                clearData = Arrays.copyOf(sourceClearData, sourceClearData.length);
            }
        }
        // When the source array is null, the pooled object keeps whatever array it already had.
        frameworkCryptoInfo.numBytesOfClearData = clearData;
        int[] sourceEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        int[] encryptedData = frameworkCryptoInfo.numBytesOfEncryptedData;
        if (sourceEncryptedData != null) {
            if (encryptedData != null && encryptedData.length >= sourceEncryptedData.length) {
                System.arraycopy(sourceEncryptedData, 0, encryptedData, 0, sourceEncryptedData.length);
            } else {
                encryptedData = Arrays.copyOf(sourceEncryptedData, sourceEncryptedData.length);
            }
        }
        frameworkCryptoInfo.numBytesOfEncryptedData = encryptedData;
        byte[] sourceKey = cryptoInfo.key;
        byte[] key = frameworkCryptoInfo.key;
        if (sourceKey != null) {
            if (key != null && key.length >= sourceKey.length) {
                System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
            } else {
                key = Arrays.copyOf(sourceKey, sourceKey.length);
            }
        }
        // A null source key passes only if the pooled object already holds a key from earlier use;
        // otherwise checkNotNull throws, and the same holds for the iv below.
        frameworkCryptoInfo.key = (byte[]) Assertions.checkNotNull(key);
        byte[] sourceIv = cryptoInfo.iv;
        byte[] iv = frameworkCryptoInfo.iv;
        if (sourceIv != null) {
            if (iv != null && iv.length >= sourceIv.length) {
                System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
            } else {
                iv = Arrays.copyOf(sourceIv, sourceIv.length);
            }
        }
        frameworkCryptoInfo.iv = (byte[]) Assertions.checkNotNull(iv);
        frameworkCryptoInfo.mode = cryptoInfo.mode;
        // Pattern encryption is set only on API 24 and later, where CryptoInfo.Pattern exists.
        if (Util.SDK_INT >= 24) {
            frameworkCryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks));
        }
        ((Handler) Util.castNonNull(this.handler)).obtainMessage(1, messageParams).sendToTarget();
    }

    public final void flush() {
        // Does nothing before the queue has started.
        if (this.started) {
            try {
                ((Handler) Assertions.checkNotNull(this.handler)).removeCallbacksAndMessages(null);
                // Closing before sending makes block wait for this flush instead of returning at
                // once because of an earlier open.
                this.conditionVariable.close();
                ((Handler) Assertions.checkNotNull(this.handler)).obtainMessage(2).sendToTarget();
                // Waits with no timeout until the condition variable is opened again.
                this.conditionVariable.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before rethrowing unchecked, so code further up the
                // stack can still see the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A reusable holder for one queued buffer's arguments; its CryptoInfo is created once per
     * holder and refilled on each reuse.
     */
    public static final class MessageParams {
        public int flags;
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int index;
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    }
}
