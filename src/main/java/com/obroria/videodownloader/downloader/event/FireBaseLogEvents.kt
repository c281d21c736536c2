/*
 * Holds one FirebaseAnalytics handle, created from the application context when the shared
 * instance is first built. Every log overload ends in a logEvent call on that handle. getInstance
 * returns the instance held by the InstanceHolder object, so the handle is made once per process
 * on first access. MyApp.getInstance() must already be available at that point.
 */
package com.obroria.videodownloader.downloader.event

import android.app.Activity
import android.os.Bundle
import androidx.annotation.Size
import com.google.firebase.analytics.FirebaseAnalytics
import com.obroria.videodownloader.downloader.app.MyApp

class FireBaseLogEvents {
    object InstanceHolder{
        val instance = FireBaseLogEvents()
    }
    companion object{
        @JvmStatic
        fun getInstance() : FireBaseLogEvents{
            return InstanceHolder.instance
        }
    }
    var firebaseAnalytics : FirebaseAnalytics? = FirebaseAnalytics.getInstance(MyApp.getInstance().applicationContext)


    fun log(@Size(min = 1, max = 32) eventName: String, bundle: Bundle?) {
        // A null bundle and a non-null bundle both reach logEvent; with null, the event is logged
        // without parameters.
        if (bundle != null) {
            firebaseAnalytics!!.logEvent(eventName, bundle)
        }else{
            firebaseAnalytics!!.logEvent(eventName,null)
        }
    }

    /**
     * Wraps one string parameter in a new Bundle: log("download", "source", "web") sends event
     * "download" with source=web.
     */
    fun log(@Size(min = 1, max = 32) eventName: String, paramKey: String, paramValue: String) {
        val bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        firebaseAnalytics!!.logEvent(eventName, bundle)
    }

    fun log(@Size(min = 1, max = 32) eventName: String) {
        firebaseAnalytics!!.logEvent(eventName, null)
    }

    // The message is not sent; only the event name is logged.
    fun log(@Size(min = 1, max = 32) eventName: String, message: String){
        firebaseAnalytics!!.logEvent(eventName,null)
    }
    /**
     * activity is force-unwrapped, so passing null throws a NullPointerException; the screen class
     * argument is always null.
     */
    fun setCurrentScreen(activity : Activity?,screenName : String?) {
        firebaseAnalytics!!.setCurrentScreen(activity!!, screenName, null)
    }
}
