/*
 * Drains a request queue's pending requests one at a time, bracketing each execution with start
 * and complete listener callbacks, and turns any throwable into an error delivered to the queue.
 */
package unnamed;

import vendor.sdk.component.core.request.RequestListener2;
import vendor.sdk.component.core.request.queue.RequestQueue;
import vendor.sdk.component.core.request.task.Request2;
import vendor.sdk.component.core.request.task.RequestError;

public final class QueueDrainRunnable implements Runnable {
    public final RequestQueue channel;

    public QueueDrainRunnable(RequestQueue requestQueue) {
        this.channel = requestQueue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            while (true) {
                Request2 request2 = (Request2) this.channel.pendingQueue.poll();
                if (request2 == null) {
                    return;
                }
                // The listener is read afresh for each call, so it may be set or cleared while
                // draining; null skips the callback.
                RequestListener2 requestListener2 = this.channel.listener;
                if (requestListener2 != null) {
                    requestListener2.onStart(request2.getKey(), this.channel);
                }
                request2.execute(this.channel);
                RequestListener2 requestListener22 = this.channel.listener;
                if (requestListener22 != null) {
                    requestListener22.onComplete(request2.getKey(), this.channel);
                }
            }
        } catch (Throwable th) {
            new RequestError(2000, th.getMessage(), th).deliver(this.channel);
            // After a failure the remaining requests are dropped unexecuted, and the listener gets
            // one onComplete keyed "exception" instead of per-request calls.
            this.channel.pendingQueue.clear();
            RequestListener2 requestListener23 = this.channel.listener;
            if (requestListener23 != null) {
                requestListener23.onComplete("exception", this.channel);
            }
        }
    }
}
