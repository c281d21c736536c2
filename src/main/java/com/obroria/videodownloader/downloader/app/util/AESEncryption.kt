package com.obroria.videodownloader.downloader.app.util

import android.util.Base64
import com.obroria.videodownloader.downloader.core.MTCore
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the lists the app's servers send: Base64 of AES ciphertext, with the key derived from
 * MTCore's key material (sk, salt) and MTCore.iv() as the IV.
 */
object AESEncryption {
    private const val ITERATIONS = 1000
    private const val KEY_BITS = 256

    private val key: SecretKeySpec by lazy {
        val spec = PBEKeySpec(MTCore.sk().toCharArray(), MTCore.salt().toByteArray(Charsets.UTF_8), ITERATIONS, KEY_BITS)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        SecretKeySpec(bytes, "AES")
    }

    /**
     * Returns null for null, empty or undecryptable input, so callers fall back as for a missing
     * list.
     */
    fun decrypt(source: String?): String? {
        if (source.isNullOrEmpty()) return null
        return try {
            val cipher = Cipher.getInstance(MTCore.al())
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(MTCore.iv().toByteArray(Charsets.UTF_8)))
            String(cipher.doFinal(Base64.decode(source, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
