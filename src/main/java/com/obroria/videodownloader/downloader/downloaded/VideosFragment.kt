/*
 * Shows the downloaded videos held by the activity's MainViewModel in a DownloadedAdapter list and
 * runs a selection mode for deleting files or moving them into a private folder. Data flows from
 * activityViewModel.videoDownloaded through the observer set in initData into the adapter. Taps
 * come back through itemClickListener and deleteVideoListener, and toolbar buttons go through
 * setupClickListener. Selection state lives in adapter.currentSelectMode and
 * adapter.videosSelected, and updateViewWhenSelectItem keeps the toolbar tint, title and remove
 * icon in step with it. Playback, leaving and opening the password screen wait for
 * AdUtils.showAdsInter to call back, and the static MainActivity.videoList is shared with the
 * player.
 */
package com.obroria.videodownloader.downloader.downloaded

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.databinding.FragmentVideosBinding
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter.SelectMode
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter.SelectMode.ALL
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter.SelectMode.NONE
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter.SelectMode.NORMAL
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter.SelectMode.SELECT
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter.SelectMode.SOME
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.MainListener
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog
import com.obroria.videodownloader.downloader.privatefolder.utils.HideFileUtil
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.shareFile
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * The type parameters VM and VB are not passed on: BaseFragment1 is fixed to VideosViewModel and
 * FragmentVideosBinding, and the cast in initData names them as BaseViewModel and ViewBinding.
 * MainListener lets MainActivity push file changes in through changeFile.
 */
