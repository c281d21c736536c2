/*
 * Calls the ringtone service from ApiClient against LocalServer. Each response carries its list as
 * a string that AESEncryption.decrypt turns into JSON, which Gson parses into typed lists. The
 * categories call feeds the ringtones call: the first category's id selects its ringtones, and its
 * count must equal the number returned.
 */
package com.obroria.videodownloader.downloader.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obroria.videodownloader.downloader.api.response.ringtone.CategoryRingtone
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone
import com.obroria.videodownloader.downloader.app.util.AESEncryption
import com.obroria.videodownloader.downloader.core.MTCore
import kotlinx.coroutines.runBlocking
import devicekeystore.AndroidKeyStoreProvider
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Ringtone lists come from the app's server through ApiClient, encrypted, and decrypt to their items. */
@RunWith(RobolectricTestRunner::class)
class ServerListsTest {
    companion object {
        /**
         * The keystore provider is installed before the server starts, once for the whole class.
         */
        @BeforeClass @JvmStatic fun startServer() {
            AndroidKeyStoreProvider.install()
            LocalServer.start()
        }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    @After fun endApp() { stopKoin() } // MyApp starts Koin anew for each test

    @Test
    fun ringtoneCategoriesAndTheirRingtonesDecrypt() {
        val service = ApiClient.getRingtoneApiService()
        // The service calls run inside runBlocking. The anonymous TypeToken keeps the element type
        // of List, which Gson needs to build CategoryRingtone items rather than maps.
        val categories: List<CategoryRingtone> = runBlocking {
            Gson().fromJson(
                AESEncryption.decrypt(service.getCategories(MTCore.cfvpn()).categories),
                object : TypeToken<List<CategoryRingtone>>() {}.type
            )
        }
        // The names and their order must match the server's list exactly.
        assertEquals(listOf("Calm Tones", "Alerts", "Classic"), categories.map { it.name })

        val first = categories.first()
        val ringtones: List<Ringtone> = runBlocking {
            Gson().fromJson(
                AESEncryption.decrypt(service.getRingtones(first.id, MTCore.lfg()).ringtones),
                object : TypeToken<List<Ringtone>>() {}.type
            )
        }
        // A category's count must agree with the ringtones actually served for its id.
        assertEquals(first.count, ringtones.size)
        // A list that is not the server's ciphertext is no list.
        assertNull(AESEncryption.decrypt("bm90IGEgbGlzdA=="))
    }
}
