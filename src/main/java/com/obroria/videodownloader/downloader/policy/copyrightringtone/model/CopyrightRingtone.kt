/*
 * Bundles six non-null strings into one immutable value, with generated equals, hashCode and copy.
 */
package com.obroria.videodownloader.downloader.policy.copyrightringtone.model

data class CopyrightRingtone(
    val userName: String,
    val email: String,
    val copyRightOwner: String,
    val linkFile: String,
    val des: String,
    val locale: String,
)
