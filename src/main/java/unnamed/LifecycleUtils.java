/*
 * Static accessor that returns a LifecycleRegistryOwner's lifecycle, typed as the general
 * Lifecycle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleUtils {

    @NonNull
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner owner) {

        return owner.getLifecycle();
    }
}
