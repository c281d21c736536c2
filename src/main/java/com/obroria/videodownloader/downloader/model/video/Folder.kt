/*
 * Describes a folder by numeric id and name, plus a changeable first-item id.
 */
package com.obroria.videodownloader.downloader.model.video

data class Folder(val id: Int, val folderName: String, var idFirstItem: String = "")
