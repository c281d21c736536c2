/*
 * Gathers several unrelated library callbacks in one object. It supplies media extractors, either
 * a lone AMR extractor or by handing itself to shared factories, and parses a crash report binary
 * image from JSON. It also moves a view vertically as an animation runs, turns a messaging event
 * into bytes and rebuilds a playback error from a Bundle. The methods share no state, so each
 * works on its own. Two static helpers run a callback on a bean definition before matching its
 * qualifier, and reject null text arguments.
 */
package unnamed

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.view.View
import com.applovin.impl.ii
import com.applovin.impl.k8
import com.applovin.impl.o8
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier

class CompositeFactory :
o8,
Bundleable.Creator<Bundleable>,
ExtractorsFactory,
MultiViewUpdateListener.Listener,
CrashlyticsReportJsonTransform.ObjectParser<Any>,
Transformer<Any?, Any?> {

    /**
     * Returns a single AMR extractor, so this no-argument path can recognise only AMR streams.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(AmrExtractor())
    }

    /**
     * Reads one binary-image JSON object field by field; keys may come in any order, and unknown
     * keys are skipped so the reader stays on the right token.
     */
    override fun parse(reader: JsonReader): Any {
        val encoder: DataEncoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
        val builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
        reader.beginObject()
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            when (nextName) {
                "baseAddress" -> builder.setBaseAddress(reader.nextLong())
                "size" -> builder.setSize(reader.nextLong())
                "name" -> builder.setName(reader.nextString())
                "uuid" -> builder.setUuidFromUtf8Bytes(
                    Base64.decode(reader.nextString(), 2)
                )
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }
    override fun onAnimationUpdate(
        valueAnimator: ValueAnimator,
        childView: View
    ) {
        // The animator must produce Float values; the child is offset by that many pixels from its
        // laid-out position, downward when positive.
        childView.translationY =
            (valueAnimator.animatedValue as Float)
    }

    override fun a(): Array<k8> {
        return ii.ooooooo()
    }

    override fun a(
        uri: Uri,
        requestHeaders: Map<String, List<String>>
    ): Array<k8> {
        // Passes itself to the shared factory along with the URI and headers.
        return ExtractorFactory.createExtractors(
            this,
            uri,
            requestHeaders
        )
    }
    /**
     * Any input that is not a MessagingClientEventExtension fails with a ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return (input as MessagingClientEventExtension).toByteArray()
    }

    override fun createExtractors(
        uri: Uri,
        requestHeaders: Map<String, List<String>>
    ): Array<Extractor> {
        return ExtractorFactories.createExtractors(this, uri, requestHeaders)
    }
    override fun fromBundle(bundle: Bundle): Bundleable {
        return ExoPlaybackException(bundle)
    }

    companion object {
        @JvmStatic
        fun invokeAndMatchQualifier(
            function: (BeanDefinition) -> Unit,
            beanDefinition: BeanDefinition,
            qualifier: Qualifier?
        ): Boolean {
            // The callback runs first, so any qualifier it sets is the one compared; a null
            // qualifier matches only a definition that has none.
            function(beanDefinition)
            return beanDefinition.qualifier == qualifier
        }
        @JvmStatic
        fun requireNonNullArgs(
            charSequence: CharSequence?,
            name: String,
            charSequence2: CharSequence?,
            name2: String,
            charSequence3: CharSequence?,
            name3: String
        ) {
            // The checks run in argument order, so the first null argument is the one named in the
            // thrown error.
            Intrinsics.checkNotNullParameter(charSequence, name)
            Intrinsics.checkNotNullParameter(charSequence2, name2)
            Intrinsics.checkNotNullParameter(charSequence3, name3)
        }
    }
}
