package unnamed

import java.util.Comparator

import kotlin.SinceKotlin

open class ComparisonUtils : BaseComparisons() {

    companion object {

        /**
         * Returns the greater of two values according to the order specified by the given [comparator].
         */
        @JvmStatic
        @SinceKotlin("1.1")
        public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
            // On a tie this returns a, so the first argument wins when the values compare equal.
            return if (comparator.compare(a, b) >= 0) a else b
        }

        /**
         * Returns the greater of three values according to the order specified by the given [comparator].
         */
        @JvmStatic
        @SinceKotlin("1.1")
        public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
            // Comparing b with c first keeps ties resolved toward the earliest argument, matching
            // the two-argument form.
            return maxOf(a, maxOf(b, c, comparator), comparator)
        }

        /**
         * Returns the smaller of two values according to the order specified by the given [comparator].
         */
        @JvmStatic
        @SinceKotlin("1.1")
        public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
            // On a tie this returns a, so the first argument wins when the values compare equal.
            return if (comparator.compare(a, b) <= 0) a else b
        }

        /**
         * Returns the smaller of three values according to the order specified by the given [comparator].
         */
        @JvmStatic
        @SinceKotlin("1.1")
        public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
            // Comparing b with c first keeps ties resolved toward the earliest argument.
            return minOf(a, minOf(b, c, comparator), comparator)
        }

        /**
         * Returns the greatest of the given values according to the order specified by the given [comparator].
         */
        @JvmStatic
        @SinceKotlin("1.4")
        public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
            var max = a
            for (e in other) {
                // The strict comparison keeps the earliest of equal maxima. With no other values,
                // a is returned.
                if (comparator.compare(max, e) < 0)
                    max = e
            }
            return max
        }

        /**
         * Returns the smallest of the given values according to the order specified by the given [comparator].
         */
        @JvmStatic
        @SinceKotlin("1.4")
        public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
            var min = a
            for (e in other) {
                // The strict comparison keeps the earliest of equal minima. With no other values,
                // a is returned.
                if (comparator.compare(min, e) > 0)
                    min = e
            }
            return min
        }
    }
}
