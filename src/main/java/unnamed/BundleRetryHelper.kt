/*
 * Implements several unrelated callback interfaces on one class with no fields. It is an ExoPlayer
 * extractor factory that yields a fragmented MP4 extractor, a retry strategy that follows HTTP
 * redirects by rebuilding the request, and a creator that restores a Timeline from a Bundle. The
 * remaining interface methods hand off to outside helpers. The companion's static helpers do
 * not-null checks, StringBuilder work and Canvas restoring, and no method relies on another having
 * run first.
 */
package unnamed

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import com.applovin.impl.b7
import com.applovin.impl.o2
import com.applovin.impl.tl
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.util.BundleUtil
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

class BundleRetryHelper: b7.b_2, o2.a_2, Function<tl, Any?>,
    RetryStrategy<TransportBackend.HttpRequest, TransportBackend.HttpResponse2>, Bundleable.Creator<Timeline>,
    ExtractorsFactory {
    /**
     * Builds a new array and extractor on every call, so callers never share extractor state.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(FragmentedMp4Extractor())

    override fun a() {
        NoOpUtil.noOp()
    }

    override fun a(bundle: Bundle): o2 = com.applovin.impl.cl.Ooooooo(bundle)

    override fun apply(input: tl): Any? = com.applovin.impl.sdk.ad.b_2.ooOOooo(input)

    /**
     * A response without a redirect URL yields null, which ends retries. Otherwise the new request
     * targets the redirect and reuses the old body and API key, so a null request then fails with
     * NullPointerException at the !! check.
     */
    override fun shouldRetry(request: TransportBackend.HttpRequest?, response: TransportBackend.HttpResponse2): TransportBackend.HttpRequest? {
        return response.redirectUrl?.let { redirectUrl ->
            Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
            TransportBackend.HttpRequest(redirectUrl, request!!.body, request.apiKey)
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> = ExtractorsFactoryDefaults.createExtractors(this, uri, map)

    /**
     * Reads the window and period lists stored as binders under Timeline keys, then builds a
     * RemotableTimeline with either the stored shuffle order or a default one.
     */
    override fun fromBundle(bundle: Bundle): Timeline {
        val emptyTimeline = Timeline.EMPTY
        val windows = BundleUtil.getBinder(bundle, Timeline.ooooooo_5)
            .let { windowList -> Timeline.ooooooo(Timeline.Window.CREATOR, windowList) }
        val periods =  BundleUtil.getBinder(bundle, Timeline.Ooooooo)
            .let { periodsList -> Timeline.ooooooo(Timeline.Period.CREATOR, periodsList) }
        // without a stored order the windows keep their natural order
        val shuffledOrder: IntArray = bundle.getIntArray(Timeline.oOooooo)
            ?: (windows.size).let { windowCount ->
                val defaultOrder = IntArray(windowCount)
                // For three windows the default order is 0, 1, 2.
                for (i in 0 until windowCount) {
                    defaultOrder[i] = i
                }
                defaultOrder
            }
        return Timeline.RemotableTimeline(windows, periods, shuffledOrder)
    }

    companion object {
        /**
         * Each of the four values is checked for null, and a failure reports its paired name. Text
         * is not checked, and a null text appends the four letters null.
         */
        @JvmStatic
        fun newCheckedStringBuilder(
            first: CharSequence?, firstName: String,
            second: CharSequence?, secondName: String,
            third: CharSequence?, thirdName: String,
            fourth: CharSequence?, fourthName: String,
            text: CharSequence?
        ): StringBuilder {
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
            Intrinsics.checkNotNullParameter(fourth, fourthName)
            return StringBuilder().append(text)
        }

        /**
         * Restores the canvas to saveCount between the two finally markers, which drops any saves
         * made after that count.
         */
        @JvmStatic
        fun restoreCanvasInFinally(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }

        /**
         * Mutates the passed builder, then returns its full contents; message only labels the
         * not-null check.
         */
        @JvmStatic
        fun appendCharAndBuild(builder: StringBuilder, last: Char, message: String): String {
            builder.append(last)
            val text = builder.toString()
            Intrinsics.checkNotNullExpressionValue(text, message)
            return text
        }
    }
}
