/*
 * Exposes static entry points to the WindowMetricsCalculator companion. Tests can install or reset
 * a decorator, and getCalculator returns the companion's getOrCreate result.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class WindowMetricsCalculatorHolder {
    static {
        // Reading the companion here only forces it to load when this class initializes.
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static void overrideDecorator(@NotNull WindowMetricsCalculatorDecorator override) {
        // Test-only; it changes what later getCalculator calls can return until resetForTests
        // runs.
        WindowMetricsCalculator.Companion.overrideDecorator(override);
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static void resetForTests() {
        WindowMetricsCalculator.Companion.reset();
    }

    @JvmStatic
    @NotNull
    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }
}
