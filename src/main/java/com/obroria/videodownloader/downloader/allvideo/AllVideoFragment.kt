/*
 * Shows the device's videos as a row of folders above one flat list, with search, sorting,
 * playback, sharing, locking, deletion and renaming. Video and folder LiveData from
 * AllVideoViewModel are copied into its medias and folders lists, sorted by the choice saved in
 * Hawk, and pushed into the two adapters. The isFolderGone flag switches between the full view and
 * a narrowed view (an opened folder or search results), where mediasInFolder backs the video
 * adapter instead of medias. Deletes and renames may need the user's consent through
 * intentSenderLauncher, and onIntentSenderResult uses the view-model flag isDelete to tell the two
 * apart.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialSharedAxis
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.app.base.BaseFragment
import com.obroria.videodownloader.downloader.databinding.FragmentAllVideoBinding
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.model.video.Folder
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import com.obroria.videodownloader.downloader.utils.Utils
import com.obroria.videodownloader.downloader.utils.shareFile
import java.io.File
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.launch

class AllVideoFragment :
    BaseFragment<AllVideoViewModel, FragmentAllVideoBinding>(FragmentAllVideoBinding::inflate) {
    private lateinit var folderAdapter: FolderAdapter
    /**
     * Serves both the full list and the narrowed list; its positionWhenRename and
     * newFileWhenRename fields hold rename state until the consent result comes back.
     */
    lateinit var mediaAdapter: DownloadedAdapter
    private var isFirstTimeOpen: Boolean = true
    /**
     * Registered in a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. Both delete and rename consent results arrive here.
     */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onIntentSenderResult(it)
        }
    /**
     * Shared with the host activity; its getVideoDownload is called whenever a video whose
     * folderName is "AnyDownloader" is removed or renamed here.
     */
    val activityViewModel: MainViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Z-axis shared-axis transitions of 300 ms for entering and returning.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
        }
    }

    /**
     * Order matters: the adapters must exist before they are refilled and before setupRecyclerView
     * attaches them. When the view is rebuilt while isFolderGone is still true, the adapters are
     * refilled from the view-model lists, because setupObserverDelay then returns without
     * observing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Shows the last chosen sort title, falling back to the name_a_z string on first use.
        binding.tvSortVideo.text = Hawk.get("sort_type", getString(R.string.name_a_z))
        setOnBackPress()
        setUpViewFollowType()
        setupListener()
        initAdapter()
        if (mViewModel.isFolderGone) {
            if (::mediaAdapter.isInitialized) mediaAdapter.updateList(mViewModel.mediasInFolder)
            if (::folderAdapter.isInitialized) folderAdapter.submitList(mViewModel.folders)
        }
        setupRecyclerView()
        setupObserverDelay()
        isFirstTimeOpen = false
    }


    private fun setOnBackPress() {
        val onBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back works in two levels: from a folder or search result it restores the full
                // view, and only from the full view does it leave the screen.
                if (mViewModel.isFolderGone) {
                    // Return to the list of folders
                    binding.tvTitleToolbar.text = context?.getString(R.string.all_videos)
                    // Clearing the text keeps an old query from showing when the search field
                    // reappears.
                    binding.edtSearchVideo.setText("")
                    mViewModel.isFolderGone = false
                    mediaAdapter.updateList(mViewModel.medias)
                    folderAdapter.submitList(mViewModel.folders)
                    binding.edtSearchVideo.visibility = View.VISIBLE
                    binding.tvFolderVideo.visibility = View.VISIBLE
                    binding.rcvFolder.visibility = View.VISIBLE
                    binding.tvAllVideo.visibility = View.VISIBLE
                    binding.tvSortVideo.visibility = View.VISIBLE
                    binding.layoutNoResourceMedia.visibility = View.GONE

                } else {
                    // onBack runs only from the ad callback, after the interstitial step has
                    // finished.
                    activity?.let { callback ->
                        AdUtils.showAdsInter(
                            AdInterstitial.PlacementLoad.Home,
                            "it_play_video",
                            callback,
                            binding.viewLoadingAds.viewLoading
                        ) {
                            onBack()
                        }
                    }
                }
            }
        }
        // Tied to the fragment's view lifecycle, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackCallback)
    }


    private fun initAdapter() {
        // Both adapters are created only when a context is present; the isInitialized checks
        // elsewhere rely on this.
        context?.let { safeContext ->
            mediaAdapter = AllVideoAdapter(
                safeContext,
                ArrayList(),
                false,
                itemClickListener,
                deleteVideoListener,
                renameListener,
                {
                    // This trailing callback clears the pending-delete position and flag, the same
                    // reset done after a finished delete.
                    mViewModel.positionItemDelete = -1
                    mViewModel.isDelete = false
                }
            )

            // The callback receives a position into folderAdapter.currentList.
            folderAdapter = FolderAdapter(safeContext) {
                FireBaseLogEvents.getInstance().log("ALL_VIDEO_CLICK_FOLDER")
                itemFolderClick(it)
            }
        }
    }

    // Asks for write access to the video being renamed; the rename itself runs in the result callback
    private val renameListener: (String, String) -> Unit by lazy {
        { _: String, _: String ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Both lambda parameters are ignored: the target comes from positionWhenRename and
                // the item id in the adapter list. Below API 30 nothing happens here.
                val mediaUri = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    mediaAdapter.list[mediaAdapter.positionWhenRename].id
                )
                // createWriteRequest returns a PendingIntent that asks the user to grant write
                // access to this one video; the rename is applied only when the result is
                // RESULT_OK.
                val pendingIntent = MediaStore.createWriteRequest(
                    binding.root.context.contentResolver,
                    listOf(mediaUri)
                )
                lifecycleScope.launch {
                    intentSenderLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                }
            }
        }
    }


    /**
     * Hands the visible list to the player through the static MainActivity.videoList and the index
     * through PlayerActivity.position. The name goes in the "class" extra.
     */
    private fun sendIntent(position: Int, name: String) {
        context?.let { safeContext ->
            if (mViewModel.isFolderGone) {
                // This assigns the view-model list itself, so the removeAt below also shrinks
                // mediasInFolder or medias.
                MainActivity.videoList = mViewModel.mediasInFolder
            } else {
                MainActivity.videoList = mViewModel.medias
            }
            // An empty list returns without any message.
            if (MainActivity.videoList.isEmpty()) return
            val file: File = File(MainActivity.videoList[position].path)
            // If the file is gone from disk, the entry is dropped and the row removed instead of
            // opening the player.
            if (!file.exists()) {
                toast(R.string.file_not_found)
                val removeAt: Video = MainActivity.videoList.removeAt(position)
                if (removeAt.folderName == "AnyDownloader") {
                    activityViewModel.getVideoDownload(binding.root.context)
                }
                mediaAdapter.notifyItemRemoved(position)
                return
            }
            PlayerActivity.position = position
            val intent =
                Intent(safeContext, PlayerActivity::class.java)
            intent.putExtra("class", name)
            ContextCompat.startActivity(safeContext, intent, null)
        }

    }

    /**
     * Suppressed because the touch listener handles taps on the search icon without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListener() {
        binding.apply {
            // Toolbar back click listener
            ivToolbarBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Sort video listener
            tvSortVideo.setOnClickListener { view ->
                showPopupMenuSortVideo(view)
            }

            // Listen for touch events on the search field
            edtSearchVideo.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // A tap on the search icon runs the search. In RTL layouts the icon is the
                    // start drawable (index 0), otherwise the end one (index 2). Example: width
                    // 600, paddingEnd 20 and a 48-pixel icon mean taps at x of 532 or more count.
                    val isRTL = DeviceUtil.isRTL(view.context)
                    if (isRTL) {
                        val drawableStart = edtSearchVideo.compoundDrawables[0]
                        if (drawableStart != null) {
                            val drawableWidth: Int = drawableStart.bounds.width()
                            if (event.x <= view.paddingStart + drawableWidth) {
                                executeSearch((view as EditText).text.toString())
                            }
                        }
                    } else {
                        val drawableEnd = edtSearchVideo.compoundDrawables[2]
                        if (drawableEnd != null) {
                            val drawableWidth: Int = drawableEnd.bounds.width()
                            if (event.x >= view.width - view.paddingEnd - drawableWidth) {
                                executeSearch((view as EditText).text.toString())
                            }
                        }
                    }

                }

                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                false
            }

            // Listen for keyboard search action
            edtSearchVideo.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the IME search action is consumed; other editor actions go on to the
                    // default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        executeSearch(v?.text.toString())
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Search uses the same narrowed mode as opening a folder, so the next back press restores the
     * full view.
     */
    private fun executeSearch(query: String) {
        mViewModel.isFolderGone = true
        searchMedia(query)
        activity?.let { DeviceUtil.hideKeyboard(it) }
        binding.tvFolderVideo.visibility = View.GONE
        binding.rcvFolder.visibility = View.GONE
        binding.tvAllVideo.visibility = View.GONE
        binding.tvSortVideo.visibility = View.GONE
    }

    private fun searchMedia(query: String) {
        // An empty query shows an empty list and leaves mediasInFolder and the empty-state layout
        // as they were.
        if (query == "") {
            mediaAdapter.updateList(arrayListOf())
        } else {
            val all = mViewModel.medias
            val filteredList: ArrayList<Video> = arrayListOf()
            all.forEach {
                // Case-insensitive substring match on the title using Locale.ROOT, always over the
                // full medias list, even if a folder was open. Example: "Cat" matches "my cat
                // clip".
                if (it.title.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(it)
                }
            }
            if (filteredList.isNotEmpty()) {
                binding.layoutNoResourceMedia.visibility = View.GONE
                binding.tvAllVideo.visibility = View.VISIBLE
                binding.tvSortVideo.visibility = View.VISIBLE

            } else {
                binding.layoutNoResourceMedia.visibility = View.VISIBLE
                binding.tvAllVideo.visibility = View.GONE
                binding.tvSortVideo.visibility = View.GONE
            }
            // Results go into mediasInFolder so that playing and deleting index the same list the
            // adapter shows.
            mViewModel.mediasInFolder.clear()
            mViewModel.mediasInFolder.addAll(filteredList)
            mediaAdapter.updateList(filteredList)
        }

    }

    /**
     * Opens the folder at this position in the folder adapter's current list.
     */
    private fun itemFolderClick(position: Int) {
        mViewModel.isFolderGone = true
        val folder = folderAdapter.currentList[position] as Folder
        // Nothing else changes when the folder id has no media list.
        if (mViewModel.getMediasInFolderById(folder.id) != null) {
            binding.tvTitleToolbar.text = folder.folderName
            mViewModel.mediasInFolder.clear()
            mViewModel.mediasInFolder.addAll(mViewModel.getMediasInFolderById(folder.id)!!)
            // Sorts mediasInFolder, because isFolderGone was set above.
            sortData()
            mediaAdapter.updateList(mViewModel.mediasInFolder)
            binding.edtSearchVideo.visibility = View.GONE
            binding.tvFolderVideo.visibility = View.GONE
            binding.rcvFolder.visibility = View.GONE
        }
    }

    /**
     * Removes the video from a copy of its folder's list (matched with equals) and stores that
     * copy with setAllMedia, so the folder data reflects the deletion.
     */
    private fun deleteMediaInFolder(video: Video) {
        val folder = mViewModel.getMediasInFolderById(video.folderId)
        if (folder != null) {
            val tempList = ArrayList(folder)
            tempList.remove(video)
            mViewModel.setAllMedia(video.folderId, tempList)
        }
    }

    private fun setUpViewFollowType() {
        mViewModel.isFolderGone
    }

    /**
     * Observers are registered only when the view exists and the full view is showing. A non-empty
     * video list replaces medias and is sorted, and sorting also refills the adapter and hides the
     * loader. An empty one shows the empty state. An empty folder list leaves the previous folders
     * in place.
     */
    private fun setupObserverDelay() {
        if (view == null) return
        if (mViewModel.isFolderGone) return
        mViewModel.allVideo.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mViewModel.medias.clear()
                mViewModel.medias.addAll(it)
                sortData()
            } else showViewNoResource()

        }
        mViewModel.allFolder.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mViewModel.folders.clear()
                mViewModel.folders.addAll(it)
                folderAdapter.submitList(it)
            }
        }
    }

    private fun setupRecyclerView() {
        // With no item animator, list changes from updateList appear without animation.
        binding.rcvVideo.itemAnimator = null
        binding.rcvFolder.adapter = folderAdapter
        binding.rcvVideo.adapter = mediaAdapter
    }


    private val itemClickListener by lazy {
        object : ItemVideoDownloadedClickListener {

            override fun onItemClick(position: Int, type: Boolean) {
                // The tap is ignored until the video adapter exists.
                if (this@AllVideoFragment::mediaAdapter.isInitialized) {
                    activity?.let { callback ->
                        AdUtils.showAdsInter(
                            AdInterstitial.PlacementLoad.Home,
                            "it_play_video",
                            callback,
                            binding.viewLoadingAds.viewLoading
                        ) {
                            FireBaseLogEvents.getInstance().log("ALL_VIDEO_CLICK_ITEM")
                            // The position indexes the same list that sendIntent picks, which
                            // matches the adapter's current contents.
                            sendIntent(position, "AllVideos")
                        }
                    }

                } else return

            }

            override fun onClickItemMenu(menuOption: DownloadedAdapter.OptionsMenu, item: Video) {
                // isShowDialogShare blocks a second share sheet until the shareFile callback
                // clears it.
                if (menuOption == DownloadedAdapter.OptionsMenu.SHARE && !mViewModel.isShowDialogShare) {
                    mViewModel.isShowDialogShare = true
                    shareFile(listOf(item.path), "video/*") {
                        mViewModel.isShowDialogShare = false
                    }
                } else if (menuOption == DownloadedAdapter.OptionsMenu.LOCK &&
                    context?.let { PreEncrypted.get(it).getPass() == "" } == true
                ) {
                    // Locking with no password set opens the password screen and returns before
                    // the empty-state refresh.
                    replaceFragment(R.id.passwordFragment)
                    return
                }
                // Every other path refreshes the empty-state layout from the adapter's current
                // size.
                showNoResource(mediaAdapter.list.size <= 0)

            }
        }
    }

    fun showNoResource(isShow: Boolean) {
        if (isShow) {
            binding.layoutNoResourceMedia.visibility = View.VISIBLE
        } else {
            binding.layoutNoResourceMedia.visibility = View.GONE
        }
    }

    /**
     * Full empty state: hides the search field, the folder row, both headers and the loader.
     */
    private fun showViewNoResource() {
        binding.layoutNoResourceMedia.visibility = View.VISIBLE
        binding.tvFolderVideo.visibility = View.GONE
        binding.rcvFolder.visibility = View.GONE
        binding.tvAllVideo.visibility = View.GONE
        binding.tvSortVideo.visibility = View.GONE
        binding.edtSearchVideo.visibility = View.GONE
        binding.llLoading.visibility = View.GONE
    }

    /**
     * Removes the item at positionItemDelete from whichever list backs the adapter. Example: with
     * 3 rows shown, a position of 3 fails the bounds check and nothing happens.
     */
    fun updateRecyclerViewAfterDelete() {
        if (mViewModel.positionItemDelete < 0 || mViewModel.positionItemDelete >= mediaAdapter.itemCount) {
            return
        }
        if (mViewModel.isFolderGone) {

            val listVideo = mViewModel.mediasInFolder
            // Folder mode also removes the item from medias after the delay, so the full view no
            // longer lists it.
            val itemRemoved = listVideo.removeAt(mViewModel.positionItemDelete)
            if (itemRemoved.folderName == "AnyDownloader") {
                activityViewModel.getVideoDownload(binding.root.context)
            }
            mediaAdapter.updateList(listVideo)
            // The folder data and the flag reset are updated 300 ms after the list refresh; until
            // then isDelete stays true.
            Handler(Looper.getMainLooper()).postDelayed({
                deleteMediaInFolder(itemRemoved)
                mViewModel.medias.remove(itemRemoved)

                mViewModel.positionItemDelete = -1
                mViewModel.isDelete = false

            }, 300)

        } else {
            val listVideo = mViewModel.medias

            // In the full view only the folder data is updated after the delay, since the item is
            // already gone from medias.
            val itemRemoved = listVideo.removeAt(mViewModel.positionItemDelete)
            if (itemRemoved.folderName == "AnyDownloader") {
                activityViewModel.getVideoDownload(binding.root.context)
            }
            mediaAdapter.updateList(listVideo)
            Handler(Looper.getMainLooper()).postDelayed({
                deleteMediaInFolder(itemRemoved)

                mViewModel.positionItemDelete = -1
                mViewModel.isDelete = false
            }, 300)

        }
    }

    private val deleteVideoListener by lazy {
        object : DeleteVideoDownloadedClickListener {
            override fun onDeleteClick(delete: Boolean, position: Int) {
                // The position and flag are stored first, so a consent result arriving in
                // onIntentSenderResult can finish this same delete.
                mViewModel.positionItemDelete = position
                mViewModel.isDelete = true
                val path = if (mViewModel.isFolderGone) {
                    mViewModel.mediasInFolder[position].path
                } else {
                    mViewModel.medias[position].path
                }
                val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                // When Utils.deleteFile returns false nothing changes here, and isDelete stays
                // true so a later RESULT_OK is treated as a delete.
                val isSuccess = Utils.deleteFile(path, uri, intentSenderLauncher)
                if (isSuccess) {
                    updateRecyclerViewAfterDelete()
                    toast(R.string.delete_success)
                }
            }

        }
    }

    /**
     * Themed popup listing the sort options from menu_sort_media.
     */
    private fun showPopupMenuSortVideo(view: View) {
        val popupMenu =
            PopupMenu(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.videoPopupMenu
                ), view, 0
            )
        popupMenu.menuInflater.inflate(R.menu.menu_sort_media, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            binding.tvSortVideo.text = item.title
            // The saved menu title is what sortData compares with the string resources, so titles
            // and resource strings must match exactly.
            Hawk.put("sort_type", item.title.toString())
            sortData()
            true
        }
        popupMenu.show()
    }

    /**
     * Sorts the list that backs the current mode in place, refills the adapter from it and hides
     * the loader.
     */
    private fun sortData() {
        if (mViewModel.isFolderGone) {
            sortData(mViewModel.mediasInFolder)
        } else sortData(mViewModel.medias)
        if (mViewModel.isFolderGone) {
            mediaAdapter.updateList(mViewModel.mediasInFolder)
        } else mediaAdapter.updateList(mViewModel.medias)
        binding.llLoading.visibility = View.GONE
    }


    private fun sortData(listAll: ArrayList<Video>) {

        // A key that matches no option leaves the list order unchanged.
        val key: String = Hawk.get("sort_type", getString(R.string.name_a_z))

        if (key == getString(R.string.name_a_z)) {
            // Titles are lowercased and compared with a Collator for the vi-VN locale, so accented
            // letters sort next to their base letters.
            listAll.sortWith(Comparator { a: Video, b: Video ->
                Collator.getInstance(Locale("vi", "VN")).compare(
                    a.title.lowercase(
                        Locale.ROOT
                    ), b.title.lowercase(Locale.ROOT)
                )
            })
        } else if (key == getString(R.string.name_z_a)) {
            // Naming the parameters (b, a) swaps the operands, which gives Z-A order. Example:
            // "Apple" before "Zoo" becomes "Zoo" before "Apple".
            listAll.sortWith(Comparator { b: Video, a: Video ->
                Collator.getInstance(Locale("vi", "VN")).compare(
                    a.title.lowercase(
                        Locale.ROOT
                    ), b.title.lowercase(Locale.ROOT)
                )
            })
        } else if (key == getString(R.string.oldest)) {
            // The size check skips sorting lists with zero or one entry.
            if (listAll.size > 1) {
                listAll.sortWith(Comparator { a, b -> compareValues(a.dataTaken, b.dataTaken) })
            }
        } else if (key == getString(R.string.latest)) {
            if (listAll.size > 1) {
                listAll.sortWith(Comparator { a, b -> compareValues(b.dataTaken, a.dataTaken) })
            }
        } else if (key == getString(R.string.largest_file)) {
            if (listAll.size > 1) {
                // Sizes are compared as Long, largest first; the lightest_file case uses the
                // opposite order.
                listAll.sortWith(Comparator { a, b -> compareValues(b.size.toLong(), a.size.toLong()) })
            }
        } else if (key == getString(R.string.lightest_file)) {
            if (listAll.size > 1) {
                listAll.sortWith(Comparator { a, b -> compareValues(a.size.toLong(), b.size.toLong()) })
            }
        }
    }


    /**
     * Sets DISPLAY_NAME to the last path segment of newFileWhenRename. Example:
     * ".../Movies/clip2.mp4" gives "clip2.mp4". This runs only after write consent was granted.
     */
    private fun renameFile() {
        val values = ContentValues()
        val name = File(mediaAdapter.newFileWhenRename).name
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name)
        val mediaUri = Uri.withAppendedPath(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            mediaAdapter.list[mediaAdapter.positionWhenRename].id
        )

        binding.root.context.contentResolver.update(mediaUri, values, null, null)
    }

    private fun scanFileAfterRename() {
        // The scan makes MediaStore pick up the renamed path.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(mediaAdapter.newFileWhenRename),
            arrayOf("video/*")
        ) { _, _ ->
            if (mediaAdapter.list[mediaAdapter.positionWhenRename].folderName == "AnyDownloader") {
                // This check reads positionWhenRename when the scan finishes, so that field must
                // still hold the renamed row's index.
                activityViewModel.getVideoDownload(binding.root.context)
            }
            // The scan callback may run off the main thread; lifecycleScope launches on the main
            // dispatcher, so the row update runs on the UI thread.
            lifecycleScope.launch {
                mediaAdapter.updateRenameUI(
                    mediaAdapter.positionWhenRename,
                    File(mediaAdapter.newFileWhenRename)
                )
            }
        }

    }

    /**
     * On RESULT_OK, isDelete decides between finishing a delete and applying a rename. Any other
     * result cancels both by clearing the rename and delete state.
     */
    private fun onIntentSenderResult(intentSenderActivityResult: ActivityResult) {
        if (intentSenderActivityResult.resultCode == Activity.RESULT_OK) {
            if (mViewModel.isDelete) {
                updateRecyclerViewAfterDelete()
                toast(R.string.delete_success)
            } else {
                // A rename needs both a new path and a valid position; otherwise the user is asked
                // to try again.
                if (mediaAdapter.newFileWhenRename.isNotEmpty() && mediaAdapter.positionWhenRename != -1) {
                    renameFile()
                    scanFileAfterRename()
                } else toast(R.string.try_again)
            }

        } else {

            mediaAdapter.newFileWhenRename = ""
            mediaAdapter.positionWhenRename = -1
            mViewModel.positionItemDelete = -1
            mViewModel.isDelete = false
        }
    }

}
