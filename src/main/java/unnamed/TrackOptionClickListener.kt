package unnamed

import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.purchase.dialog.PurchaseDialog
import kotlin.jvm.internal.Ref

class TrackOptionClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as StyledPlayerControlView.f).`this$0$`.let {
                    if (it.oooOOOo != null && it.oooOOOo
                            .isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)
                    ) {
                        var parametersBuilder: TrackSelectionParameters.Builder = it.oooOOOo
                            .trackSelectionParameters.buildUpon()
                        parametersBuilder =
                            parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        it.oooOOOo.trackSelectionParameters =
                            parametersBuilder.setIgnoredTextSelectionFlags(-3).build()
                        it.oOoOooo.dismiss()
                    }
                }
            }
            1 -> {
                BaseVideoFoundDialog.onViewClick(target as Ref.ObjectRef<*>, view)
            }
            2 -> {
                DownloadedAdapter.onItemClick(target as DownloadedAdapter, view)
            }
            else -> {
                PurchaseDialog.onButtonClick(target as PurchaseDialog, view)
            }
        }
    }
}
