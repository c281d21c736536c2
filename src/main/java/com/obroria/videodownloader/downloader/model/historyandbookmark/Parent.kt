/*
 * Common shape of serializable link entries, each exposing a favicon link, a link and a title.
 */
package com.obroria.videodownloader.downloader.model.historyandbookmark

import java.io.Serializable

abstract class Parent : Serializable {

    abstract val linkFavicon: String

    abstract val link: String

    abstract val title: String

}
