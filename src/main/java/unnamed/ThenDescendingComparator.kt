/*
 * Orders by the first comparator and breaks ties with the second one reversed, by swapping its
 * arguments; if the first gives 0 and second(b, a) gives -1, a sorts first.
 */
package unnamed

import java.util.Comparator

@Suppress("UNCHECKED_CAST")
class ThenDescendingComparator(firstComparator: Comparator<*>, secondComparator: Comparator<*>) : Comparator<Any?> {

    @JvmField
    val firstComparator = firstComparator as Comparator<Any?>
    @JvmField
    val secondComparator = secondComparator as Comparator<Any?>


    override fun compare(a: Any?, b: Any?): Int =
            firstComparator.compare(a, b).let {
                if (it == 0) secondComparator.compare(b, a)
                else it
            }
}
