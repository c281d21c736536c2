package unnamed

import android.content.Context
import android.view.View
import com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding
import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment
import kotlin.jvm.internal.Ref

/**
 * kind 0 goes to the purchase handler with extra as a Context. Other kinds need a PasswordFragment
 * and a ViewSetEmailBinding, or the casts throw.
 */
internal class DialogClickRouter(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> BaseVideoFoundDialog.onPurchaseClicked(target as Ref.ObjectRef<*>, extra as Context, view)
            else -> PasswordFragment.handleNextClick(target as PasswordFragment, extra as ViewSetEmailBinding, view)
        }
    }
}
