package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.ringtone.ringtones.RingtonesAdapter

/**
 * kind 2 (the only one used) is the nav icon of a ringtone row: target is the RingtonesAdapter and
 * extra the row's holder, which opens that ringtone's detail.
 */
class ConfirmClearClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        val holder = extra as RingtonesAdapter.CategoryRingtoneHolder
        holder.onNavClick(holder, target as RingtonesAdapter, view)
    }
}
