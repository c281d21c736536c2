/*
 * Finds the first of any delimiter at or after startIndex, returning its index and length, or null
 * when none occurs.
 */
package unnamed

import kotlin.text.findAnyOf

class FindIndexLambda(
    val delimiters: List<String>,
    val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val match = charSequence.findAnyOf(delimiters, startIndex, ignoreCase)
        return match?.let { it.first to it.second.length }
    }
}
