/*
 * Shows found videos in a full-height bottom sheet and lets the user rename or download the
 * selected one, with ads shown along the download path. Subclasses supply the binding, the
 * concrete views through abstract properties, and the close, rename and download callbacks. The
 * host fills `videos`, `previousVideoSelected` and the `download` lambda. On view creation the
 * sheet loads a native ad, wires the buttons, then picks the found or empty layout. A download
 * checks connectivity, then compares a Hawk-stored counter with a limit to choose between a
 * rewarded-ad dialog and an interstitial, and both routes end in actionDownload followed by
 * `download`.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.AdUnit
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeDownloadMedium
import com.obroria.videodownloader.downloader.ads.applovinads.reward.BrowserApplovinReward
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener
import com.obroria.videodownloader.downloader.ads.pangleads.PRewardAd
import com.obroria.videodownloader.downloader.ads.reward.AdmobRewardAd
import com.obroria.videodownloader.downloader.databinding.DialogRenameBinding
import com.obroria.videodownloader.downloader.databinding.DialogRewardBinding
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import com.obroria.videodownloader.downloader.utils.Utils
import kotlin.jvm.internal.Ref

abstract class BaseVideoFoundDialog<V : ViewBinding>(
    bindingFactory: (LayoutInflater) -> V
) : BottomSheetDialogFragment() {

    /**
     * renameFunction finds the selection here with indexOf, so the position passed to actionRename
     * is an index into this list.
     */
    var videos = mutableListOf<VideoItem>()
    /**
     * Null means nothing is selected. The download and rename buttons then only show a toast.
     */
    var previousVideoSelected: VideoItem? = null
    /**
     * Set in onCreateView and used only as the layout parent when inflating the rename and reward
     * layouts, with attachToRoot false.
     */
    var container: ViewGroup? = null
    /**
     * Must be assigned before any download completes, because each successful path invokes it
     * right after actionDownload.
     */
    lateinit var download: (VideoItem) -> Unit
    /**
     * Created on first access from the fragment's layoutInflater. onCreateView returns this same
     * root, and the abstract view properties can read from it.
     */
    val binding by lazy { bindingFactory(layoutInflater) }

    var isFirstTimeShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that `theme` already carries this style when onCreateDialog builds
        // the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The bottom sheet container only exists once the dialog is shown. Here it is stretched to
        // MATCH_PARENT and expanded, so the sheet opens at full height instead of peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.bottom.rating.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored, and the lazily built binding root is the view.
        super.onCreateView(inflater, container, savedInstanceState)
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss the sheet, so the close button is the
        // way out.
        isCancelable = false
        showNativeAds()

        setupListener()
        setupData()
    }

    open fun setupData() {
        // An empty list swaps in the no-resource layout, and any non-empty list shows the found
        // layout.
        if (videos.isEmpty()) {
            layoutResourceFound.visibility = GONE
            layoutNoResourceBrowser.visibility = VISIBLE
        } else {
            layoutResourceFound.visibility = VISIBLE
            layoutNoResourceBrowser.visibility = GONE
        }
    }

    private val nativeDownloadMedium by lazy {
        NativeDownloadMedium()
    }

    /**
     * The params are reassigned, not just mutated, so the view picks up the new height.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    private fun setupListener() {
        // actionCloseDialog runs first, then the dialog is hidden rather than dismissed.
        ivCloseLayoutVideoFound.setOnClickListener {
            actionCloseDialog()
            dialog?.hide()
        }

        tvDownloadVideoFound.setOnClickListener {
            previousVideoSelected?.let {
                // Without a connection the user only sees an informational dialog with a single OK
                // button, and no download is attempted.
                if (DeviceUtil.isConnected(context)) {
                    download()
                } else {
                    binding.root.context.let { context ->
                        val dialog = FilePrivateDialog(context)
                        dialog.setTextButtonConfirm(getString(com.bytedance.R.string.tt_label_ok))
                        dialog.hideButtonCancel()
                        dialog.setTile(getString(R.string.notification_send_email_fail))
                        dialog.setDes(getString(R.string.notification_send_email_fail_des))
                        dialog.handleConfirm {

                        }

                        dialog.show(false)
                    }
                }
            } ?: run {
                activity?.let { activity ->
                    Toast.makeText(
                        activity, R.string.choose_file_donwload, Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        tvRenameVideoFound.setOnClickListener {
            previousVideoSelected?.let {
                renameFunction()
            } ?: run {
                activity?.let { activity ->
                    Toast.makeText(
                        activity, R.string.choose_file_rename, Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }


    /**
     * The selection is checked again here, even though the click handler already checks it.
     */
    private fun download() {
        if (previousVideoSelected == null) {
            activity?.let { activity ->
                Toast.makeText(
                    activity, R.string.choose_file_donwload, Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // The counter defaults to 0 and the limit to 5 when the keys are absent.
            val numberTimeDownload = Hawk.get("count_times_download", 0)
            val timeLimit = Hawk.get("time_limit_download", 5)

            // Past the free download limit, non-VIP users are asked to watch a rewarded ad
            if ((numberTimeDownload + 1) > timeLimit && !Utils.isVip() && timeLimit != 0 &&
                AdsInventoryManager.get().getAdsPlacement("rw_download").isActive()
            ) {
                showDialogReward()
            } else {
                // The interstitial placement is shown first, with viewLoading passed to AdUtils.
                // The download runs in the completion lambda.
                activity?.let { activity ->
                    AdUtils.showAdsInter(
                        AdInterstitial.PlacementLoad.Home,
                        "it_switch_tab",
                        activity,
                        viewLoading,
                        true
                    ) {
                        // The selection is re-read after the ad. If it became null meanwhile, a
                        // retry toast is shown instead.
                        previousVideoSelected?.let { video ->
                            actionDownload(video)
                            download.invoke(video)
                        } ?: kotlin.run {
                            Toast.makeText(
                                activity,
                                getString(R.string.all_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
            }
        }


    }

    /**
     * Both outcomes of the confirm button close the rename dialog. A valid name updates the
     * VideoItem in place and reports it with its list index. An empty name only shows a toast.
     */
    private fun renameFunction() {
        context?.let { context ->
            val renameDialogBinding =
                DialogRenameBinding.bind(
                    LayoutInflater.from(context).inflate(R.layout.dialog_rename, container, false)
                )
            // The reference is nullable so that each button can drop it after dismissing.
            var renameDialog: Dialog? = Dialog(context, R.style.DialogConfirm)
            renameDialog!!.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
            renameDialog?.setContentView(renameDialogBinding.root)
            renameDialogBinding.tvRenameDialog.setOnClickListener {
                // The text is trimmed and passed through Utils.replaceCharacterSpecial, and
                // remaining spaces become underscores.
                val fName = Utils.replaceCharacterSpecial(
                    renameDialogBinding.renameField.text.toString()
                        .trim()
                ).replace(" ", "_")
                if (fName.isNotEmpty()) {
                    val indexFindValue = videos.indexOf(previousVideoSelected)
                    // indexOf relies on VideoItem equality. If the selection is not in `videos`,
                    // nothing is renamed.
                    if (indexFindValue != -1) {
                        previousVideoSelected?.name = fName
                        actionRename(fName, indexFindValue)
                    }
                } else {
                    Toast.makeText(
                        context,
                        R.string.enter_name_file,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                renameDialog?.dismiss()
                renameDialog = null
            }
            renameDialog?.setCancelable(false)
            renameDialogBinding.tvCancelDialogRename.setOnClickListener {
                renameDialog?.dismiss()
                renameDialog = null
            }

            // The field is prefilled with the current name, or "N/A" when there is no selection.
            renameDialogBinding.renameField.setText(previousVideoSelected?.name ?: "N/A")
            renameDialog?.show()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showDialogReward() {
        this.context?.let { context ->
            val renameDialogBinding =
                DialogRewardBinding.bind(
                    LayoutInflater.from(context).inflate(R.layout.dialog_reward, container, false)
                )
            var rewardDialog: Dialog? = Dialog(context, R.style.DialogConfirm)
            rewardDialog!!.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
            rewardDialog?.setContentView(renameDialogBinding.root)

            // The message is formatted with the same stored limit that download() compares
            // against, defaulting to 5.
            renameDialogBinding.contentReward.setText(
                getString(
                    R.string.content_reward,
                    Hawk.get("time_limit_download", 5)
                )
            )

            renameDialogBinding.tvShowAdsReward.setOnClickListener {
                rewardDialog?.dismiss()
                rewardDialog = null
                // The loading view stays up for 1500 ms. The selection is read when the delay
                // ends, so a selection cleared during that time shows no ad.
                viewLoading.visibility = VISIBLE
                viewLoading.postDelayed({
                    previousVideoSelected?.let { showAdsReward(it) }
                }, 1500L)
            }

            renameDialogBinding.icRewardCancel.setOnClickListener {
                rewardDialog?.dismiss()
            }

            renameDialogBinding.tvGoToPurchase.setOnClickListener {
                rewardDialog?.dismiss()
                rewardDialog = null
                // The purchase screen is started from the dialog's context, and the download does
                // not continue.
                context.startActivity(Intent(context, PurchaseActivity::class.java))
            }

            rewardDialog?.show()
        }
    }

    private fun showDialogTutorialDownload() {
    }

    /**
     * The fallback order is: AdmobRewardAd if loaded. Otherwise, when the rw_download placement's
     * isEnableUnityAds flag is off, reloadReward. Otherwise PRewardAd, then BrowserApplovinReward,
     * then reloadReward. Only a rewarded callback leads to onShowRewarded.
     */
    private fun showAdsReward(video: VideoItem) {
        // This hides the loading view that the reward dialog's button showed before the delay.
        viewLoading.visibility = GONE
        if (AdmobRewardAd.get().isLoaded()) {
            AdmobRewardAd.get().show {
                onShowRewarded(video)
            }
            return
        }

        if (!(AdsInventoryManager.get().getAdsPlacement("rw_download")
                .isEnableUnityAds())
        ) {
            reloadReward()
            return
        }


        if (!(AdsInventoryManager.get().getAdsPlacement("rw_download")
                .isEnableUnityAds())
        ) onShowRewarded(video)
        else {
            context?.let {
                if (PRewardAd.get().isLoaded())
                    // The context is cast to Activity for the ad call, and onSkip grants nothing.
                    PRewardAd.get().showAd(it as Activity, object : PRewardAd.OnRewardListener {
                        override fun onReward() {
                            onShowRewarded(video)
                        }

                        override fun onSkip() {
                        }

                    }) else {
                    if (BrowserApplovinReward.get().isLoaded()) {
                        BrowserApplovinReward.get().show(it as Activity) { type ->
                            if (type == ShowAdsListener.CodeType.COMPLETED) {
                                onShowRewarded(video)
                            }
                        }
                    } else {
                        reloadReward()
                    }

                }
            }
        }


    }

    open fun updateView() {

    }

    /**
     * The counter is reset to 1 rather than incremented. For example, with a limit of 5 the next
     * check is 1 + 1 = 2 > 5, which is false, so the next download goes through the interstitial
     * path.
     */
    private fun onShowRewarded(video: VideoItem) {
        actionDownload(video)
        download.invoke(video)
        Hawk.put("count_times_download", 1)
    }

    /**
     * The two fallback providers are reloaded only when the placement flag is on. The error toast
     * appears whenever an activity is attached.
     */
    private fun reloadReward() {
        activity?.let { activity ->
            if (AdsInventoryManager.get().getAdsPlacement("rw_download")
                    .isEnableUnityAds()
            ) {
                BrowserApplovinReward.get().load(activity)
                PRewardAd.get().loadReward()
            }

            Toast.makeText(activity, R.string.reward_message_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The native ad is shown in nativeAdViewVideoFound inside layoutNativeVideoFound with the
     * "nt_download" placement. When AdUtils invokes the trailing lambda, the small CP view is made
     * visible and shown with "cp_download".
     */
    private fun showNativeAds() {
        activity?.let { activity ->
            AdUtils.showNativeAd(
                nativeAdViewVideoFound,
                activity,
                android.R.color.transparent,
                AdUnit.AdMob.NT_DOWNLOAD,
                "YOUR_AD_UNIT_ID",
                nativeDownloadMedium,
                layoutNativeVideoFound,
                "nt_download",
                6
            ) {
                viewNativeCPVideoFound.visibility = VISIBLE
                viewNativeCPVideoFound.showView(
                    activity,
                    "cp_download"
                )
            }
        }
    }

    /**
     * Subclasses map these to views in their own binding. They are first read in onViewCreated, so
     * they must resolve by then.
     */
    abstract val layoutNativeVideoFound: FrameLayout
    abstract val viewNativeCPVideoFound: SmallNativeCPView
    abstract val layoutNoResourceBrowser: LinearLayout
    abstract val nativeAdViewVideoFound: NativeAdView
    abstract val ivCloseLayoutVideoFound: View
    abstract val layoutResourceFound: LinearLayout
    abstract val viewLoading: ConstraintLayout
    abstract val tvRenameVideoFound: View
    abstract val tvDownloadVideoFound: View
    abstract fun actionCloseDialog()
    /**
     * Receives the sanitized name and its index in `videos`. The VideoItem's name has already been
     * updated when this is called.
     */
    abstract fun actionRename(name: String, position: Int)
    /**
     * Runs before the `download` lambda on the interstitial path and the rewarded path.
     */
    abstract fun actionDownload(video: VideoItem)

    companion object {
        /**
         * The reward dialog's watch-ad button as unnamed/ToolbarClickListener passes it on: the
         * dialog held in dialogRef closes, the loading view shows, and 1.5 s later the rewarded ad
         * runs for the selection of that moment, as in showDialogReward.
         */
        @JvmStatic
        fun onRewardConfirmClicked(
            dialogRef: Ref.ObjectRef<Any>,
            dialog: BaseVideoFoundDialog<*>,
            view: View
        ) {
            (dialogRef.element as Dialog?)?.dismiss()
            dialogRef.element = null
            dialog.viewLoading.visibility = VISIBLE
            dialog.viewLoading.postDelayed({
                // The companion can call the private showAdsReward because it is nested in the
                // class. As in showDialogReward, the selection is read only after the delay.
                dialog.previousVideoSelected?.let { dialog.showAdsReward(it) }
            }, 1500L)
        }
    }
}
