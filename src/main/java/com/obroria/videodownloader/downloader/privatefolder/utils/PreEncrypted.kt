/*
 * Keeps string settings in an encrypted SharedPreferences file named "current_file_name",
 * protected by a master key built in init. One instance is shared through get. Each value has a
 * setter that writes through a single editor with apply, and a getter that reads the same key
 * back. Most getters fall back to an empty string, while the two domain-list getters fall back to
 * a fixed comma-separated list.
 */
package com.obroria.videodownloader.downloader.privatefolder.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class PreEncrypted(context: Context) {

    private val prefs: SharedPreferences

    /**
     * editor must stay declared after this block, because its initializer reads prefs, which is
     * assigned only here; Kotlin runs init blocks and property initializers in declaration order.
     */
    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Names are encrypted deterministically with AES-256 SIV, so the same key always maps to
        // the same stored entry. Values are encrypted with AES-256 GCM.
        prefs = EncryptedSharedPreferences.create(
            context,
            "current_file_name",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Shared by every setter; each put is applied on its own, and apply writes to disk
     * asynchronously.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    companion object {
        // Holds the first instance created, so any context passed to later get calls is ignored.
        private var instance: PreEncrypted? = null
        // Each preference name below is paired with exactly one setter and one getter further
        // down.
        const val EAY_MY_AIR_LEVEL_FOR_GOT = "eay_my_air_in_lear_for_got"
        const val PAY_AN_SS_WORD = "pay_an_ss_will_or_day"
        const val XHAV = "xhav"
        const val XVAV = "xvav"
        const val TXAV = "txav"
        const val JHDAV = "jhdav"
        const val VMAV = "vmav"
        const val YPAV = "ypav"
        const val PHDVAV = "phdvav"
        const val RGXA = "rgxa"
        const val RGXB = "rgxb"
        const val RGXC = "rgxc"
        const val RGPHDV = "rgphdv"
        const val EPAV = "epav"
        const val RGEP = "rgep"
        const val PHAV = "phav"
        const val DMAV = "dmav"


        // Creates the instance on the first call and returns that same object on every later call.
        fun get(context: Context) : PreEncrypted {
            if (instance == null) {
                instance = PreEncrypted(context)
            }
            return instance!!
        }
    }

    fun setEmail(email: String) {
        editor.putString(EAY_MY_AIR_LEVEL_FOR_GOT, email).apply()
    }

    /**
     * Returns an empty string when nothing is stored; the elvis covers the platform type being
     * null.
     */
    fun getEmail() : String {
        return prefs.getString(EAY_MY_AIR_LEVEL_FOR_GOT, "") ?: ""
    }

    fun setPass(pass: String) {
        editor.putString(PAY_AN_SS_WORD, pass).apply()

    }

    fun getPass() : String {
       return prefs.getString(PAY_AN_SS_WORD, "") ?: ""
    }

    fun setEpav(pass: String) {
        editor.putString(EPAV, pass).apply()
    }

    fun getEpav() : String {
        return prefs.getString(EPAV, "") ?: ""
    }

    fun setRgep(pass: String) {
        editor.putString(RGEP, pass).apply()
    }

    fun getRgep() : String {
        return prefs.getString(RGEP, "") ?: ""
    }

    fun setPhav(pass: String) {
        editor.putString(PHAV, pass).apply()
    }

    fun getPhav() : String {
        return prefs.getString(PHAV, "") ?: ""
    }

    /**
     * Unlike most setters, this one accepts null.
     */
    fun setXhav(value: String?) {
        editor.putString(XHAV, value).apply()
    }

    /**
     * Returns "" when the key is absent, but the type stays nullable with no empty-string
     * fallback, so callers must handle null.
     */
    fun getXhav() : String? {
        return prefs.getString(XHAV, "")
    }

    fun setYpav(pass: String) {
        editor.putString(YPAV, pass).apply()
    }

    fun getYpav() : String {
        return prefs.getString(YPAV, "") ?: ""
    }

    fun setVmav(pass: String) {
        editor.putString(VMAV, pass).apply()
    }

    fun getVmav() : String {
        return prefs.getString(VMAV, "") ?: ""
    }

    fun setDmav(pass: String) {
        editor.putString(DMAV, pass).apply()
    }

    fun getDmav() : String {
        return prefs.getString(DMAV, "") ?: ""
    }

    fun setTxav(pass: String) {
        editor.putString(TXAV, pass).apply()
    }

    fun getTxav() : String {
        return prefs.getString(TXAV, "") ?: ""
    }

    fun setJhdav(pass: String) {
        editor.putString(JHDAV, pass).apply()
    }

    fun getJhdav() : String {
        return prefs.getString(JHDAV, "") ?: ""
    }

    fun setPhdvav(pass: String) {
        editor.putString(PHDVAV, pass).apply()
    }

    fun getPhdvav() : String {
        return prefs.getString(PHDVAV, "") ?: ""
    }

    fun setRgxc(pass: String) {
        editor.putString(RGXC, pass).apply()
    }

    fun getRgxc() : String {
        return prefs.getString(RGXC, "") ?: ""
    }

    fun setRgxa(pass: String) {
        editor.putString(RGXA, pass).apply()
    }

    fun getRgxa() : String {
        return prefs.getString(RGXA, "") ?: ""
    }

    fun setRgxb(pass: String) {
        editor.putString(RGXB, pass).apply()
    }

    fun getRgxb() : String {
        return prefs.getString(RGXB, "") ?: ""
    }

    fun setRgphdv(pass: String) {
        editor.putString(RGPHDV, pass).apply()
    }

    fun getRgphdv() : String {
        return prefs.getString(RGPHDV, "") ?: ""
    }

    /**
     * Follows the same nullable pattern as setXhav and getXhav.
     */
    fun setXvav(value: String?) {
        editor.putString(XVAV, value).apply()
    }

    fun getXvav() : String? {
        return prefs.getString(XVAV, "")
    }

    /**
     * Stored under a literal key rather than a companion constant; getDmDownload reads that same
     * key.
     */
    fun setDmDownload(pass: String) {
        editor.putString("dm_downloader_enc", pass).apply()
    }

    /**
     * With no stored value this returns a fixed comma-separated list of six domains, and the elvis
     * repeats that list for the null case.
     */
    fun getDmDownload() : String {
        return prefs.getString("dm_downloader_enc", "facebook.com,tiktok.com,x.com,vimeo.com,dailymotion.com,google.com") ?: "facebook.com,tiktok.com,x.com,vimeo.com,dailymotion.com,google.com"
    }

    fun setDmShowBanner(pass: String) {
        editor.putString("dm_show_banner_enc", pass).apply()
    }

    /**
     * Uses its own key but the same default list as getDmDownload, so the two settings read alike
     * until one of them is set.
     */
    fun getDmShowBanner() : String {
        return prefs.getString("dm_show_banner_enc", "facebook.com,tiktok.com,x.com,vimeo.com,dailymotion.com,google.com") ?: "facebook.com,tiktok.com,x.com,vimeo.com,dailymotion.com,google.com"
    }

}

