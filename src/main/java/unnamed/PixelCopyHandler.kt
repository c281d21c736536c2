/*
 * Forwards PixelCopy's result code to k9.a together with the BooleanRef and k9 instance given at
 * construction.
 */
package unnamed

import android.view.PixelCopy
import com.inmobi.media.k9
import kotlin.jvm.internal.Ref

class PixelCopyHandler(val owner: Ref.BooleanRef, val done: k9) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(i: Int) {
        k9.a(owner, done, i)
    }
}
