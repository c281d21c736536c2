package com.obroria.videodownloader.downloader

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The test JVM's own handling of a throw that no thread catches: it is printed, as the JVM does by
 * default. The served AppLovin SDK, once started, hands such a throw to the handler that was there
 * before it, and with none ends the JVM at once (System.exit), taking the whole run with it; the
 * threads of a test's ended process (a Room query on a closed database, say) throw so. Surefire
 * starts this listener (pom.xml) before any test.
 */
class JvmThreads : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }
}
