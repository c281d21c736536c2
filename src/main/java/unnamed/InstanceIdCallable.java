/*
 * Builds a TopicOperationSyncer around a shared InstanceIdCache. Under a lock on the
 * InstanceIdCache class, it reuses the instance held by a static weak reference. Otherwise it
 * creates one over the app-id shared preferences and the executor, loads its store, and publishes
 * it through a new weak reference. The weak reference lets the cache be collected once nothing
 * else holds it strongly, after which the next call rebuilds it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {

    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final HeartbeatInfo heartbeat;
    public final RegistrationClient taskScheduler;
    public final Context context;

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        HeartbeatInfo heartbeat = this.heartbeat;
        RegistrationClient taskScheduler = this.taskScheduler;
        InstanceIdCache instance = null;
        // Holding the class lock across both lookup and creation makes concurrent calls share one
        // cache instead of each building its own.
        synchronized (InstanceIdCache.class) {
            Reference<InstanceIdCache> instanceIdCacheRef = InstanceIdCache.instanceRef;
            if (instanceIdCacheRef != null) {
                // get returns null once the cache has been garbage collected, and that case falls
                // through to rebuilding it.
                instance = instanceIdCacheRef.get();
            }
            if (instance == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                instance = new InstanceIdCache(prefs, executor);
                // The store is assigned while holding the new instance's monitor, matching any
                // access to the store that synchronizes on the same cache.
                synchronized (instance) {
                    instance.store = SubscriptionLoader.load(prefs, executor);
                }
                InstanceIdCache.instanceRef = new WeakReference(instance);
            }
        }
        return new TopicOperationSyncer(messaging, heartbeat, instance, taskScheduler, context, executor);
    }

    public InstanceIdCallable(Context context, FirebaseMessaging messaging, RegistrationClient taskScheduler, HeartbeatInfo heartbeat, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = messaging;
        this.heartbeat = heartbeat;
        this.taskScheduler = taskScheduler;
    }
}
