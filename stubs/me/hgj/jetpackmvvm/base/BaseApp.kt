// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (MyApp).
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An Application that owns one ViewModelStore for the whole process, so view models got through
 * [getAppViewModelProvider] are shared by every screen. onCreate is Application's own (open).
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /** A provider over the app-wide store, creating view models with the AndroidViewModelFactory of this app. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
}
