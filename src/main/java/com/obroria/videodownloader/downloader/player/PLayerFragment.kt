/*
 * Shows the player tab: counts and thumbnails of downloaded videos and photos, taken from the
 * activity-wide MainViewModel, plus a list of recently watched videos kept as JSON in Hawk under
 * "key_recently_watched_videos". The recent list moves from storage through
 * mViewModel.getVideoRecently() into the videosRecently LiveData, whose observer swaps it into
 * RecentlyAdapter. Deleting a row or finding a missing file rewrites the stored JSON without that
 * path and then triggers the same reload. mViewModel.positionItemDelete is shared by the delete
 * listener, the swap callback and the rename result, and is reset to -1 once it has been applied
 * or abandoned. EventBus registration lasts from attach to detach, so permission grants and list
 * updates are delivered as strings to onEvent.
 */
package com.obroria.videodownloader.downloader.player

import android.app.Activity.RESULT_OK
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.allvideo.RecentlyAdapter
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.databinding.FragmentPlayerBinding
import com.obroria.videodownloader.downloader.dialog.DeniedPermissionDialog
import com.obroria.videodownloader.downloader.dialog.openlastvideo.OpenLastVideoDialog
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.MainFragment
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.Utils
import com.obroria.videodownloader.downloader.utils.shareFile
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PLayerFragment :
    BaseFragment1<PlayerViewModel, FragmentPlayerBinding>(FragmentPlayerBinding::inflate) {

    /**
     * Set at the end of the first initView; every later call returns at once, so the posted
     * adapter and listener setup runs at most once per fragment instance.
     */
    private var isCreate: Boolean = false

    /**
     * Assigned only inside the runnable that initView posts, so any code that runs before that
     * post has executed finds it uninitialized.
     */
    lateinit var recentlyVideoAdapter: RecentlyAdapter
    internal val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Records an "all videos" tap made without storage permission; onEvent uses it to finish that
     * navigation once "GRANTED_PERMISSION" arrives, then clears it.
     */
    private var allVideosViewClicked = false

    /**
     * Main-thread handler used only to delay the rescan after a rename below Android 12.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val nativeDownloadedMedium: NativeHomeMedium by lazy {
        NativeHomeMedium()
    }

    /**
     * Checks the file behind adapter row position; if it is gone, optionally toasts, writes back
     * the stored list with every entry of that path removed, asks for a reload and returns false.
     * An existing file returns true without touching storage. position must index
     * recentlyVideoAdapter.list.
     */
    fun checkFileExistsInPreference(position: Int, showToast: Boolean = true): Boolean {
        val path = recentlyVideoAdapter.list[position].path
        val file = File(path)
        if (!file.exists()) {
            if (showToast) Toast.makeText(binding.root.context, getString(R.string.file_not_found), Toast.LENGTH_LONG).show()
            val updatedList = deleteVideRecentlyInPreference(path)
            // If serialization fails the stored value becomes an empty string, which
            // deleteVideRecentlyInPreference later reads back as an empty list.
            val json: String? = try {
                val gson = Gson()
                gson.toJson(updatedList)
            } catch (e: Exception) {
                e.toString()
                e.printStackTrace()
                ""
            }
            Hawk.put("key_recently_watched_videos", json)
            mViewModel.getVideoRecently()
            return false
        }

        return true
    }

    /**
     * Reads the stored JSON and returns a new list without any entry whose path equals path; it
     * writes nothing itself, so callers must store the result. Null, empty or unparsable JSON
     * yields an empty list. Example: stored [a.mp4, b.mp4, a.mp4] with path a.mp4 returns [b.mp4],
     * because duplicates are all dropped.
     */
    private fun deleteVideRecentlyInPreference(path: String): List<Video> {
        val json = Hawk.get<String>("key_recently_watched_videos")
        val list: List<Video> = try {
            if (json.isNullOrEmpty()) {
                emptyList()
            } else {
                // The anonymous TypeToken subclass keeps the generic type List<Video> at runtime
                // so Gson can build Video objects despite type erasure.
                val type = object : TypeToken<List<Video>>() {}.type
                Gson().fromJson(json, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

        // Remove the item with the given path
        val updatedList = ArrayList<Video>(list)


        val iterator = updatedList.iterator()
        val imageList = arrayListOf<Video>()
        // Keeps each entry whose path differs by exact string comparison; order is preserved.
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.path != path) {
                imageList.add(item)
            }
        }


        return imageList
    }

    /**
     * Builds the adapter from the current videosRecently value, falling back to an empty ArrayList
     * when that value is null or not an ArrayList, and wires the click, menu, delete, rename and
     * dismiss callbacks.
     */
    private fun initAdapter(context: Context) {
        recentlyVideoAdapter = RecentlyAdapter(context,
            mViewModel.videosRecently.value as? ArrayList ?: arrayListOf(),
            itemClickListener = object : ItemVideoDownloadedClickListener {
                override fun onItemClick(position: Int, isSelected: Boolean) {
                    if (!::recentlyVideoAdapter.isInitialized) return

                    // Playback starts only from onNavigate, after the interstitial flow in AdUtils
                    // hands control back; sendIntent then rechecks the file.
                    this@PLayerFragment.activity?.let { activity ->
                        AdUtils.showAdsInter(
                            AdInterstitial.PlacementLoad.Home,
                            "it_play_video",
                            activity,
                            viewLoading = binding.viewLoadingAds.viewLoading,
                            onNavigate = {
                                FireBaseLogEvents.getInstance().log("PLAYER_CLICK_RECENT_WATCHTED")
                                sendIntent(position, "AllVideos")
                            })
                    }

                }

                override fun onClickItemMenu(optionMenu: DownloadedAdapter.OptionsMenu, item: Video) {
                    // isShowDialogShare blocks a second share sheet until shareFile's completion
                    // callback resets it.
                    if (optionMenu == DownloadedAdapter.OptionsMenu.SHARE) {
                        if (!mViewModel.isShowDialogShare) {
                            mViewModel.isShowDialogShare = true
                            shareFile(listOf(item.path), "video/*") {
                                mViewModel.isShowDialogShare = false
                            }
                        }
                    }

                    this@PLayerFragment.context?.let {
                        // LOCK opens the password screen only when PreEncrypted has an empty pass;
                        // otherwise this method does nothing for LOCK.
                        if (optionMenu == DownloadedAdapter.OptionsMenu.LOCK) {
                            val preEncrypted = PreEncrypted.get(it)
                            if (preEncrypted.getPass() == "") {
                                replaceFragment(R.id.passwordFragment)
                            }

                        }
                    }
                }
            },
            deleteClickListener = object : DeleteVideoDownloadedClickListener {
                // canDelete is not read. A missing file has already been pruned and reloaded by
                // checkFileExistsInPreference, so the pending position is cleared to stop the swap
                // callback from removing a different row.
                override fun onDeleteClick(canDelete: Boolean, position: Int) {
                    if (!checkFileExistsInPreference(position, false)) {
                        mViewModel.positionItemDelete = -1
                        return
                    }

                    // The position stays in the view model so the observer at swap can apply it.
                    // updateRecyclerViewAfterDelete clears it once the row is removed.
                    mViewModel.positionItemDelete = position
                    updateRecyclerViewAfterDelete()
                }
            },
            renameClickListener = object : Function2<String, String, Unit> {
                // Below Android 12 the new path is rescanned after 1100 ms. On 12 and later the
                // adapter asks for write access through intentSenderLauncher, and that launcher's
                // result does the MediaStore rename and the scan.
                override fun invoke(newFile: String, oldFile: String) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        handler.postDelayed({
                            scanFileAfterRename()
                        },1100)
                    } else {
                        recentlyVideoAdapter.requestMediaWrite(
                            this@PLayerFragment.requireActivity(),
                            intentSenderLauncher,
                            newFile
                        )
                    }
                }
            }, dismissDialogDelete = {
                mViewModel.positionItemDelete = -1
            })

    }


    /**
     * Sets the MediaStore display name of the row at positionWhenRename to the new file's name.
     * The key used is the display-name column that image and video rows share. The row URI is
     * built from that item's id, so positionWhenRename must be valid, which the launcher checks
     * before calling.
     */
    private fun renameFile() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, File(recentlyVideoAdapter.newFileWhenRename).name)
        }

        val updateUri: Uri? = Uri.withAppendedPath(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            recentlyVideoAdapter.list[recentlyVideoAdapter.positionWhenRename].id
        )
        binding.root.context.contentResolver.update(updateUri!!, values, null, null)
    }


    /**
     * A stored DENIED_PERMISSION flag shows an explanatory dialog instead of asking again;
     * otherwise MainActivity requests the runtime permission.
     */
    private fun requestPermissionStorage(activity: FragmentActivity, activityMain: MainActivity) {
        val isDenied = Prefs.preferences.getBoolean("DENIED_PERMISSION", false)
        if (isDenied) {
            val message = activity.getString(R.string.denied_permission_storage)
            DeniedPermissionDialog(activity, message).show()
        } else {
            activityMain.requestRuntimePermission()
        }
    }


    /**
     * Lazy so the one instance can be enabled and added in onResume and removed in onPause. Inside
     * MainFragment, back switches the bottom bar to the home tab instead of leaving; elsewhere it
     * calls onBack().
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (parentFragment is MainFragment) {
                    (parentFragment as? MainFragment)?.binding?.mainBottom?.selectedItemId = R.id.tab_home
                } else {
                    onBack()
                }

            }

        }
    }


    /**
     * Called by MainFragment once downloads finish. This fragment runs no gallery search of its
     * own (its counts and thumbnails come from MainViewModel), so there is nothing to stop.
     */
    fun stopSearchGallery() {
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed and
     * are reattached with the next view.
     */
    override fun initData() {
        activityViewModel.quantityPhotoDownloaded.observe(viewLifecycleOwner) {
            binding.tvQuantityPhotoDownloaded.text = it.toString()
        }
        activityViewModel.quantityVideoDownloaded.observe(viewLifecycleOwner) {
            binding.tvQuantityVideoDownloaded.text = it.toString()


        }
        activityViewModel.idFirstVideo.observe(viewLifecycleOwner) {
            binding.ivThumbVideoDownloaded.run {
                // The load is queued on the view, and frame takes microseconds: 1000 * 30 = 30,000
                // µs, so the thumbnail is taken 0.03 s into the video whose MediaStore id was
                // emitted.
                post {
                    Glide.with(binding.ivThumbVideoDownloaded)
                        .setDefaultRequestOptions(
                            RequestOptions()
                                .frame(1000 * 30)
                                .centerCrop()
                                .placeholder(R.drawable.ic_folder_video)
                        )
                        .load(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.toLong()))
                        .into(binding.ivThumbVideoDownloaded)
                }
            }
        }
        activityViewModel.pathFirstPhoto.observe(viewLifecycleOwner) {
            Glide.with(binding.ivThumbPhotoDownloaded)
                .load(it).into(binding.ivThumbPhotoDownloaded)


        }

        // Swaps in each new list on a later UI pass; the swap's completion callback applies a
        // pending delete when positionItemDelete is 0 or more.
        mViewModel.videosRecently.observe(viewLifecycleOwner) {
            binding.root.post {
                recentlyVideoAdapter.swap(it as ArrayList<Video>?){
                    if (mViewModel.positionItemDelete >= 0) updateRecyclerViewAfterDelete()
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so events arrive even while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving and returning use a Z-axis shared transition of 300 ms each.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        if (isCreate) return
        binding.root.post {
            showNativeAds()
            setupClickListener()

            // Creates the adapter only when the RecyclerView has none, so an adapter already
            // attached is kept.
            if (binding.rcvRecentlyWatchedVideo.adapter == null) {
                initAdapter(binding.root.context)
                binding.rcvRecentlyWatchedVideo.adapter = recentlyVideoAdapter

            }


        }
        isCreate = true
    }


    /**
     * Fills the native ad slot of the tab; onResume hides its container again for VIP users.
     */
    private fun showNativeAds() {
        activity?.run {
            AdUtils.showNativeAd(
                binding.nativeAdViewPlayer,
                this,
                android.R.color.transparent,
                com.obroria.videodownloader.downloader.ads.AdUnit.AdMob.NT_TAB_PLAYER,
                "YOUR_AD_PLACEMENT_ID",
                nativeDownloadedMedium,
                binding.layoutNativePlayer,
                "nt_tab_player",
                6,
                {
                    binding.viewNativeCPPlayer.visibility = View.VISIBLE
                    binding.viewNativeCPPlayer.showView(this, "cp_guide")
                }
            )

        }
    }

    /**
     * The private folder goes behind an interstitial, "all videos" needs storage permission, and
     * the two downloaded tiles open mediaFragment with key_media_type 0 for videos and 1 for
     * photos.
     */
    private fun setupClickListener() {
        binding.ivPrivateFolder.setOnClickListener {
            activity?.run {
                AdUtils.showAdsInter(
                    AdInterstitial.PlacementLoad.Home,
                    "it_play_video",
                    this,
                    viewLoading = binding.viewLoadingAds.viewLoading,
                    onNavigate = {
                        FireBaseLogEvents.getInstance().log("PLAYER_CLICK_PRIVATE_FOLDER")
                        replaceFragment(R.id.passwordFragment)
                    })


            }

        }
        binding.tvAllVideo.setOnClickListener {
            this.activity?.run {
                (this as MainActivity).run {
                    if (isPermissionGranted()) {
                        FireBaseLogEvents.getInstance().log("PLAYER_CLICK_ALL_VIDEO")
                        replaceFragment(R.id.allVideoFragment)
                    } else {
                        allVideosViewClicked = true
                        // this@run is the activity and this is the same object seen as
                        // MainActivity.
                        requestPermissionStorage(this@run, this)
                    }
                }
            }

        }

        binding.layoutVideoDownloaded.setOnClickListener {
            FireBaseLogEvents.getInstance().log("PLAYER_CLICK_VIDEO_DOWNLOADED")
            replaceFragment(R.id.mediaFragment, bundle = Bundle().apply {
                putInt("key_media_type", 0)
            })
        }
        binding.layoutPhotoDownloaded.setOnClickListener {
            FireBaseLogEvents.getInstance().log("PLAYER_CLICK_PHOTO_DOWNLOADED")
            replaceFragment(R.id.mediaFragment, bundle = Bundle().apply {
                putInt("key_media_type", 1)
            })
        }

    }

    override fun onStart() {
        super.onStart()

        // Below Android 13 each start asks for permission again while it is not granted; on 13 and
        // later nothing is requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            (activity as? MainActivity)?.run {
                if (!isPermissionGranted()) requestRuntimePermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so VIP status gained while paused hides the ad on return.
        if (Utils.isVip()) binding.layoutNativePlayer.visibility = View.GONE
        setupOnBackPress()
        // A download finished since the last visit (ProgressFragment stores false): offer to play it.
        if (!Hawk.get("key_is_last_video_played", true)) {
            Hawk.put("key_is_last_video_played", true)
            OpenLastVideoDialog().show(childFragmentManager, null)
        }

    }

    /**
     * Adding with this fragment as lifecycle owner, together with remove() in onPause, leaves at
     * most one registration active at a time.
     */
    private fun setupOnBackPress() {
        onBackPressedCallback.isEnabled = true
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. On RESULT_OK with a pending rename it updates MediaStore and
     * rescans; a denial clears the rename state and any pending delete.
     */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                if (recentlyVideoAdapter.newFileWhenRename.isNotEmpty() && recentlyVideoAdapter.positionWhenRename != -1) {
                    renameFile()
                    scanFileAfterRename()
                } else {
                    // lỗi
                    toast(R.string.try_again)
                }
            } else {
                recentlyVideoAdapter.newFileWhenRename = ""
                recentlyVideoAdapter.positionWhenRename = -1
                mViewModel.positionItemDelete = -1
            }
        }

    /**
     * Scans the new path as video; the completion work runs in lifecycleScope, on the main thread,
     * so updateRenameUI can touch views. positionWhenRename is read when the scan completes, not
     * when the rename started.
     */
    private fun scanFileAfterRename() {
        MediaScannerConnection.scanFile(context, arrayOf(recentlyVideoAdapter.newFileWhenRename), arrayOf("video/*"))
        { _, _ ->
            lifecycleScope.launch {
                val position = recentlyVideoAdapter.positionWhenRename
                val file = File(recentlyVideoAdapter.newFileWhenRename)
                recentlyVideoAdapter.updateRenameUI(position, file)
                // The stored list takes the new path too, as a delete writes it back.
                Hawk.put("key_recently_watched_videos", Gson().toJson(recentlyVideoAdapter.list))
            }
        }
    }

    /**
     * Events are plain strings delivered on the main thread; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if (event == "GRANTED_PERMISSION") {
            if (allVideosViewClicked) {
                replaceFragment(R.id.allVideoFragment)
                allVideosViewClicked = false
            }
        }

        if (event == "key_recently_watched_videos_updated") {

            // Another screen changed the stored list, so it is reloaded from storage.
            mViewModel.getVideoRecently()
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Removes the pending row straight from the adapter's list, then rewrites storage without that
     * item's path and reloads, so the refreshed list arrives through swap. Out-of-range values do
     * nothing: with positionItemDelete 2 and itemCount 2 it returns at once.
     */
    internal fun updateRecyclerViewAfterDelete() {
        // Kiểm tra xem vị trí có hợp lệ không
        if (mViewModel.positionItemDelete < 0 || mViewModel.positionItemDelete >= recentlyVideoAdapter.itemCount) {
            return
        }

        val item = recentlyVideoAdapter.list.removeAt(mViewModel.positionItemDelete)

        val updatedList = deleteVideRecentlyInPreference(item.path)
        val json: String? = try {
            val gson = Gson()
            gson.toJson(updatedList)
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            ""
        }
        Hawk.put("key_recently_watched_videos", json)
        // Cleared before the reload, whose swap callback would otherwise apply it again.
        mViewModel.positionItemDelete = -1
        mViewModel.getVideoRecently()
    }


    /**
     * Checks the file on a copied list first: a missing file toasts, is pruned from storage and
     * triggers a reload, and nothing opens. Only when both checks pass is PlayerActivity started
     * with className as the "class" extra.
     */
    internal fun sendIntent(position: Int, className: String) {
        context?.apply {

            val copyList = recentlyVideoAdapter.list.map {
                it.copy()
            }

            val videoList = copyList.toMutableList()
            val file = File(videoList[position].path)
            if (!file.exists()) {
                this@PLayerFragment.toast(R.string.file_not_found)
                val path = file.path
                val updatedList = deleteVideRecentlyInPreference(path)
                val json: String? = try {
                    val gson = Gson()
                    gson.toJson(updatedList)
                } catch (e: Exception) {
                    e.toString()
                    e.printStackTrace()
                    ""
                }
                Hawk.put("key_recently_watched_videos", json)
                mViewModel.getVideoRecently() // Cập nhật ViewModel với danh sách mới
                return
            }

            // Kiểm tra xem file có tồn tại trong preference hay không
            if (!checkFileExistsInPreference(position)) {
                return
            }

            // The list and index are handed to PlayerActivity through these static fields, so they
            // must be set before startActivity runs.
            MainActivity.videoList = recentlyVideoAdapter.list
            PlayerActivity.position = position
            val intent = Intent(this, PlayerActivity::class.java)
            intent.putExtra("class", className)
            ContextCompat.startActivity(this, intent, null)
        }
    }
}
