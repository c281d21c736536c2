/*
 * Gathers unrelated interface implementations on one class with no fields. These are an ExoPlayer
 * factory that yields an FLV extractor, a cache key rule, a serializer that turns a Tink AES-CMAC
 * key into its protobuf form, a handler that does nothing with the deferred provider, and
 * hand-offs to outside helpers. The companion adds standalone static helpers for StringBuilder
 * assembly, not-null checks, map insertion, class lookup and small arithmetic. The methods share
 * no state, so they can be called in any order.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import com.applovin.impl.k8
import com.applovin.impl.o2
import com.applovin.impl.o8
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.proto.AesCmacParams
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.security.GeneralSecurityException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

class ExtractorCacheHelper: o2.a_2, o8, ExtractorsFactory, CacheKeyFactory,
    KeySerializer.KeySerializationFunction<AesCmacKey, Serialization>, Deferred.DeferredHandler<Any> {
    /**
     * A new extractor is made on each call, so instances are never reused across callers.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(FlvExtractor())

    /**
     * Packs the tag size from the key's parameters and the raw AES key bytes into a proto
     * AesCmacKey, tagged with the AES-CMAC type URL as symmetric key material. requireAccess
     * throws GeneralSecurityException when access is null, so the key bytes are read only with an
     * access token. The ID requirement is passed on as the key holds it.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(
        key: AesCmacKey,
        access: SecretKeyAccess?,
    ): Serialization {
        val parametersSerializer: ParametersSerializer<AesCmacParameters, ProtoParametersSerialization> =
            com.google.crypto.tink.mac.ooooooo.ooooooo_5
        val builder = com.google.crypto.tink.proto.AesCmacKey.newBuilder()
        val parameters = key.parameters
        return ProtoKeySerialization.create(
            "type.googleapis.com/google.crypto.tink.AesCmacKey",
            builder.setParams(
                AesCmacParams.newBuilder().setTagSize(parameters.cryptographicTagSizeBytes).build()
            )
                .setKeyValue(ByteString.copyFrom(key.aesKey.toByteArray(SecretKeyAccess.requireAccess(access))))
                .build().toByteString(),
            KeyData.KeyMaterialType.SYMMETRIC,
            com.google.crypto.tink.mac.ooooooo.Ooooooo(key.parameters.variant),
            key.idRequirementOrNull
        )
    }

    override fun a(bundle: Bundle): o2 = com.applovin.impl.fo.b_2.ooooooo(bundle)

    override fun a(): Array<k8> = com.applovin.impl.yc.ooooooo()

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<k8> = AppLovinExtractorsDefaults.createExtractors(this, uri, map)

    /**
     * An explicit DataSpec key wins; otherwise the URI string is used, so two specs for the same
     * URI without keys share one cache entry.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String = dataSpec.key ?: dataSpec.uri.toString()

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> = ExtractorsFactoryDefaults.createExtractors(this, uri, map)

    override fun handle(provider: Provider<Any>) {
    }

    companion object {
        /**
         * Any list already stored under key is replaced, not reused, and the fresh empty list is
         * returned for the caller to fill.
         */
        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        /**
         * Throws with message when text is null. Otherwise text hello with count 2 gives 3, and
         * the result goes negative when count exceeds the length.
         */
        @JvmStatic
        fun lengthMinus(text: String?, message: String, count: Int): Int {
            Intrinsics.checkNotNullExpressionValue(text, message)
            return text!!.length - count
        }

        /**
         * A negative capacity throws NegativeArraySizeException, and a null text appends the
         * letters null.
         */
        @JvmStatic
        fun newStringBuilder(capacity: Int, text: String?): StringBuilder = StringBuilder(capacity).append(text)

        /**
         * Appends the runtime binary name, such as java.lang.String, then suffix, which appends
         * null when absent.
         */
        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) {
            builder.append(type.name)
            builder.append(suffix)
        }

        /**
         * Throws, naming the paired name, when any of the three texts or the function is null;
         * text itself may be null.
         */
        @JvmStatic
        fun newCheckedJoinBuilder(
            first: CharSequence?, firstName: String,
            second: CharSequence?, secondName: String,
            third: CharSequence?, thirdName: String,
            function: Function2<*, *, *>?, functionName: String,
            text: CharSequence?
        ): StringBuilder {
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun dpToPx(value: Float): Int =
            com.mbridge.msdk.foundation.tools.af.b(com.mbridge.msdk.foundation.controller.b_2.d().g(), value)

        /**
         * The builder keeps both additions; for text ab and last c the result is abc.
         */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, text: String?, last: Char): String {
            builder.append(text)
            builder.append(last)
            return builder.toString()
        }

        /**
         * Resolves the KClass for type, then throws naming message if store is null; the returned
         * class does not depend on store.
         */
        @JvmStatic
        fun viewModelClassOf(markerId: Int, typeParameter: String?, type: Class<*>, store: ViewModelStore?, message: String): KClass<*> {
            Intrinsics.reifiedOperationMarker(markerId, typeParameter)
            val kotlinClass = Reflection.getOrCreateKotlinClass(type)
            Intrinsics.checkNotNullExpressionValue(store, message)
            return kotlinClass
        }

        /**
         * The angle is in radians; angle pi/2, scale 2 and offset 1 give 3.0.
         */
        @JvmStatic
        fun scaledSine(angle: Double, scale: Double, offset: Double): Double = Math.sin(angle) * scale + offset

        // only the values 1 to 4 are expected here
        @JvmStatic
        fun isTwoOrThree(value: Int): Boolean = when (value) {
            // Values outside 1 to 4 throw NullPointerException instead of returning false.
            1 -> false
            2 -> true
            3 -> true
            4 -> false
            else -> throw NullPointerException()
        }
    }
}
