/*
 * Holds several unrelated single-method implementations in one stateless object. It is an
 * ExoPlayer extractors factory that offers only a FLAC extractor, and a Tink parser that turns a
 * serialized AES-CMAC key template into parameters. It is also an androidx Function and a
 * Crashlytics JSON transform, both delegating to static helpers. The companion adds static helpers
 * for Koin definitions, null-checked bundle reads and int-string concatenation.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import androidx.arch.core.util.Function
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.proto.AesCmacKeyFormat
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import java.security.GeneralSecurityException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

internal class MediaExtractorFactory : Function<Any?, Any?>, ExtractorsFactory,
    ParametersParser.ParametersParsingFunction<Serialization>, CrashlyticsReportJsonTransform.ooooooo<Any?> {
    companion object {
        @JvmStatic
        fun defineWithOptions(
            module: Module,
            factory: FactoryInstanceFactory<Any?>,
            function: Function1<BeanDefinition<Any?>, Unit>
        ): KoinDefinition<Any?> {
            // Wraps factory in a KoinDefinition for module and applies function to its bean
            // definition through onOptions before returning it.
            return KoinDefinition(module, factory).onOptions(function)
        }

        // Checks the bundle and one more value against their parameter names, then reads the key.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getBundleValue(
            bundle: Bundle?,
            bundleName: String?,
            value: String?,
            valueName: String?,
            key: String?
        ): Any? {
            // Each check throws a NullPointerException naming the given parameter name when bundle
            // or value is null, so the !! below cannot fail; value is only checked, and a null key
            // is passed on to Bundle.get.
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return bundle!!.get(key)
        }

        @JvmStatic
        fun concatIntAndString(i: Int, s: String?): String {
            // Example: concatIntAndString(3, "px") returns "3px", and a null s is appended as the
            // text null, giving "3null".
            return i.toString() + s
        }
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf<Extractor>(FlacExtractor())
    }

    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: Serialization): Parameters {
        // The cast makes any other Serialization subtype fail with ClassCastException before the
        // type URL is checked.
        serialization as ProtoParametersSerialization
        val serializer: ParametersSerializer<AesCmacParameters, ProtoParametersSerialization> =
            com.google.crypto.tink.mac.ooooooo.ooooooo_5
        // Only templates for the AES-CMAC key type are accepted; any other type URL is rejected
        // with that URL in the message.
        if (
            serialization.keyTemplate.typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey"
        ) throw IllegalArgumentException(
            "Wrong type URL in call to AesCmacParameters.parseParameters: " +
                    serialization.keyTemplate.typeUrl
        )
        // Malformed template bytes become a GeneralSecurityException, the checked error this
        // parser declares.
        val format = try {
            AesCmacKeyFormat.parseFrom(
                serialization.keyTemplate.value,
                ExtensionRegistryLite.getEmptyRegistry()
            )
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesCmacParameters failed: ", e)
        }
        // Combines the parsed key format's params with the template's output prefix type.
        return com.google.crypto.tink.mac.ooooooo.ooooooo(
            format.params,
            serialization
                .keyTemplate
                .outputPrefixType
        )
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.oOooooo(input as com.applovin.impl.tl)
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        // Forwards the uri and map to ExtractorsFactoryDefaults together with this factory.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map)
    }

    override fun ooooooo(reader: JsonReader): Any? {
        return CrashlyticsReportJsonTransform.ooooooo(reader)
    }

}
