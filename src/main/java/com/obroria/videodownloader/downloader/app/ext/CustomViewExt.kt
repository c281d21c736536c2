package com.obroria.videodownloader.downloader.app.ext

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.obroria.videodownloader.downloader.utils.DeviceUtil

/**
 * Registers view with the default LoadSir and shows its content. A tap on a state's view that the
 * state does not consume (error, empty) runs callback.
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    val loadsir = LoadSir.getDefault().register<Any>(view, Callback.OnReloadListener {
        callback.invoke()
    })
    loadsir.showSuccess()
    return loadsir
}

/** Shows the loading state (LoadingCallback). */
fun showLoading(loadsir: LoadService<Any>) {
    loadsir.showCallback(LoadingCallback::class.java)
}

/** Hides the soft keyboard; does nothing without an activity. */
fun Activity?.hideSoftKeyboard() {
    this?.let { DeviceUtil.hideKeyboard(it) }
}

/** Shows count on the badge of the item itemId; a count of 0 or less removes the badge. */
fun BottomNavigationView.setBadge(itemId: Int, count: Int) {
    if (count > 0) {
        getOrCreateBadge(itemId).number = count
    } else {
        removeBadge(itemId)
    }
}
