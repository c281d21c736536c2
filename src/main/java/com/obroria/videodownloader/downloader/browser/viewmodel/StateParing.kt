package com.obroria.videodownloader.downloader.browser.viewmodel

/**
 * Where the video search of the current page stands: nothing found, still looking, or at least one
 * video found.
 */
enum class StateParing {
    NONE,
    PARING,
    DONE
}
