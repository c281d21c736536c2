/*
 * Supplies each thread with its own empty ArrayDeque on its first get.
 */
package unnamed;

import com.google.common.collect.Queues;

public final class PendingQueue extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Queues.newArrayDeque();
    }
}
