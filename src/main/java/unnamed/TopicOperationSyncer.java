/*
 * Syncs topic subscribe and unsubscribe operations with the messaging backend. Enqueueing records
 * an operation key in a shared queue and returns a Task. processQueue then works from the queue
 * head on a worker thread, sends each request, and on success removes the key and completes the
 * oldest waiting Task. A transient failure stops the run with false, and scheduleRetry can run it
 * again with a doubled delay capped at eight hours. isScheduled tells ensureRetryScheduled that a
 * retry is already pending.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TopicOperationSyncer {
    public static final int INITIAL_ATTEMPT = 0;
    /**
     * Upper bound for the retry delay: 28800 seconds, which is eight hours.
     */
    public static final long MAX_BACKOFF_SECONDS;
    /**
     * Maps an operation key to the Tasks waiting on it, oldest first, and is guarded by its own
     * monitor.
     */
    @GuardedBy("pendingOperations")
    public final ArrayMap pendingOperations = new ArrayMap();
    /**
     * Set once a retry task is scheduled, and read under this object's lock.
     */
    @GuardedBy("this")
    public boolean isScheduled = false;
    public final FirebaseMessaging messaging;
    public final HeartbeatInfo store;
    public final InstanceIdCache queue;
    public final RegistrationClient requestSender;
    public final Context context;
    public final ScheduledExecutorService scheduler;

    static {
        TimeUnit.HOURS.toSeconds(8L);
        MAX_BACKOFF_SECONDS = 28800L;
    }

    public TopicOperationSyncer(FirebaseMessaging firebaseMessaging, HeartbeatInfo heartbeatInfo, InstanceIdCache instanceIdCache, RegistrationClient registrationClient, Context context, @NonNull ScheduledExecutorService scheduledExecutorService) {
        this.messaging = firebaseMessaging;
        this.store = heartbeatInfo;
        this.queue = instanceIdCache;
        this.requestSender = registrationClient;
        this.context = context;
        this.scheduler = scheduledExecutorService;
    }

    public static boolean isDebugLogging() {
        // Level 3 is Log.DEBUG, so this reports whether debug output is enabled for the
        // FirebaseMessaging tag.
        return Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3));
    }

    /**
     * Blocks up to 30 seconds on the task. IOException and RuntimeException causes are rethrown as
     * they are, and other causes are wrapped in IOException. Interruption or timeout becomes
     * IOException("SERVICE_NOT_AVAILABLE"), which processQueue treats as retryable.
     */
    @WorkerThread
    public static <T> void awaitTask(Task<T> task) throws IOException {
        try {
            Tasks.await(task, 30L, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw ((IOException) cause);
            } else if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else {
                throw new IOException(e);
            }
        } catch (InterruptedException | TimeoutException e2) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e2);
        }
    }

    public final void scheduleRetry(long j) {
        // This run waits j seconds, and the task carries double that as its next delay, kept
        // between 30 and 28800. So j = 0 gives 30, j = 30 gives 60, and j = 20000 gives 28800.
        long min = Math.min(Math.max(30L, 2 * j), MAX_BACKOFF_SECONDS);
        TopicSyncTask task = new TopicSyncTask(this, this.context, this.store, min);
        this.scheduler.schedule(task, j, TimeUnit.SECONDS);
        synchronized (this) {
            this.isScheduled = true;
        }
    }

    /**
     * Schedules an immediate run only when the queue has a head operation and no retry is flagged
     * yet.
     */
    public final void ensureRetryScheduled() {
        boolean z = this.queue.peek() != null;
        if (z) {
            synchronized (this) {
                z = this.isScheduled;
            }
            if (!z) {
                scheduleRetry(0L);
            }
        }
    }

    @WorkerThread
    public final void subscribeToTopic(String str) throws IOException {
        RegistrationClient registrationClient = this.requestSender;
        // The request is sent with the current token and the "/topics/"-prefixed name, and the
        // same name also goes in as gcm.topic. Capacity length + 8 covers the eight-character
        // prefix.
        String token = this.messaging.ooooooo();
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 8);
        sb.append("/topics/");
        sb.append(str);
        String sb2 = sb.toString();
        Bundle bundle = new Bundle();
        StringBuilder sb3 = new StringBuilder(String.valueOf(str).length() + 8);
        sb3.append("/topics/");
        sb3.append(str);
        bundle.putString("gcm.topic", sb3.toString());
        awaitTask(registrationClient.handleResponse(registrationClient.startRequest(bundle, token, sb2)));
    }

    @WorkerThread
    public final boolean processQueue() throws IOException {
        TopicOperation operation;
        while (true) {
            // Peeks without removing, so an operation that fails stays at the head for the next
            // run. An empty queue ends the run with true.
            synchronized (this) {
                operation = (TopicOperation) this.queue.peek();
                if (operation == null) {
                    isDebugLogging();
                    return true;
                }
            }
            char c = 0;
            boolean z = true;
            try {
                String str = operation.operation;
                int hashCode = str.hashCode();
                if (hashCode != 83) {
                    if (hashCode != 85 || !str.equals("U")) {
                        c = '\uffff';
                    } else {
                        c = 1;
                    }
                } else if (!str.equals("S")) {
                    c = 65535;
                }
                if (c == 0) {
                    subscribeToTopic(operation.topic);
                    isDebugLogging();
                } else if (c != 1) {
                    // Other operation codes are only logged and then treated as done, so they are
                    // still dequeued below.
                    isDebugLogging();
                } else {
                    unsubscribeFromTopic(operation.topic);
                    isDebugLogging();
                }
            } catch (IOException e) {
                // These three server messages, or an IOException with no message, end the run with
                // false so the operation stays queued for a retry. Any other message is rethrown.
                if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage()) || "TOO_MANY_SUBSCRIBERS".equals(e.getMessage())) {
                    e.getMessage();
                    z = false;
                } else {
                    if (e.getMessage() != null) {
                        throw e;
                    }
                    z = false;
                }
            }
            if (!z) {
                return false;
            }
            // On success the key is removed from the shared queue under both queue locks. The
            // executor task runs only when remove reports a change.
            synchronized (this.queue) {
                SharedQueue sharedQueue = this.queue.queue;
                String key = operation.key;
                synchronized (sharedQueue.items) {
                    if (sharedQueue.items.remove(key)) {
                        sharedQueue.executor.execute(new IndexedRunnable(sharedQueue, 4));
                    }
                }
            }
            // Completes the oldest Task for this key with null and drops the key once no Tasks
            // remain. A key with no waiters just moves the loop on.
            synchronized (this.pendingOperations) {
                String str2 = operation.key;
                if (!this.pendingOperations.containsKey(str2)) {
                    continue;
                }
                ArrayDeque arrayDeque = (ArrayDeque) this.pendingOperations.get(str2);
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arrayDeque.poll();
                if (taskCompletionSource != null) {
                    taskCompletionSource.setResult(null);
                }
                if (arrayDeque.isEmpty()) {
                    this.pendingOperations.remove(str2);
                }
            }
        }
    }

    @WorkerThread
    public final void unsubscribeFromTopic(String str) throws IOException {
        // Sends the same request as subscribeToTopic, plus a delete entry set to "1".
        RegistrationClient registrationClient = this.requestSender;
        String token = this.messaging.ooooooo();
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 8);
        sb.append("/topics/");
        sb.append(str);
        String sb2 = sb.toString();
        Bundle bundle = new Bundle();
        StringBuilder sb3 = new StringBuilder(String.valueOf(str).length() + 8);
        sb3.append("/topics/");
        sb3.append(str);
        bundle.putString("gcm.topic", sb3.toString());
        bundle.putString("delete", "1");
        awaitTask(registrationClient.handleResponse(registrationClient.startRequest(bundle, token, sb2)));
    }

    /**
     * Records the key in the shared queue and registers a new completion source under it. The
     * returned Task completes when processQueue succeeds on an operation with this key.
     */
    @VisibleForTesting
    public final Task<Void> enqueueOperation(TopicOperation operation) {
        ArrayDeque arrayDeque;
        synchronized (this.queue) {
            InstanceIdCache instanceIdCache = this.queue;
            SharedQueue sharedQueue = instanceIdCache.queue;
            String key = operation.key;
            // Empty keys and keys that contain the queue's separator are not queued, but their
            // completion source is still registered below.
            if (!TextUtils.isEmpty(key) && !key.contains(sharedQueue.separator)) {
                synchronized (sharedQueue.items) {
                    if (sharedQueue.items.add(key)) {
                        sharedQueue.executor.execute(new IndexedRunnable(sharedQueue, 4));
                    }
                }
            }
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        synchronized (this.pendingOperations) {
            String str = operation.key;
            if (this.pendingOperations.containsKey(str)) {
                arrayDeque = (ArrayDeque) this.pendingOperations.get(str);
            } else {
                ArrayDeque arrayDeque2 = new ArrayDeque();
                this.pendingOperations.put(str, arrayDeque2);
                arrayDeque = arrayDeque2;
            }
            // Repeated enqueues of one key stack up in arrival order, and each successful
            // operation completes one of them.
            arrayDeque.add(taskCompletionSource);
        }
        return taskCompletionSource.getTask();
    }
}
