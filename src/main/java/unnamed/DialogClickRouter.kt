/*
 * Click listener that holds two captured values and picks its behavior by kind. Any value other
 * than 0 passes the fragment, its email-form binding and the tapped view to the password
 * fragment's next-step handler.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import kotlin.jvm.internal.Ref

internal class DialogClickRouter(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The found-video dialog's "go premium" button: closes the reward dialog held in the
            // ref and opens the purchase screen.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val rewardDialog = target as Ref.ObjectRef<Dialog?>
                rewardDialog.element?.dismiss()
                // Clearing the ref after dismissing stops a later click, or another holder of the
                // same ref, from dismissing this dialog again.
                rewardDialog.element = null
                // extra must be a Context for this kind, because it launches the purchase screen
                // through an explicit intent.
                val context = extra as Context
                context.startActivity(Intent(context, PurchaseActivity::class.java))
            }
            else -> PasswordFragment.handleNextClick(target as PasswordFragment, extra as ViewSetEmailBinding, view)
        }
    }
}
