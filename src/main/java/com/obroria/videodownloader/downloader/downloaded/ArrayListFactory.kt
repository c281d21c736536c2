/*
 * Returns a new, empty ArrayList each time it is invoked.
 */
package com.obroria.videodownloader.downloader.downloaded

object ArrayListFactory : Function0<ArrayList<*>> {
    override fun invoke() = ArrayList<Any>()
}
