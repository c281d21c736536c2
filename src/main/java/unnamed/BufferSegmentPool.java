package unnamed;

/**
 * A pool of up to 64 KiB of reusable segments.
 */
public final class BufferSegmentPool {

    /**
     * Every segment is counted as 8192 bytes, so the pool holds at most 8 segments.
     */
    private static final long MAX_SIZE = 64 * 1024; // 64 KiB.

    /**
     * Singly-linked list of segments.
     */
    public static BufferSegment head;

    /**
     * Total bytes in this pool.
     */
    public static long byteCount;

    public static void recycle(BufferSegment segment) {
        // Only detached segments may be recycled. A segment still linked into a list is rejected.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return; // This segment cannot be recycled.

        synchronized (BufferSegmentPool.class) {
            final long newByteCount = byteCount + 8192L;
            // When the pool is full the segment is dropped and left for garbage collection.
            if (newByteCount > MAX_SIZE) return; // Pool is full.
            byteCount = newByteCount;
            segment.next = head;
            // pos and limit are reset so that a taken segment starts empty.
            segment.pos = 0;
            segment.limit = 0;
            head = segment;
        }
    }

    public static BufferSegment take() {
        synchronized (BufferSegmentPool.class) {
            final BufferSegment result = head;
            if (result != null) {
                head = result.next;
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }
        // The new segment is created outside the lock.
        return new BufferSegment(); // Pool is empty.
    }
}
