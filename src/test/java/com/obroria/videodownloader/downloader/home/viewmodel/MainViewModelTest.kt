/*
 * Checks that MainViewModel loads the ringtone and wallpaper categories from the local test
 * server, that a second view model gets the same lists without a new request, and that a failed
 * load gives empty lists without stopping a later fetch. The companion installs the keystore
 * provider and starts the server once for the whole class. Each test waits on the view model's
 * LiveData through until. requests() pairs the hit counts of the two endpoints, so each test can
 * assert exactly one call to each.
 */
package com.obroria.videodownloader.downloader.home.viewmodel

import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoryWallpaper.Type.ADS
import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoryWallpaper.Type.DATA
import com.obroria.videodownloader.downloader.until
import devicekeystore.AndroidKeyStoreProvider
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** R1/W1: the home view model's ringtone and wallpaper categories, from the server at most once a day. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() {
            AndroidKeyStoreProvider.install()
            LocalServer.start()
        }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    @After fun endApp() { stopKoin() } // MyApp starts Koin anew for each test

    /**
     * A result of (1 to 1) means exactly one ringtone request and one wallpaper request since the
     * last resetCounts.
     */
    private fun requests() = LocalServer.requestCount("/ringtone/") to LocalServer.requestCount("/wallpaper/")

    @Test
    fun categoriesComeDecryptedThenFromTheCacheWithinADay() {
        // Counts are reset so that requests made by other tests in the class do not add to the
        // totals asserted below.
        LocalServer.resetCounts()
        val first = MainViewModel()
        val ringtones = until { first.categoriesRingtone.value }
        val wallpapers = until { first.categoriesWallpaper.value }
        assertEquals(listOf("Calm Tones", "Alerts", "Classic"), ringtones.map { it.name })
        // An ad slot goes before every sixth wallpaper category.
        assertEquals(listOf("Solid Colours" to ADS, "Solid Colours" to DATA, "Plain" to DATA),
            wallpapers.map { it.name to it.typeModel })
        assertEquals(1 to 1, requests())

        // The second view model must show the same names while the counts stay at 1 to 1, so its
        // lists did not come from the server.
        val second = MainViewModel()
        assertEquals(ringtones.map { it.name }, until { second.categoriesRingtone.value }.map { it.name })
        assertEquals(wallpapers.map { it.name }, until { second.categoriesWallpaper.value }.map { it.name })
        assertEquals(1 to 1, requests())
    }

    @Test
    fun failedFetchGivesEmptyListsAndIsRetriedNextTime() {
        // With the server stopped, both loads fail; the finally block restarts it even if an
        // assertion throws, so later tests still have a server.
        LocalServer.stop()
        try {
            val offline = MainViewModel()
            assertTrue(until { offline.categoriesRingtone.value }.isEmpty())
            assertTrue(until { offline.categoriesWallpaper.value }.isEmpty())
        } finally {
            LocalServer.start()
        }
        // The reset comes after the restart, so only the online view model's requests are counted.
        LocalServer.resetCounts()
        // The failure did not start the one-day wait: the next view model asks the server again.
        val online = MainViewModel()
        // takeIf turns an empty list into null, so the wait goes past any empty value until the
        // three categories arrive.
        assertEquals(3, until { online.categoriesRingtone.value?.takeIf { it.isNotEmpty() } }.size)
        assertEquals(3, until { online.categoriesWallpaper.value?.takeIf { it.isNotEmpty() } }.size)
        assertEquals(1 to 1, requests())
    }
}
