package unnamed

import android.os.Bundle
import android.text.TextUtils
import androidx.arch.core.util.Function
import com.applovin.impl.uo
import kotlin.collections.IntIterator
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange

/**
 * Helper functions, and an implementation of several library callbacks.
 */
class UtilityHelper : Function<Any?, Any?>, com.applovin.impl.o2.a, com.applovin.impl.we.a {

    companion object {
        /**
         * Passes the exception, wrapped in a z1, to the given z2.
         */
        @JvmStatic
        fun reportError(e: Exception, measurement: com.inmobi.media.z2) {
            measurement.a(com.inmobi.media.z1(e))
        }

        /**
         * Checks that the given values are not null, then creates a StringBuilder with initial content.
         */
        @JvmStatic
        fun createBuilder(
            first: CharSequence?, firstName: String?,
            second: CharSequence?, secondName: String?,
            third: CharSequence?, thirdName: String?,
            fourth: CharSequence?, fourthName: String?,
            function: Function2<*, *, *>?, functionName: String?,
            initialContent: CharSequence?
        ): StringBuilder {
            // Each check throws NullPointerException naming the parameter, in this order, so the
            // first null one is reported. initialContent is not checked, and a null appends
            // "null".
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
            Intrinsics.checkNotNullParameter(fourth, fourthName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return StringBuilder().append(initialContent)
        }

        /**
         * Returns an iterator over the range from [from] to [to].
         */
        @JvmStatic
        fun rangeIterator(from: Int, to: Int): IntIterator {
            // IntRange includes both ends: (2, 4) yields 2, 3, 4, and from > to yields nothing.
            return IntRange(from, to).iterator()
        }

        /**
         * Compares the item's n().f() value with the given name.
         */
        @JvmStatic
        fun nameEquals(item: b.b.a.a.d.d.h.h, name: String?): Boolean {
            // TextUtils.equals treats two nulls as equal and null against non-null as unequal.
            return TextUtils.equals(
                    item.n().f(), name
            )
        }

        @JvmStatic
        fun buildString(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
            // capacity is only the initial size and a negative one throws. Null arguments are
            // appended as "null".
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
        }
    }

    /**
     * Creates an o2 from the bundle.
     */
    override fun a(bundle: Bundle): com.applovin.impl.o2 {
        return uo.ooooooo(bundle)
    }

    /**
     * Passes the Long to ye.Ooooooo.
     */
    override fun a(value: Any?): Any? {
        // value must be a Long or null; any other type throws ClassCastException.
        return com.applovin.impl.ye.Ooooooo(value as Long?)
    }

    /**
     * Applies the transformation.
     */
    override fun apply(input: Any?): Any? {
        // input must be a tl or null, otherwise ClassCastException.
        return com.applovin.impl.pe.ooooooo(input as com.applovin.impl.tl?)
    }
}