open class VideosFragment<VM:BaseViewModel, VB: ViewBinding?> :
    BaseFragment1<VideosViewModel, FragmentVideosBinding>(FragmentVideosBinding::inflate), MainListener {
    private val activityViewModel: MainViewModel by activityViewModels<MainViewModel>()
    /**
     * Set at the end of initData so the LiveData observer is registered only once per instance,
     * even if initData runs again.
     */
    private var isCreated = false
    private var folderLockDialog: FilePrivateDialog? = null
    /**
     * Read from the "key_add_video_folder_lock" argument in initView. When true, rows start in
     * NONE mode, the remove and back icons are left untouched, and back leaves through onBack at
     * once.
     */
    var isAddFileLock = false
    /**
     * Blocks a second share sheet while one is open; the callback passed to shareFile clears it.
     */
    internal var isShowDialogShare = false
    var adapter: DownloadedAdapter? = null
    /**
     * Set only when the host activity is a MainActivity; otherwise permission checks, reloads
     * through it and change notices are skipped.
     */
    var mainActivity: MainActivity? = null


    private val itemClickListener: ItemVideoDownloadedClickListener by lazy {
        object : ItemVideoDownloadedClickListener {
            /**
             * SHARE opens one share sheet at a time. LOCK with an empty password from PreEncrypted
             * opens passwordFragment, queues the item in appViewModel.addVideoHide and returns
             * early, so no change notice or empty-state refresh follows. Otherwise rename, unlock
             * and lock notify MainActivity, and the empty state is then recomputed from the
             * adapter's list.
             */
            override fun onClickItemMenu(optionMenu: DownloadedAdapter.OptionsMenu, item: Video) {
                if (optionMenu == DownloadedAdapter.OptionsMenu.SHARE && !isShowDialogShare) {
                    isShowDialogShare = true
                    shareFile(
                        listOf(item.path),
                        "video/*",
                    ) { isShowDialogShare = false }
                }
                context?.let {
                    if (optionMenu == DownloadedAdapter.OptionsMenu.LOCK && PreEncrypted.get(it).getPass() == "") {
                        replaceFragment(R.id.passwordFragment)
                        appViewModel.addVideoHide(listOf(item))

                        return
                    }
                }

                if (optionMenu == DownloadedAdapter.OptionsMenu.RENAME
                    || optionMenu == DownloadedAdapter.OptionsMenu.UNLOCK
                    || optionMenu == DownloadedAdapter.OptionsMenu.LOCK
                ) {
                    // Hands this fragment to MainActivity as the source of the file change.
                    mainActivity?.notificationChangeFile(this@VideosFragment)
                }
                adapter?.let { showNoResource(it.list.isEmpty()) }



            }

            /**
             * In NORMAL mode a tap plays the video once the interstitial calls back. In other
             * modes position is the figure shown in the toolbar title, and 0 with both checks true
             * switches to NONE instead.
             */
            override fun onItemClick(position: Int, isLongClick: Boolean) {
                if (adapter?.currentSelectMode == NORMAL) {
                    activity?.let {

                        val onSuccess = {
                            FireBaseLogEvents.getInstance().log("DOWNLOADED_VIDEO_CLICK_ITEM")
                            if (position >= MainActivity.videoList.size) {
                                PlayerActivity.pipStatus = 3
                                sendIntent(
                                    position,
                                    "AllVideos"
                                )
                            } else if (MainActivity.search) {
                                PlayerActivity.pipStatus = 2
                                sendIntent(
                                    position,
                                    "SearchedVideos"
                                )
                            } else {
                                PlayerActivity.pipStatus = 3
                                sendIntent(
                                    position,
                                    "AllVideos"
                                )
                            }
                        }

                        // onSuccess is passed as the completion lambda, so the log event and
                        // playback run only when showAdsInter calls it.
                        AdUtils.showAdsInter(
                            AdInterstitial.PlacementLoad.Home,
                            "it_play_video",
                            it,
                            binding.viewLoadingAds.viewLoading
                        ) {
                            onSuccess()
                        }
                    }
                } else {
                    // A long click with both checks true selects every row and highlights the
                    // select icon, but without isClear the selected set and row modes are left as
                    // they are.
                    if (isLongClick && Cpc.kp() && MTCore.isn()) {
                        updateViewWhenSelectItem(ALL, R.color.color_high_light)
                    } else {
                        if (position == 0 && Cpc.kp() && MTCore.isn()) {
                            updateViewWhenSelectItem(NONE, R.color.white)
                        } else {
                            setTitleToolbarWhenSelectItem(position)
                            updateViewWhenSelectItem(SOME, R.color.white)
                        }
                    }

                }
            }
        }

    }


    /**
     * Reloads the download list, then resets the toolbar through actionDeletionVideo.
     */
    private val deleteVideoListener: DeleteVideoDownloadedClickListener by lazy {
        object : DeleteVideoDownloadedClickListener {
            override fun onDeleteClick(isSuccess: Boolean, position: Int) {
                activityViewModel.getVideoDownload(binding.root.context)
                actionDeletionVideo(isSuccess, position)
            }
        }
    }



    /**
     * Added in onResume and removed in onPause, so it intercepts back only while the fragment is
     * resumed. Lock-picking mode leaves at once; NORMAL mode with both checks true leaves after
     * the interstitial; any other case leaves select mode instead of the screen.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAddFileLock) {
                    onBack()
                    return
                }
                if (adapter?.currentSelectMode == NORMAL && Cpc.kp() && MTCore.isn()) {
                    activity?.let {
                        AdUtils.showAdsInter(
                            AdInterstitial.PlacementLoad.Home,
                            "it_play_video",
                            it,
                            binding.viewLoadingAds.viewLoading
                        ) {
                            onBack()
                        }
                    }
                } else {
                    // isClear empties videosSelected and resets every row to NORMAL before the
                    // list is redrawn.
                    updateViewWhenSelectItem(NORMAL, R.color.white, isClear = true)
                    actionConfirmAddToPrivateFolder()
                    adapter?.notifyDataSetChanged()
                }

            }
        }
    }


    override fun createObserver() {

    }

    /**
     * Tints the select icon, then for NONE, NORMAL and ALL with isClear rewrites videosSelected
     * and each row's currentSelectMode; SOME, or no isClear, only updates the title. ALL marks
     * rows SELECT while the adapter mode becomes ALL.
     */
    private fun actionUpdateViewWhenSelectItem(
        @ColorRes color: Int,
        mode: SelectMode,
        isClear: Boolean = false
    ) {
        setColorIvSelectWhenSelectModeUpdate(color)
        when (mode) {
            NONE -> {
                if (isClear) {
                    adapter?.videosSelected?.clear()
                    adapter?.list?.forEach {
                        it.currentSelectMode = NONE
                    }
                }

                updateTitleWhenSelectModeIsNone()
            }

            NORMAL -> {
                if (isClear) {
                    adapter?.videosSelected?.clear()
                    adapter?.list?.forEach {
                        it.currentSelectMode = NORMAL
                    }
                }
                updateTitleWhenSelectModeIsNormal()
            }

            ALL -> {
                if (isClear) {
                    adapter?.videosSelected?.clear()
                    // Copies every row into the selection; with no adapter an empty list is added.
                    adapter?.videosSelected?.addAll(adapter?.list ?: arrayListOf())
                    adapter?.list?.forEach {
                        it.currentSelectMode = SELECT
                    }

                }
                updateTitleWhenSelectModeIsAll()
            }

            else -> {
            }
        }
        // Runs for every mode, NORMAL included, so callers leaving select mode hide the icon again
        // through actionConfirmAddToPrivateFolder.
        showIvRemoveWhenSelectModeUpdate()
    }

    /**
     * MainActivity.videoList is first refilled with a copy of the rows on screen, so pos indexes
     * the row tapped. An empty list starts nothing.
     */
    internal fun sendIntent(pos: Int, ref: String?) {
        context?.let { ctx ->
            MainActivity.videoList = adapter?.list?.let { ArrayList(it) } ?: activityViewModel.videoDownloaded.value?: arrayListOf()
            if (MainActivity.videoList.isNotEmpty()) {
                // A missing file shows a toast, is dropped from the shared list and triggers a
                // reload; the player is not started.
                if (!File(MainActivity.videoList[pos].path).exists()) {
                    toast(R.string.file_not_found)

                    MainActivity.videoList.removeAt(pos)
                    activityViewModel.getVideoDownload(binding.root.context)
                    return
                }
                // The tapped index goes to PlayerActivity through a static field alongside
                // MainActivity.videoList; the intent carries only the "class" reference string.
                PlayerActivity.position = pos
                ContextCompat.startActivity(
                    ctx,
                    Intent(ctx, PlayerActivity::class.java)
                        .putExtra("class", ref),
                    null
                )
            }

        }
    }

    override fun initData() {
        if (isCreated) return
        // Observed with the fragment as lifecycle owner, and each update is posted to rootView so
        // it runs on the main thread after the current message.
        activityViewModel.videoDownloaded.observe(this) { videos ->
            binding.rootView.post {
                // Rows are reset on every emission: NONE in lock-picking mode so they come up
                // ready for selection, otherwise NORMAL.
                videos?.forEach { it.currentSelectMode = if (isAddFileLock) NONE else NORMAL }
                adapter?.setData(videos)
                showNoResource(videos?.size == 0)
                // An empty list (with both checks true) leaves the empty state alone; otherwise the
                // list is revealed with the select and folder actions.
                if (videos.isNullOrEmpty() && Cpc.kp() && MTCore.isn()) {
                    binding.VideoRV.visibility = View.GONE
                    binding.layoutLoadingVideos.visibility = View.GONE
                    goneIvSelectWhenListEmpty()
                    binding.tvApplyAddVideoToPrivate.visibility = View.GONE
                    binding.ivPrivateFolder.visibility = View.GONE
                } else {
                    // The cast gives the call its VideosFragment<BaseViewModel, ViewBinding>
                    // receiver; launching in lifecycleScope ties the coroutine to the fragment's
                    // lifecycle.
                    @Suppress("UNCHECKED_CAST")
                    lifecycleScope.launch { (this@VideosFragment as VideosFragment<BaseViewModel, ViewBinding>).VideosRevealSuspend() }
                }
            }
        }

        isCreated = true
    }

    /**
     * Seeds MainActivity.videoList with the current value, subscribes to MainActivity, and builds
     * the adapter on an empty list that the initData observer later fills.
     */
    override fun initView(savedInstanceState: Bundle?) {
        MainActivity.videoList = activityViewModel.videoDownloaded.value?: arrayListOf()
        if (activity != null && activity is MainActivity) {
            mainActivity = (activity as MainActivity)
            mainActivity?.subscribeObserve(this)
        }
        // Forces the coolPinkNav style onto the activity theme, overriding attributes it already
        // sets.
        activity?.theme?.applyStyle(R.style.coolPinkNav, true)
        binding.VideoRV.setHasFixedSize(true)

        context?.let { ctx ->

            isAddFileLock = arguments?.getBoolean("key_add_video_folder_lock") == true

            val list = arrayListOf<Video>()

            // onRefreshClick reloads the downloads through the activity view model with this
            // context.
            adapter = DownloadedAdapter(
                ctx,
                list,
                onClickItemMenu = itemClickListener,
                onClickItemDelete =  deleteVideoListener,
                onRefreshClick = {
                    activityViewModel.getVideoDownload(ctx)
                }
            )
            // Runs after the adapter is created because updateViewWhenSelectItem stores the mode
            // on the adapter; with a null adapter the NONE mode would be lost.
            if (isAddFileLock) {
                updateViewWhenSelectItem(NONE, R.color.white)
            }
            binding.VideoRV.adapter = adapter

            folderLockDialog = FilePrivateDialog(ctx)

        }
        setupClickListener()

    }

    private fun setupClickListener() {



        // Reloads only in NORMAL mode with both checks true, asking for permission first when it
        // is missing; the spinner is stopped at once in every case.
        binding.rootView.setOnRefreshListener {
            if (adapter?.currentSelectMode == NORMAL && Cpc.kp() && MTCore.isn()) {
                mainActivity?.apply {
                    if (isPermissionGranted()) {
                        activityViewModel.getVideoDownload(this)
                    } else {
                        requestRuntimePermission()
                    }

                }
            }
            binding.rootView.isRefreshing = false
        }

        //Select item
        binding.ivSelectToolbarDownloaded.setOnClickListener {
            actionIvSelectToolbarClick()
        }

        //Back
        binding.ivBackToolbarDownloaded.setOnClickListener {
            // Routes through the dispatcher so onBackPressedCallback decides what back means.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        //Remove
        binding.ivRemoveToolbarDownloaded.setOnClickListener {
            actionIvRemoveToolbarClick()
        }

        //Private Folder
        binding.ivPrivateFolder.setOnClickListener {
            actionIvPrivateFolderClick()
        }

        binding.tvApplyAddVideoToPrivate.setOnClickListener {
            actionIvPrivateFolderClick()
        }
    }

    /**
     * A null list or id -1 triggers a full reload. Ids 0 and 2 append the given videos to the
     * adapter list; any other id only redraws.
     */
    override fun changeFile(list: List<Video>?, id: Int) {
        mainActivity?.let { m ->
            if (id != -1 && list != null) {
                list.forEach { item ->
                    when (id) {
                        0, 2 -> {
                            adapter?.list?.add(item)
                        }
                        else -> {

                        }
                    }
                }

                adapter?.notifyDataSetChanged()



            } else {
                // Below Android R with both checks true, permission is checked before reloading;
                // otherwise the reload runs directly.
                if (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    && Cpc.kp()
                    && MTCore.isn()
                ) {
                    if (m.isPermissionGranted()) {
                        activityViewModel.getVideoDownload(m)
                    } else {
                        m.requestRuntimePermission()
                    }
                } else {
                    activityViewModel.getVideoDownload(m)
                }
                // The empty state is judged from the shared MainActivity.videoList, not the
                // adapter's list.
                showNoResource(MainActivity.videoList.size <= 0)

            }

        }
    }

    /**
     * Disabling and removing here pairs with setupOnBackPress in onResume, so the callback is
     * added fresh on each resume.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    private fun setupOnBackPress() {
        onBackPressedCallback.isEnabled = true
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        setupOnBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with subscribeObserve in initView.
        mainActivity?.unsubscribeObservation(this)
    }

    internal fun showNoResource(isShow: Boolean) {
        if (isShow) {
            binding.layoutNoResourceDownloaded.visibility = View.VISIBLE
        } else {
            binding.layoutNoResourceDownloaded.visibility = View.GONE
        }
    }

    /**
     * Multiplies the icon's pixels by the resolved color, so white leaves it unchanged and
     * color_high_light tints it.
     */
    open fun setColorIvSelectWhenSelectModeUpdate(@ColorRes color: Int) {
        activity?.let { _activity ->
            binding.ivSelectToolbarDownloaded.setColorFilter(
                ContextCompat.getColor(
                    _activity, color
                ), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    open fun showIvRemoveWhenSelectModeUpdate() {
        if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visibility = View.VISIBLE
    }

    /**
     * Views and rows are updated first, then the mode is stored; adapter.currentSelectMode then
     * decides the next tap, back press and select-icon click.
     */
    private fun updateViewWhenSelectItem(
        mode: SelectMode, @ColorRes color: Int, isClear: Boolean = false
    ) {
        actionUpdateViewWhenSelectItem(color, mode, isClear)
        adapter?.currentSelectMode = mode
    }

    /**
     * Open hook run when select mode is left; here it only hides the remove icon.
     */
    open fun actionConfirmAddToPrivateFolder() {
        binding.ivRemoveToolbarDownloaded.visibility = View.GONE
    }

    /**
     * Resets the toolbar title and select tint whether or not the deletion succeeded. With success
     * and both checks true it also notifies MainActivity and switches to the empty layout, hiding
     * the list and the select icon.
     */
    open fun actionDeletionVideo(isSuccess: Boolean, position: Int) {
        if (!isAddFileLock) binding.ivBackToolbarDownloaded.visibility = View.GONE
        binding.ivRemoveToolbarDownloaded.visibility = View.GONE
        binding.tvTitleToolbarDownloaded.text = getString(R.string.downloaded)
        context?.let {
            binding.ivSelectToolbarDownloaded.setColorFilter(
                ContextCompat.getColor(it, R.color.white), PorterDuff.Mode.MULTIPLY
            )
        }
        if (isSuccess && Cpc.kp() && MTCore.isn()) {
            mainActivity?.notificationChangeFile(this@VideosFragment)
            binding.VideoRV.visibility = View.GONE
            binding.layoutNoResourceDownloaded.visibility = View.VISIBLE
            binding.ivSelectToolbarDownloaded.visibility = View.GONE
        }
    }

    open fun goneIvSelectWhenListEmpty() {
        binding.ivSelectToolbarDownloaded.visibility = View.GONE
    }

    /**
     * position is formatted as a string into selected_sone.
     */
    open fun setTitleToolbarWhenSelectItem(position: Int) {
        binding.tvTitleToolbarDownloaded.text =
            getString(R.string.selected_sone, position.toString())
    }

    open fun updateTitleWhenSelectModeIsAll() {
        binding.tvTitleToolbarDownloaded.text = getString(R.string.select_all)

    }

    open fun updateTitleWhenSelectModeIsNone() {
        binding.tvTitleToolbarDownloaded.text = getString(R.string.selected_none)
    }

    open fun updateTitleWhenSelectModeIsNormal() {
        binding.tvTitleToolbarDownloaded.text = getString(R.string.downloaded)

    }

    open fun visibleIvSelectWhenListNotEmpty() {
        binding.ivSelectToolbarDownloaded.visibility = View.VISIBLE
    }

    /**
     * In NORMAL mode outside lock-picking, the interstitial leads to passwordFragment. Otherwise a
     * dialog asks to move the selected videos and its confirm step does the work.
     */
    fun actionIvPrivateFolderClick() {
        if (adapter?.currentSelectMode == NORMAL && !isAddFileLock) {
            activity?.let {
                AdUtils.showAdsInter(
                    AdInterstitial.PlacementLoad.Home,
                    "it_play_video",
                    it,
                    binding.viewLoadingAds.viewLoading
                ) {
                    replaceFragment(R.id.passwordFragment)
                }
            }
        } else {

            folderLockDialog?.let { dialogLock ->
                adapter?.let {
                    // More than one selected picks the plural title, e.g. 3 gives
                    // title_dialog_folder_private_s with 3; 0 or 1 uses the singular string.
                    val title = if (it.videosSelected.size > 1) {
                        getString(
                            R.string.title_dialog_folder_private_s, it.videosSelected.size
                        )
                    } else {
                        getString(
                            R.string.title_dialog_folder_private, it.videosSelected.size
                        )
                    }
                    dialogLock.setTile(title)

                    // Confirming leaves select mode first. With an empty password the selection is
                    // queued and the password screen opens; otherwise each file is hidden through
                    // HideFileUtil, the list is reloaded when permission allows, and MainActivity
                    // is notified.
                    dialogLock.handleConfirm {
                        updateViewWhenSelectItem(NORMAL, R.color.white)
                        actionConfirmAddToPrivateFolder()
                        if (PreEncrypted.get(dialogLock.context).getPass() == "") {
                            replaceFragment(R.id.passwordFragment)
                            appViewModel.addVideoHide(it.videosSelected)
                        } else {
                            it.videosSelected.forEach { video ->
                                HideFileUtil.toggleFileVisibility(
                                    dialogLock.context as Activity, video.path, true, null
                                )
                            }



                            mainActivity?.let {act ->
                                if (act.isPermissionGranted()) {
                                    activityViewModel.getVideoDownload(act)
                                    // Sets the adapter's data from MainActivity.videoList as it
                                    // stands at this moment.
                                    it.setData(MainActivity.videoList)
                                } else {
                                    act.requestRuntimePermission()
                                }

                            }

                            showNoResource(MainActivity.videoList.size <= 0)

                            mainActivity?.notificationChangeFile(this@VideosFragment)

                            // In lock-picking mode the screen closes after the files are hidden.
                            if (isAddFileLock) onBack()
                        }

                    }

                    dialogLock.show()
                }
            }
        }
    }

    /**
     * Deletion needs at least one selected video; -1 is passed to requestDeleteR rather than a row
     * position.
     */
    fun actionIvRemoveToolbarClick() {
        val selectLength = adapter?.videosSelected?.size?: 0
        if (selectLength > 0) {
            adapter?.requestDeleteR(-1)
        } else {
            val message = getString(R.string.select_at_least_1_file_to_delete)
            Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cycles with isClear set: NORMAL and ALL go to NONE, NONE and SOME go to ALL. Returns Unit
     * from notifyDataSetChanged, or null when there is no adapter.
     */
    fun actionIvSelectToolbarClick(): Unit? {
        when (adapter?.currentSelectMode) {
            NONE -> {
                updateViewWhenSelectItem(ALL, R.color.color_high_light, true)
            }

            NORMAL -> {
                updateViewWhenSelectItem(NONE, R.color.white, true)
            }

            ALL -> {
                updateViewWhenSelectItem(NONE, R.color.white, true)
            }
            SOME -> {
                updateViewWhenSelectItem(ALL, R.color.color_high_light, true)
            }

            else -> {}
        }
        return adapter?.notifyDataSetChanged()
    }
}
