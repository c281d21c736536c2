// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (fragments, adapters and activities showing and hiding views).
package me.hgj.jetpackmvvm.ext.view

import android.view.View

/** Sets the view GONE. */
fun View.gone() {
    visibility = View.GONE
}

/** Sets the view VISIBLE. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Sets the view INVISIBLE. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when [visible] is true, else GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
