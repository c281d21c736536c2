/*
 * Maps each line to the same line with a fixed prefix in front.
 */
package unnamed

internal class PrefixLineMapper(
  private val prefix: String
) : Function1<String, Any?> {

    override fun invoke(line: String): Any {
        return prefix + line
    }
}
