/*
 * Supplies ExoPlayer with progressive extractors backed by MediaParser, and holds static helpers
 * that join numbers into strings and look up instances in a Koin scope.
 */
package unnamed

import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MediaParserExtractorFactory : ProgressiveMediaExtractor.Factory {
  override fun createProgressiveMediaExtractor(
    playerId: PlayerId
  ): ProgressiveMediaExtractor {
    // Each call builds a new adapter bound to the given player id.
    return MediaParserExtractorAdapter(playerId)
  }

  companion object {
    @JvmStatic
    fun appendIntPair(builder: StringBuilder, first: Int, firstSuffix: String?, second: Int, secondSuffix: String?) {
      // A null suffix is appended as the text null, so (3, "x", 4, null) appends 3x4null.
      builder.append(first)
      builder.append(firstSuffix)
      builder.append(second)
      builder.append(secondSuffix)
    }

    @JvmStatic
    fun concatIntPair(prefix: String?, first: Int, separator: String?, second: Int): String {
      // Null parts also become the text null here, so (null, 1, ":", 2) gives null1:2.
      return prefix + first + separator + second
    }

    @JvmStatic
    fun concatLong(prefix: String?, value: Long): String {
      return prefix + value
    }

    /**
     * Resolves an instance of [type] from the Koin scope.
     */
    @JvmStatic
    fun getFromScope(
      type: Class<*>,
      scope: Scope,
      qualifier: Qualifier?,
      parameters: ParametersDefinition?,
      operationKind: Int,
      typeParameter: String?
    ): Any? {
      // The lookup uses the class's Kotlin form with the qualifier and parameters, and the result
      // may be null.
      val value = scope.get<Any?>(type.kotlin, qualifier, parameters)
      // The value is returned unchanged after this marker call.
      Intrinsics.reifiedOperationMarker(operationKind, typeParameter)
      return value
    }
  }
}
