package unnamed

import android.widget.Toast
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneFragment
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * Shows on the UI thread how setting a ringtone ended: the success toast of the stored type, or
 * try_again. The loading layout is hidden either way.
 */
class RingtoneResultRunnable(private val result: Boolean, private val fragment: RingtoneFragment) : Runnable {
    override fun run() {
        if (result) {
            fragment.toastWhenSetRingtoneSuccess()
        } else {
            Toast.makeText(fragment.context, R.string.try_again, Toast.LENGTH_SHORT).show()
        }
        fragment.binding.layoutLoadingRingtone.gone()
    }
}
