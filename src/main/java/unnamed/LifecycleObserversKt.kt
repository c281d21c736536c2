/*
 * Empty extension callbacks, one per lifecycle event; the interface declares members with the same
 * signatures, so calls like observer.onStart(owner) resolve to those members instead.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun DefaultLifecycleObserver.onCreate(owner: LifecycleOwner) {
}

fun DefaultLifecycleObserver.onStart(owner: LifecycleOwner) {
}

fun DefaultLifecycleObserver.onResume(owner: LifecycleOwner) {
}

fun DefaultLifecycleObserver.onPause(owner: LifecycleOwner) {
}

fun DefaultLifecycleObserver.onStop(owner: LifecycleOwner) {
}

fun DefaultLifecycleObserver.onDestroy(owner: LifecycleOwner) {
}
