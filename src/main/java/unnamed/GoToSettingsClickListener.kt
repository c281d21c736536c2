/*
 * On click, opens the system app-details settings screen for this app's own package, then
 * dismisses the denied-permission dialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.obroria.videodownloader.downloader.dialog.DeniedPermissionDialog

class GoToSettingsClickListener(
    val context: Context,
    val dialog: DeniedPermissionDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        context.run {
            val deniedPermissionDialog = dialog

            // The package: URI names which app's details page opens, and packageName comes from
            // context through run.
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:${packageName}"))
            startActivity(intent)
            deniedPermissionDialog.dismiss()
        }
    }
}
