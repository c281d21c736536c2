/*
 * Runs one of two click actions chosen by kind, casting target and argument to the types that
 * action needs, so a wrong pairing fails only when clicked.
 */
package unnamed

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog

import kotlin.jvm.functions.Function0

class DialogClickListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 hands the NavController, AppBarConfiguration and view to NavigationUI; any other
        // kind runs the callback first, then dismisses the FilePrivateDialog.
        when (kind) {
            0 -> NavigationUI.ooooooo(target as NavController, argument as AppBarConfiguration, v)
            else -> {
                (target as Function0<kotlin.Unit?>).invoke()
                (argument as FilePrivateDialog).dismiss()
            }
        }
    }
}
