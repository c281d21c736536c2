/*
 * Static entry points that forward to WindowInfoTracker's companion. They get or create a tracker
 * for a context, and install or reset a decorator that wraps trackers; the decorator methods are
 * restricted to the library group.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class WindowInfoTrackerCompat {
    static {
        // Reading the companion makes sure WindowInfoTracker's class is initialized when this
        // class loads.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static void overrideDecorator(@NotNull final WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static void resetDecorator() {
        // Resetting drops any decorator installed through overrideDecorator.
        WindowInfoTracker.Companion.reset();
    }

    @JvmStatic
    @JvmName(name = "getOrCreate")
    @NotNull
    public static final WindowInfoTracker getOrCreate(@NotNull final Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }
}
