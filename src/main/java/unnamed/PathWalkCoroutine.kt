/*
 * Walks a file tree inside a sequence builder, yielding regular entries and, if asked,
 * directories. A deque holds the pending entries. Each directory is checked for a link cycle
 * before its children are queued. Non-directories are yielded only if they exist without following
 * links.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.io.path.pathString
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<Path>.walkPaths(walk: PathTreeWalk) {
    val directoryChildren = ChildLister(walk.followLinks)
    val stack = ArrayDeque<WalkEntry>()
    stack.addLast(WalkEntry(walk.start, keyOf(walk.start, walk.linkOptions), null))

    while (stack.isNotEmpty()) {
        // Entries come off the front while children join the back, so the walk goes breadth-first.
        val current = stack.removeFirst()
        val currentPath = current.path
        if (currentPath.isDirectory(*walk.linkOptions)) {
            // A detected cycle throws instead of looping forever.
            if (current.createsCycle()) {
                throw FileSystemLoopException(currentPath.pathString)
            }
            if (walk.includeDirectories) {
                yield(currentPath)
            }
            // This is checked again because yield suspends, and the directory may change while the
            // consumer runs.
            if (currentPath.isDirectory(*walk.linkOptions)) {
                stack.addAll(directoryChildren.children(current))
            }
        } else if (currentPath.exists(LinkOption.NOFOLLOW_LINKS)) {
            yield(currentPath)
        }
    }
}
