/*
 * Top-level accessor that lazily reads the AppViewModel MyApp stores at startup.
 */
package com.obroria.videodownloader.downloader.app

private val appViewModelLazy = lazy {
    MyApp.appViewModelInstance
}

val appViewModel:AppViewModel
get() {return appViewModelLazy.value}
