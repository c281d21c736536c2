/*
 * Shows the videos kept in a private folder as a list, and lets the user play, share, unlock or
 * delete them, alone or through a multi-select mode. On first view setup,
 * appViewModel.hideVideoCached runs before PrivateFolderViewModel.getVideoLock loads the locked
 * list, and the videos observer posts that list into a DownloadedAdapter. Selection state lives on
 * the adapter (currentSelectMode, videosSelected, each item's mode) and is changed only through
 * updateViewWhenSelectItem and handleSelect. MainActivity.videoHidden is a shared static list that
 * sendIntent indexes by row, so it must match the adapter's rows. setUpObserve reads viewModel,
 * which initView assigns, so initView must run before the first initData.
 */
package com.obroria.videodownloader.downloader.privatefolder.privatefolder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.app.base.BaseFragment
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.databinding.FragmentPrivateFolderBinding
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.MainListener
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog
import com.obroria.videodownloader.downloader.privatefolder.utils.HideFileUtil
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.shareFile
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import java.io.File
import unnamed.HiddenVideosSetter

class PrivateFolderFragment :
    BaseFragment<BaseViewModel, FragmentPrivateFolderBinding>(FragmentPrivateFolderBinding::inflate),
    MainListener {
    /**
     * Set only when the host activity is a MainActivity; it carries the change-file subscription
     * that onDestroy removes.
     */
    var mainActivity: MainActivity? = null

    private lateinit var viewModel: PrivateFolderViewModel
    /**
     * Shared with the host activity, so getVideoDownload here refreshes the activity's downloaded
     * list and not a private copy.
     */
    private val activityViewModel by activityViewModels<MainViewModel>()
    private var folderLockDialog: FilePrivateDialog? = null
    var videoAdapter: DownloadedAdapter? = null
    /**
     * Keeps setUpObserve to one run per fragment instance, so repeated initData calls never add a
     * second observer on videos.
     */
    private var isCreated = false
    /**
     * Guard that is true while a share sheet is open, so a second tap on Share does not open
     * another.
     */
    var isShowDialogShare = false
    /**
     * Created on the first showNativeAds call and reused after that.
     */
    private val nativeHomeMedium: NativeHomeMedium by lazy {
        NativeHomeMedium()
    }

    override fun initData() {
        super.initData()
        if (!isCreated) {
            setUpObserve()
            isCreated = true
        }
    }

    /**
     * Entries that each row's options menu offers in this screen; the adapter receives them
     * through optionsMenu.
     */
    private val optionsMenu = arrayListOf(
        DownloadedAdapter.OptionsMenu.WEB,
        DownloadedAdapter.OptionsMenu.DELETE,
        DownloadedAdapter.OptionsMenu.UNLOCK
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the locked list survives view recreation but not removal of
        // the fragment.
        viewModel = ViewModelProvider(this)[PrivateFolderViewModel::class.java]
        setUpBackPress()
        setUpOnclick()
        activity?.let { ctx ->
            folderLockDialog = FilePrivateDialog(ctx)
            // An adapter already on the RecyclerView means setup ran for this view, so
            // subscription, adapter, hiding and ads are not repeated.
            if (binding.rvVideo.adapter == null) {
                if (ctx is MainActivity) {
                    mainActivity = ctx
                    mainActivity?.subscribeObserve(this)
                }

                videoAdapter = DownloadedAdapter(
                    ctx,
                    ArrayList(),
                    false,
                    itemClickListener,
                    deleteVideoListener,
                    null,
                    { activityViewModel.getVideoDownload(ctx) },
                    optionsMenu = optionsMenu
                )
                binding.rvVideo.adapter = videoAdapter
                // Once hiding finishes, other subscribers are told of the change only if something
                // was hidden; the locked list is reloaded in either case.
                appViewModel.hideVideoCached(ctx) {
                    if (it.isNotEmpty()) {
                        mainActivity?.notificationChangeFile(this)
                    }
                    viewModel.getVideoLock()
                }
                showNativeAds()
            }
        }
    }

    /**
     * ref is a row index into MainActivity.videoHidden and must be in range; positionDO travels to
     * the player as the "class" extra (item clicks pass "HiddenVideos").
     */
    fun sendIntent(ref: Int, positionDO: String) {
        val ctx = context ?: return
        val video = File(MainActivity.videoHidden[ref].path).exists()
        // A missing file is dropped from both the adapter and the shared list, so neither keeps a
        // row that cannot be played.
        if (!video) {
            toast(R.string.file_not_found)
            videoAdapter?.updateDeleteDataByItem(MainActivity.videoHidden[ref])
            MainActivity.videoHidden.removeAt(ref)
            return
        }
        // The player receives the index through this static field, not through the intent.
        PlayerActivity.position = ref
        val intent = Intent(ctx, PlayerActivity::class.java)
        intent.putExtra("class", positionDO)
        ContextCompat.startActivity(ctx, intent, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainActivity?.unsubscribeObservation(this)
    }

    /**
     * Both arguments are ignored; any change reported by MainActivity just reloads the locked
     * list.
     */
    override fun changeFile(videoDownloaded: List<Video>?, type: Int) {
        // Posting onto the root view runs the reload on the main thread after the current frame;
        // the loading view stays until the observer's posted work removes it.
        binding.root.post {
            binding.viewLoading.visibility = View.VISIBLE
            viewModel.getVideoLock()
        }
    }

    private fun setUpBackPress() {
        // Registered with the fragment's view as lifecycle owner, so the callback is removed when
        // the view is destroyed. In selection mode, back leaves selection instead of the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaving the screen needs NORMAL mode and both Cpc.kp() and MTCore.isn()
                // returning true; every other case resets selection instead.
                if (videoAdapter?.currentSelectMode == DownloadedAdapter.SelectMode.NORMAL && Cpc.kp() && MTCore.isn()) {
                    popFragment(R.id.passwordFragment, false)
                    onBack()
                } else {
                    // With isReset true this clears videosSelected and sets every item back to
                    // NORMAL. The toolbar lines after it are needed because
                    // updateViewWhenSelectItem always shows the unlock and remove icons.
                    updateViewWhenSelectItem(
                        DownloadedAdapter.SelectMode.NORMAL, R.color.white, true
                    )
                    binding.ivUnLockToolbar.visibility = View.GONE
                    binding.ivRemoveToolbar.visibility = View.GONE
                    binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
                    binding.tvAddVideo.visibility = View.VISIBLE
                    binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
                    videoAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setUpOnclick() {
        // Going through the dispatcher lets the toolbar back icon share the selection-aware
        // handling above.
        binding.ivBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivUnLockToolbar.setOnClickListener { clickedView ->
            folderLockDialog?.let { folder ->
                videoAdapter?.let { adapter ->
                    folder.setTile(
                        getString(
                            R.string.title_dialog_folder_private2,
                            adapter.videosSelected.size
                        )
                    )
                    folder.setTextButtonConfirm(getString(R.string.unlock))
                    folder.handleConfirm {
                        adapter.videosSelected.forEach {
                            // The false argument is passed for each selected path, and each path
                            // is then dropped from the adapter's list.
                            HideFileUtil.toggleFileVisibility(
                                folder.context as Activity,
                                it.path, false, null
                            )
                            adapter.updateDeleteDataByItem(it)
                        }
                        adapter.videosSelected.clear()
                        updateViewWhenSelectItem(
                            DownloadedAdapter.SelectMode.NORMAL, R.color.white, false
                        )
                        binding.ivUnLockToolbar.visibility = View.GONE
                        binding.ivRemoveToolbar.visibility = View.GONE
                        binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
                        binding.tvAddVideo.visibility = View.VISIBLE
                        binding.tvTitleToolbar.text = getString(R.string.title_folder_private)

                        // Rebuilds the shared static list from the adapter's remaining rows, so
                        // indexes used by sendIntent keep matching what is shown.
                        MainActivity.videoHidden.clear()
                        MainActivity.videoHidden.addAll(adapter.list)
                        activityViewModel.getVideoDownload(clickedView.context)

                        // Called a second time with isReset true so each remaining item's mode
                        // returns to NORMAL; the icon and gone() calls after it undo the toolbar
                        // state this call sets.
                        updateViewWhenSelectItem(
                            DownloadedAdapter.SelectMode.NORMAL, R.color.white, true
                        )
                        binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
                        binding.ivRemoveToolbar.gone()
                        binding.ivUnLockToolbar.gone()
                        videoAdapter?.notifyDataSetChanged()
                        if (adapter.list.isEmpty()) {
                            binding.viewEmpty.visible()
                        } else {
                            binding.viewEmpty.gone()
                        }
                        mainActivity?.notificationChangeFile(this)
                    }
                    folder.show()
                }
            }
        }
        binding.ivRemoveToolbar.setOnClickListener {
            videoAdapter?.requestDeleteR(-1)
        }
        // Opens the videos screen with a flag set, so videos picked there are meant to be added to
        // this folder.
        binding.tvAddVideo.setOnClickListener {
            replaceFragment(
                R.id.videosFragment, Bundle().apply {
                    putBoolean("key_add_video_folder_lock", true)
                },
            )
        }
        // In NORMAL mode the icon opens the options popup; in any selection mode it toggles
        // between selecting all and selecting none.
        binding.ivMenuToolbar.setOnClickListener {
            if (videoAdapter?.currentSelectMode == DownloadedAdapter.SelectMode.NORMAL) {
                showMenuOnOptionClick(binding.ivMenuToolbar)
            } else {
                handleSelect()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showMenuOnOptionClick(view: AppCompatImageView) {
        val ctx = context ?: return
        // The icon stays highlighted while the popup is open; the dismiss listener clears the
        // tint.
        view.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                ctx, R.color.color_high_light
            )
        )
        val layout = LayoutInflater.from(ctx).inflate(R.layout.menu_video_downloaded, null, false)
        // The height is two rows of px46, one each for the modify and select entries made visible
        // below.
        val height = ctx.resources.getDimension(R.dimen.px46).toInt()
        val popUp = PopupWindow(
            layout,
            ctx.resources.getDimension(R.dimen.px172).toInt(),
            height * 2,
            false
        ).apply {
            this.isTouchable = true
            this.isFocusable = true
            // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
            this.isOutsideTouchable = true
            this.elevation = 10F
        }
        val modifyLayout = layout.findViewById<View>(R.id.layoutModify)
        val selectLayout = layout.findViewById<View>(R.id.layoutSelect)
        modifyLayout.visibility = View.VISIBLE
        selectLayout.visibility = View.VISIBLE

        modifyLayout.setOnClickListener {
            replaceFragment(
                R.id.rePasswordFragment, Bundle().apply {
                    putBoolean("key_change_password", true)
                }
            )
            popUp.dismiss()
        }
        // From NORMAL, handleSelect enters NONE mode with an empty selection.
        selectLayout.setOnClickListener {
            handleSelect()
            binding.ivMenuToolbar.setImageResource(R.drawable.ic_downloaded_select)
            popUp.dismiss()
        }
        popUp.showAsDropDown(view)
        popUp.setOnDismissListener {
            view.imageTintList = null
        }
    }

    private val itemClickListener = object : ItemVideoDownloadedClickListener {

        override fun onClickItemMenu(optionMenu: DownloadedAdapter.OptionsMenu, item: Video) {
            // Rename, lock and unlock change which files are hidden, so the downloaded list is
            // refreshed and other subscribers are told.
            if (optionMenu == DownloadedAdapter.OptionsMenu.RENAME || optionMenu == DownloadedAdapter.OptionsMenu.UNLOCK || optionMenu == DownloadedAdapter.OptionsMenu.LOCK) {
                activityViewModel.getVideoDownload(binding.root.context)
                mainActivity?.notificationChangeFile(this@PrivateFolderFragment)
            }
            if (optionMenu == DownloadedAdapter.OptionsMenu.SHARE) {
                if (isShowDialogShare.not()) {
                    isShowDialogShare = true
                    // The completion lambda clears the guard, so another share is allowed once
                    // this sheet closes.
                    shareFile(
                        listOf(item.path),
                        "video/*"
                    ) {
                        isShowDialogShare = false
                    }
                }
            }
        }

        override fun onItemClick(positionPlayVideo: Int, isAllSelect: Boolean) {
            // In NORMAL mode positionPlayVideo is a row index; the video plays only after the
            // interstitial step calls back.
            if (videoAdapter?.currentSelectMode == DownloadedAdapter.SelectMode.NORMAL) {
                activity?.let { ctx ->
                    AdUtils.showAdsInter(
                        AdInterstitial.PlacementLoad.Home,
                        "it_play_video",
                        ctx,
                        binding.viewLoadingAds.viewLoading
                    ) {
                        sendIntent(positionPlayVideo, "HiddenVideos")
                    }
                }
            } else {
                // In selection modes positionPlayVideo carries the selected count, and isReset
                // stays false so only the title and mode change, not the selection.
                if (isAllSelect && Cpc.kp() && MTCore.isn()) {
                    updateViewWhenSelectItem(
                        DownloadedAdapter.SelectMode.ALL, R.color.color_high_light
                    )
                } else {
                    if (positionPlayVideo == 0 && Cpc.kp() && MTCore.isn()
                    ) {
                        updateViewWhenSelectItem(
                            DownloadedAdapter.SelectMode.NONE, R.color.white
                        )
                    } else {
                        // Example: with three rows ticked the count is 3, the title is built from
                        // "3", and the mode becomes SOME.
                        binding.tvTitleToolbar.text = getString(
                            R.string.selected_sone,
                            positionPlayVideo.toString()
                        )
                        updateViewWhenSelectItem(
                            DownloadedAdapter.SelectMode.SOME, R.color.white
                        )
                    }
                }
            }
        }
    }

    private val deleteVideoListener = object : DeleteVideoDownloadedClickListener {
        // Other subscribers are told only when isHide is false; positionDO is unused. The toolbar
        // always returns to its non-selection state.
        override fun onDeleteClick(isHide: Boolean, positionDO: Int) {
            if (!isHide) {
                mainActivity?.notificationChangeFile(this@PrivateFolderFragment)
            }
            binding.ivUnLockToolbar.visibility = View.GONE
            binding.ivRemoveToolbar.visibility = View.GONE
            binding.tvAddVideo.visibility = View.VISIBLE
            binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
            binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
        }
    }

    private fun setUpObserve() {
        viewModel.videos.observe(this) {
            // The posted work (unnamed/HiddenVideosSetter, which nothing started): the loading view
            // goes, then the empty state or a copy of the list as the rows.
            binding.root.post(HiddenVideosSetter(4, this, it))
        }
    }

    private fun showNativeAds() {
        // The trailing lambda makes viewNativeCPFolderPrivate visible and fills it under the
        // "cp_private_folder" key.
        activity?.let { ctx ->
            AdUtils.showNativeAd(
                binding.nativeAdViewFolderPrivate,
                ctx,
                android.R.color.transparent,
                "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID",
                nativeHomeMedium,
                binding.layoutNativeFolderPrivate,
                "nt_private_folder",
                6
            ) {
                binding.viewNativeCPFolderPrivate.visibility = View.VISIBLE
                binding.viewNativeCPFolderPrivate.showView(ctx, "cp_private_folder")
            }
        }
    }

    /**
     * Sets the adapter's mode and a toolbar that is always in selection layout, whatever mode is
     * given. isReset rewrites videosSelected and each item's mode only for NONE, NORMAL and ALL;
     * SOME leaves items and title to the caller.
     */
    fun updateViewWhenSelectItem(
        mode: DownloadedAdapter.SelectMode,
        color: Int,
        isReset: Boolean = false,
    ) {
        // MULTIPLY blends the given color into the menu icon, so white leaves it plain and
        // color_high_light tints it.
        activity?.let { binding.ivMenuToolbar.setColorFilter(ContextCompat.getColor(it, color), PorterDuff.Mode.MULTIPLY) }
        when (mode) {
            DownloadedAdapter.SelectMode.NONE -> {
                if (isReset) {
                    videoAdapter?.videosSelected?.clear()
                    videoAdapter?.list?.forEach {
                        it.currentSelectMode = DownloadedAdapter.SelectMode.NONE
                    }
                }
                binding.tvTitleToolbar.text = getString(R.string.selected_none)
            }

            DownloadedAdapter.SelectMode.NORMAL -> {
                if (isReset) {
                    videoAdapter?.videosSelected?.clear()
                    videoAdapter?.list?.forEach {
                        it.currentSelectMode = DownloadedAdapter.SelectMode.NORMAL
                    }
                }
                binding.tvTitleToolbar.text = getString(R.string.downloaded)
            }

            DownloadedAdapter.SelectMode.ALL -> {
                if (isReset) {
                    videoAdapter?.videosSelected?.clear()
                    // A null adapter list adds nothing; otherwise every row becomes selected, for
                    // example 5 rows give 5 selected items.
                    videoAdapter?.videosSelected?.addAll(videoAdapter?.list ?: arrayListOf())
                    videoAdapter?.list?.forEach {
                        it.currentSelectMode = DownloadedAdapter.SelectMode.SELECT
                    }
                }
                binding.tvTitleToolbar.text = getString(R.string.select_all)
            }

            else -> {

            }
        }
        // These steps run for every mode, so callers that want the non-selection toolbar must hide
        // these views again afterwards.
        videoAdapter?.currentSelectMode = mode
        binding.ivUnLockToolbar.visibility = View.VISIBLE
        binding.ivRemoveToolbar.visibility = View.VISIBLE
        binding.ivMenuToolbar.setImageResource(R.drawable.ic_downloaded_select)
        binding.tvAddVideo.visibility = View.GONE
    }

    /**
     * Toggles the selection: from NONE or SOME it selects all, from NORMAL or ALL it clears to
     * none. In both cases every row is redrawn afterwards to show its new mode.
     */
    private fun handleSelect() {
        when (videoAdapter?.currentSelectMode) {
            DownloadedAdapter.SelectMode.NONE, DownloadedAdapter.SelectMode.SOME -> {
                updateViewWhenSelectItem(
                    DownloadedAdapter.SelectMode.ALL, R.color.color_high_light, true
                )
            }

            DownloadedAdapter.SelectMode.NORMAL, DownloadedAdapter.SelectMode.ALL -> {
                updateViewWhenSelectItem(
                    DownloadedAdapter.SelectMode.NONE, R.color.white, true
                )
            }

            else -> {}
        }
        videoAdapter?.notifyDataSetChanged()
    }
}
