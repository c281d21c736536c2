/*
 * Reads the line.separator system property once, failing at load if it is null.
 */
package unnamed

import kotlin.jvm.JvmField

internal object LineSeparator {
	@JvmField val lineSeparator: String = System.getProperty("line.separator")!!
}
