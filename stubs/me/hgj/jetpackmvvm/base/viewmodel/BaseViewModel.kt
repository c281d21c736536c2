// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (its view models, Kotlin and Java).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** The app's view model base: an androidx ViewModel with a no-argument constructor. */
open class BaseViewModel : ViewModel()
