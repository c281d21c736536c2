/*
 * Computes path relative to base after normalizing both. It throws IllegalArgumentException when
 * base begins with .. segments that path does not match at the same positions.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

@JvmField
internal val emptyPath: Path = Paths.get("")
@JvmField
internal val parentPath: Path = Paths.get("..")

internal fun relativeTo(path: Path, base: Path): Path {
    val normalizedBase = base.normalize()
    val normalizedSelf = path.normalize()
    val answer: Path = normalizedBase.relativize(normalizedSelf)

    // For base ../a and path b, the base's first name is .. but the path's is b, so the require
    // throws.
    for (index in 0 until minOf(normalizedBase.nameCount, normalizedSelf.nameCount)) {
        if (normalizedBase.getName(index) != parentPath) break
        require(normalizedSelf.getName(index) == parentPath) { "Unable to compute relative path" }
    }
    // a trailing separator is dropped; an empty base leaves any other path as it is
    if (normalizedSelf == normalizedBase || normalizedBase != emptyPath) {
        return if (answer.toString().endsWith(answer.fileSystem.separator)) answer.fileSystem.getPath(answer.toString().dropLast(answer.fileSystem.separator.length))
        else answer
    }
    return normalizedSelf
}
