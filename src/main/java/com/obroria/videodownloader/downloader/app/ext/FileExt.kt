package com.obroria.videodownloader.downloader.app.ext

/** The last segment of a path: "/a/b/c.mp4" gives "c.mp4". */
fun String.getFilenameFromPath(): String = substring(lastIndexOf('/') + 1)

/** The path without its last segment: "/a/b/c.mp4" gives "/a/b". */
fun String.getParentPath(): String = removeSuffix("/${getFilenameFromPath()}")
