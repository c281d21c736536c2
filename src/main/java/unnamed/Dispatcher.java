/*
 * Two ways to hand one event to a sequence of subscribers. Both wrap each subscriber and payload
 * in a DispatchRunnable and submit it to that subscriber's own executor. QueueingDispatcher keeps
 * one queue for the whole instance, shared across threads. ThreadLocalDispatcher keeps a queue and
 * a busy flag for each thread. A nested dispatch made on the same thread is therefore delivered
 * only after every subscriber of the current event has been submitted.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Dispatcher {
    public abstract void dispatch(Iterator iterator, Object event);

    public static final class QueueingDispatcher extends Dispatcher {
        /**
         * This queue belongs to the instance, not to a thread. Entries from concurrent dispatch
         * calls interleave here, and whichever caller drains the queue may submit deliveries that
         * another thread added.
         */
        public final ConcurrentLinkedQueue<QueuedDelivery> queue = Queues.newConcurrentLinkedQueue();

        @Override
        public final void dispatch(Iterator iterator, Object event) {
            Preconditions.checkNotNull(event);
            // Every subscriber of this event is queued before any delivery is submitted.
            while (iterator.hasNext()) {
                this.queue.add(new QueuedDelivery(event, (EventSubscriber) iterator.next()));
            }
            while (true) {
                QueuedDelivery delivery = this.queue.poll();
                // poll does not block, so a racing thread may take an entry first; the loop
                // returns only once the shared queue is empty.
                if (delivery == null) {
                    return;
                }
                EventSubscriber subscriber = delivery.listener;
                Object payload = delivery.payload;
                subscriber.executor.execute(new DispatchRunnable(4, subscriber, payload));
            }
        }

        public static final class QueuedDelivery {
            public final Object payload;
            public final EventSubscriber listener;

            public QueuedDelivery(Object payload, EventSubscriber listener) {
                this.payload = payload;
                this.listener = listener;
            }
        }
    }

    public static final class ThreadLocalDispatcher extends Dispatcher {
        public final PendingQueue pendingQueues = new PendingQueue();
        public final DispatchingFlag dispatching = new DispatchingFlag();

        @Override
        public final void dispatch(Iterator iterator, Object event) {
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(iterator);
            // PendingQueue gives each thread its own ArrayDeque, so pending events are never seen
            // by another thread.
            Queue<QueueEntry> queue = (Queue) this.pendingQueues.get();
            queue.offer(new QueueEntry(event, iterator));
            // Re-entrant calls on the same thread only enqueue; the outer call drains the queue.
            if (((Boolean) this.dispatching.get()).booleanValue()) {
                return;
            }
            this.dispatching.set(Boolean.TRUE);
            try {
                while (true) {
                    QueueEntry entry = queue.poll();
                    if (entry == null) {
                        return;
                    }
                    // All subscribers of one event are submitted before the next queued event is
                    // taken, so a nested event follows its parent.
                    while (entry.listeners.hasNext()) {
                        EventSubscriber next = entry.listeners.next();
                        Object payload = entry.payload;
                        next.executor.execute(new DispatchRunnable(4, next, payload));
                    }
                }
            } finally {
                // Removing both thread locals resets the flag to false and discards the queue,
                // even when an executor throws. Any entries still queued are dropped, and the next
                // dispatch on this thread starts fresh.
                this.dispatching.remove();
                this.pendingQueues.remove();
            }
        }

        public static final class QueueEntry {
            public final Object payload;
            public final Iterator<EventSubscriber> listeners;

            public QueueEntry(Object payload, Iterator iterator) {
                this.payload = payload;
                this.listeners = iterator;
            }
        }
    }
}
