// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (unnamed/DispatchingClickListener2, a click listener that hands the clicked
// view to a Function1 through this member, whose name is the shrinker's).
@file:JvmName("CommonExtKt")

package me.hgj.jetpackmvvm.ext.util

import android.view.View

/** Passes the clicked [view] to [action]. */
fun ooooooo(view: View, action: (View) -> Unit) {
    action(view)
}
