package com.obroria.videodownloader.downloader.browser

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.IDownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.jiang.awesomedownloader.database.TaskInfo
import com.lib.crossexchange.CrossExchangeActivity
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.AdUnit
import com.obroria.videodownloader.downloader.ads.exitapp.ExitAdDialog
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.app.ext.hideSoftKeyboard
import com.obroria.videodownloader.downloader.app.util.MyConstantKt
import com.obroria.videodownloader.downloader.browser.adapter.BookmarkDrawerAdapter
import com.obroria.videodownloader.downloader.browser.viewmodel.BrowserViewModel
import com.obroria.videodownloader.downloader.browser.viewmodel.StateParing
import com.obroria.videodownloader.downloader.databinding.FragmentBrowserBinding
import com.obroria.videodownloader.downloader.databinding.MenuHistoryBinding
import com.obroria.videodownloader.downloader.databinding.MenuHomeBrowserBinding
import com.obroria.videodownloader.downloader.dialog.openlasturl.OpenLastUrlDialog
import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog
import com.obroria.videodownloader.downloader.dialog.videoFound.DialogParsingUrl
import com.obroria.videodownloader.downloader.dialog.videoFound.VideoFoundDialog
import com.obroria.videodownloader.downloader.dialog.videoFound.VideoResolutionDialog
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.guide.GuideActivity
import com.obroria.videodownloader.downloader.history.adapter.HistoryAdapter
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.MainFragment
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent
import com.obroria.videodownloader.downloader.model.video.DownloadingItem
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.model.video.VideoTaskItemHasID
import com.obroria.videodownloader.downloader.settings.SettingsActivity
import com.obroria.videodownloader.downloader.suggestsite.adapter.SuggestSiteAdapter
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.UrlUtils
import com.obroria.videodownloader.downloader.utils.Utils
import com.orhanobut.hawk.Hawk
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * Page 0 of the home pager: the in-app browser. It shows either its home (search box, search
 * suggestions, shortcut sites, recent history) or the web page (toolbar, WebView, download
 * button), plus the bookmark drawer. Pages it loads go into history; pages of supported sites and
 * media requests the WebView makes are handed to [BrowserViewModel.extractor], whose state drives
 * the download button.
 */
class BrowserFragment :
    BaseFragment1<BrowserViewModel, FragmentBrowserBinding>(BrowserBindingInflater) {

    /**
     * Built and loaded for non-VIP users. BrowserBackPressedCallback asks it to show on a back
     * press from the browser home.
     */
    var exitAdDialog: ExitAdDialog? = null

    private var lastBackPressTime = 0L

    /** Shown when the download button is tapped while the page is still being searched. */
    var dialogParsingUrl: DialogParsingUrl? = null

    /**
     * Enabled only while this page is the one shown, so back presses on the other tabs are not
     * taken.
     */
    private var backPressedCallback: BrowserBackPressedCallback? = null

    /**
     * The page the WebView is on. Read from the WebView's request thread, written on the main
     * thread.
     */
    @Volatile
    private var currentUrl = ""

    /**
     * Set when the browser goes back to its home, so the next page finished starts a fresh back
     * history.
     */
    private var clearWebHistory = false

    private val nativeHomeMedium by lazy(NativeHomeMediumFactory)

    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(HistoryItemClickListener(this), MenuHistoryItemClickListener(this))
    }

    private val bookmarkDrawerAdapter: BookmarkDrawerAdapter by lazy {
        BookmarkDrawerAdapter(BookmarkItemClickListener(this))
    }

    private val isHomeShown: Boolean
        get() = binding.layoutHome.isVisible

    override fun initView(savedInstanceState: Bundle?) {
        binding.vm = mViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupWebView()
        setupRecyclerViews()
        setupSearch(binding.editTextHome)
        setupSearch(binding.editTextBrowser)
        setupClickListener()
        binding.layoutVipHome.visibleOrGone(!Utils.isVip())

        backPressedCallback = BrowserBackPressedCallback(this).also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // History, download history and bookmark rows pop back here with the link to open.
        listenFragmentResult(MyConstantKt.KEY_OPEN_SITE_FROM_HISTORY) { bundle ->
            val link = bundle.getString(MyConstantKt.LINK_FROM_HISTORY)
            if (!link.isNullOrEmpty()) {
                openShortCut(
                    link,
                    bundle.getString(MyConstantKt.REFERER_FROM_HISTORY) ?: Utils.getReferer(link)
                )
            }
        }
        // Tapping the Home tab while on this page goes back to the browser home.
        (parentFragment as? MainFragment)?.tabHomeClickListener = { goToHomeBrowser() }

        if (!Utils.isVip()) {
            exitAdDialog = ExitAdDialog(requireActivity()).also { it.loadNativeExit() }
        }
        showNativeAds()
        VideoDownloadManager.getInstance().setGlobalDownloadListener(M3u8DownloadListener())

        if (!mViewModel.isCreated) {
            mViewModel.isCreated = true
            showDialogOpenLastUrl()
        }
    }

    override fun createObserver() {
        mViewModel.histories.observe(viewLifecycleOwner) { list ->
            val histories = list ?: emptyList()
            binding.layoutNoResourceHistory.visibleOrGone(histories.isEmpty())
            binding.rcvHistoryHome.visibleOrGone(histories.isNotEmpty())
            binding.layoutMoreHistoryHome.visibleOrGone(histories.size > MAX_HISTORY_HOME)
            historyAdapter.setList(histories.take(MAX_HISTORY_HOME))
        }

        mViewModel.bookmarks.observe(viewLifecycleOwner) { list ->
            val bookmarks = list ?: emptyList()
            binding.layoutNoResourceBookmarkDrawer.visibleOrGone(bookmarks.isEmpty())
            binding.rcvBookmarkDrawer.visibleOrGone(bookmarks.isNotEmpty())
            bookmarkDrawerAdapter.setList(bookmarks)
        }

        // Search suggestions go under the box that is being typed in.
        mViewModel.historiesSearch.observe(viewLifecycleOwner) { list ->
            showSuggestions(list ?: emptyList())
        }

        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner) { isAdded ->
            binding.root.post {
                if (isAdded) {
                    toast(getString(R.string.bookmark_exists))
                } else {
                    toast(getString(R.string.add_bookmark_successfully))
                }
            }
        }

        mViewModel.stateParsing.observe(viewLifecycleOwner) { state ->
            binding.root.post { updateDownloadButton(state) }
        }
    }

    /**
     * Loads [link] in the WebView, sending [referer] when there is one, and shows the browser.
     */
    fun openShortCut(link: String, referer: String) {
        hideSuggestions()
        activity.hideSoftKeyboard()
        showBrowser()
        binding.editTextBrowser.setText(link)
        binding.editTextBrowser.clearFocus()
        if (referer.isNotEmpty()) {
            binding.mainWebView.loadUrl(link, mapOf("Referer" to referer))
        } else {
            binding.mainWebView.loadUrl(link)
        }
    }

    /**
     * A first back press on the browser home only shows the message; a second one within two
     * seconds closes the app.
     */
    fun showMessageBackPress() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime < BACK_PRESS_INTERVAL) {
            activity?.finish()
        } else {
            lastBackPressTime = now
            toast(getString(R.string.messge_back))
        }
    }

    /**
     * Leaves the page for the browser home: loading stops, found videos are dropped and the next
     * page opened starts a new back history.
     */
    fun goToHomeBrowser() {
        activity.hideSoftKeyboard()
        hideSuggestions()
        binding.mainWebView.stopLoading()
        binding.mainWebView.loadUrl(UrlUtils.URL_ABOUT_BLANK)
        clearWebHistory = true
        currentUrl = ""
        mViewModel.clearVideos()
        binding.progressBar3.gone()
        binding.editTextHome.setText("")
        binding.editTextBrowser.setText("")
        binding.layoutBrowser.gone()
        binding.layoutHome.visible()
        (parentFragment as? MainFragment)?.showAds(true)
    }

    /**
     * Opens the guide the way settings does, so closing it comes back here.
     */
    fun gotoIntro() {
        val intent = Intent(requireContext(), GuideActivity::class.java)
        intent.putExtra(MyConstantKt.IS_GUIDE_COME_FROM_SETTING, true)
        startActivity(intent)
    }

    /**
     * The overflow menu of a history row on the browser home: delete it or bookmark it.
     */
    fun showMenuHistoryClick(view: AppCompatImageView, history: History) {
        val context = context ?: return
        // The icon stays highlighted while its popup is open.
        view.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_high_light))
        val menuBinding = MenuHistoryBinding.inflate(layoutInflater, binding.drawerLayout, false)
        val popupWindow = createPopup(menuBinding.root)
        menuBinding.layoutDeleteHistory.setOnClickListener {
            mViewModel.deleteHistory(history)
            popupWindow.dismiss()
        }
        menuBinding.layoutAddBookmarkHistory.setOnClickListener {
            mViewModel.insertBookmark(
                Bookmark(history.title, System.currentTimeMillis(), history.link, history.linkFavicon)
            )
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener { view.imageTintList = null }
        popupWindow.showAsDropDown(view, 0, 0, Gravity.END)
    }

    /**
     * The videos found on the page: the resolution dialog on the sites whose extractor gives the
     * resolutions of one video (an already downloaded one plays from there), the found-video list
     * elsewhere; either shows its "no resource" view when nothing was found.
     */
    fun showDialogVideoFound() {
        // One sheet at a time: the one that its close or play only hid is shown again with the new
        // list, or taken away before a sheet of the other kind is added.
        val resolution = Utils.checkDomainHaveVideoResolution(currentUrl)
        val sheets = childFragmentManager.fragments.filterIsInstance<BaseVideoFoundDialog<*>>()
        val kept = sheets.firstOrNull { (it is VideoResolutionDialog) == resolution && it.dialog != null }
        sheets.filter { it !== kept }.forEach { it.dismissAllowingStateLoss() }
        if (kept != null) {
            kept.videos = mViewModel.mDataVideo.toMutableList()
            kept.updateView()
            kept.dialog?.show()
            return
        }
        val dialog = if (resolution) {
            VideoResolutionDialog().also { it.playVideo = { path, _ -> playVideo(path) } }
        } else {
            VideoFoundDialog()
        }
        dialog.videos = mViewModel.mDataVideo.toMutableList()
        dialog.download = ::downloadVideo
        dialog.show(childFragmentManager, dialog::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback?.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback?.isEnabled = false
    }

    override fun onDestroyView() {
        exitAdDialog?.onDestroyView()
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.mainWebView.run {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        customUserAgent(true)
        // CustomWebView hands every touch to this detector, so it is set before the first touch.
        setGestureDetector(GestureDetector(context, GestureDetector.SimpleOnGestureListener()))
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        webViewClient = BrowserWebViewClient()
        webChromeClient = BrowserChromeClient()
    }

    private fun setupRecyclerViews() {
        binding.rcvHistoryHome.layoutManager = LinearLayoutManager(context)
        binding.rcvHistoryHome.adapter = historyAdapter
        binding.rcvBookmarkDrawer.layoutManager = GridLayoutManager(context, BOOKMARK_COLUMNS)
        binding.rcvBookmarkDrawer.adapter = bookmarkDrawerAdapter
        binding.rcvSuggestSiteHome.layoutManager = LinearLayoutManager(context)
        binding.rcvSuggestSiteBrowser.layoutManager = LinearLayoutManager(context)
    }

    private fun setupSearch(editText: EditText) {
        editText.addTextChangedListener(SearchTextWatcher(this))
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                search(editText.text.toString())
                true
            } else {
                false
            }
        }
    }

    private fun setupClickListener() = binding.run {
        btnSearch.setOnClickListener { onSearchClick() }
        ivMenuHome.setOnClickListener { onMenuOptionClick(it) }
        ivMenuBrowser.setOnClickListener { onMenuButtonClick(it) }
        ivIntroHome.setOnClickListener {
            showAdsInter("it_switch_tab", GotoIntroLambda(this@BrowserFragment))
        }

        tvFacebookHomeBrowser.setOnClickListener { openSite(MyConstantKt.LINK_FACEBOOK) }
        tvInstagramHomeBrowser.setOnClickListener { openSite(MyConstantKt.LINK_INSTAGRAM) }
        tvTwitterHomeBrowser.setOnClickListener { openSite(MyConstantKt.LINK_TWITTER) }
        tvDailymotionHomeBrowser.setOnClickListener { openSite(MyConstantKt.LINK_DAILYMOTION) }
        tvVimeoHomeBrowser.setOnClickListener { openSite(MyConstantKt.LINK_VIMEO) }
        tvTiktokHomeBrowser.setOnClickListener { openSite(LINK_TIKTOK) }

        tvRingtoneHomeBrowser.setOnClickListener {
            showAdsInter("it_wallpaper", RingtoneOpenLambda(this@BrowserFragment))
        }
        tvWallpaperHomeBrowser.setOnClickListener {
            showAdsInter("it_wallpaper", WallpaperOpenLambda(this@BrowserFragment))
        }
        layoutMoreHistoryHome.setOnClickListener {
            showAdsInter("it_switch_tab", OpenHistoryLambda(this@BrowserFragment))
        }

        btnBack.setOnClickListener {
            if (mainWebView.canGoBack()) {
                progressBar3.visible()
                mainWebView.goBack()
            } else {
                goToHomeBrowser()
            }
        }
        btnNext.setOnClickListener {
            if (mainWebView.canGoForward()) {
                progressBar3.visible()
                mainWebView.goForward()
            }
        }
        btnReload.setOnClickListener { mainWebView.reload() }
        btnDownload.setOnClickListener { onDownloadClick() }
        btnHome.setOnClickListener { goToHomeBrowser() }

        // Tapping outside the suggestions closes them and the keyboard.
        viewOverlaySuggestSitesBrowser.setOnClickListener { onHideKeyboardClick() }
        editTextBrowser.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editTextBrowser.selectAll()
            } else {
                hideSuggestions()
            }
        }

        ivBookmarkDrawer.setOnClickListener { drawerLayout.closeDrawer(bookmarkDrawer) }
        tvManageBookmarkDrawer.setOnClickListener {
            drawerLayout.closeDrawer(bookmarkDrawer)
            replaceFragment(R.id.bookmarkFragment)
        }
        viewCrossExchange.setOnClickListener { CrossExchangeActivity.open(requireContext()) }
    }

    /**
     * While the page is still being searched the parsing dialog waits for the result; otherwise
     * what was found (or the "no resource" view) shows at once.
     */
    private fun onDownloadClick() {
        if (mViewModel.stateParsing.value == StateParing.PARING) {
            dialogParsingUrl = DialogParsingUrl().also {
                it.show(childFragmentManager, DialogParsingUrl::class.java.simpleName)
            }
        } else {
            showDialogVideoFound()
        }
    }

    /** A downloaded video opens in the player at its place in the downloaded list. */
    private fun playVideo(path: String) {
        PlayerActivity.position = MainActivity.videoList.indexOfFirst { it.path == path }.coerceAtLeast(0)
        startActivity(Intent(requireContext(), PlayerActivity::class.java).putExtra("class", "AllVideos"))
    }

    private fun onSearchClick() {
        search(binding.editTextHome.text.toString())
    }

    private fun onHideKeyboardClick() {
        activity.hideSoftKeyboard()
        binding.editTextBrowser.clearFocus()
        hideSuggestions()
    }

    private fun onMenuOptionClick(anchor: View) = showMenuBrowser(anchor)

    private fun onMenuButtonClick(anchor: View) = showMenuBrowser(anchor)

    /**
     * A URL opens as it is; anything else becomes a Google search.
     */
    private fun search(query: String) {
        val text = query.trim()
        if (text.isEmpty()) return
        val url = UrlUtils.smartUrlFilter(text, true)
            ?.takeIf { it.isNotEmpty() } ?: UrlUtils.loadUrl(requireContext(), text)
        openShortCut(url, Utils.getReferer(url))
    }

    private fun openSite(link: String) = openShortCut(link, Utils.getReferer(link))

    private fun showBrowser() {
        if (binding.layoutBrowser.isVisible) return
        binding.layoutHome.gone()
        binding.layoutBrowser.visible()
        // The page has its own banner, so the pager's banner is hidden while browsing.
        (parentFragment as? MainFragment)?.showAds(false)
    }

    private fun showSuggestions(list: List<Parent>) {
        val adapter = SuggestSiteAdapter(list, RecommendSiteItemClickListener(this))
        if (isHomeShown) {
            binding.rcvSuggestSiteHome.adapter = adapter
            binding.layoutSuggestSiteHome.visibleOrGone(
                list.isNotEmpty() && binding.editTextHome.hasFocus()
            )
        } else {
            binding.rcvSuggestSiteBrowser.adapter = adapter
            val show = list.isNotEmpty() && binding.editTextBrowser.hasFocus()
            binding.rcvSuggestSiteBrowser.visibleOrGone(show)
            binding.viewOverlaySuggestSitesBrowser.visibleOrGone(show)
        }
    }

    private fun hideSuggestions() {
        binding.layoutSuggestSiteHome.gone()
        binding.rcvSuggestSiteBrowser.gone()
        binding.viewOverlaySuggestSitesBrowser.gone()
    }

    private fun showAdsInter(placement: String, onNavigate: () -> Unit) {
        val activity = activity ?: return
        AdUtils.showAdsInter(
            AdInterstitial.PlacementLoad.Home,
            placement,
            activity,
            binding.viewLoadingAds.viewLoading,
            onNavigate = onNavigate
        )
    }

    private fun createPopup(content: View): PopupWindow {
        return PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            elevation = 10f
            // A background lets outside touches dismiss the popup.
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    /**
     * The browser menu: add bookmark, bookmarks drawer, download history, history, guide,
     * settings.
     */
    private fun showMenuBrowser(anchor: View) {
        val menuBinding = MenuHomeBrowserBinding.inflate(layoutInflater, binding.drawerLayout, false)
        val popupWindow = createPopup(menuBinding.root)
        menuBinding.layoutAddBookmark.setOnClickListener {
            popupWindow.dismiss()
            addCurrentPageToBookmark()
        }
        menuBinding.layoutBookmark.setOnClickListener {
            popupWindow.dismiss()
            binding.drawerLayout.openDrawer(binding.bookmarkDrawer)
        }
        menuBinding.layoutDownloadHistory.setOnClickListener {
            popupWindow.dismiss()
            showAdsInter("it_switch_tab", OpenDownloadHistoryLambda(this))
        }
        menuBinding.layoutHistory.setOnClickListener {
            popupWindow.dismiss()
            showAdsInter("it_switch_tab", OpenHistoryLambda(this))
        }
        menuBinding.layoutGuide.setOnClickListener {
            popupWindow.dismiss()
            GotoIntroLambda(this).invoke()
        }
        menuBinding.layoutSetting.setOnClickListener {
            popupWindow.dismiss()
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    private fun addCurrentPageToBookmark() {
        val link = currentUrl
        if (isHomeShown || !link.startsWith("http")) {
            toast(getString(R.string.please_visit_link_to_add_bookmark))
            return
        }
        val title = binding.mainWebView.title?.takeIf { it.isNotBlank() } ?: link
        mViewModel.insertBookmark(Bookmark(title, System.currentTimeMillis(), link, faviconOf(link)))
    }

    /**
     * The found-video dialogs' download action: an HLS video goes to the m3u8 downloader, any
     * other file to AwesomeDownloader; the task joins the progress tab, the free-download count
     * and the download history.
     */
    fun downloadVideo(video: VideoItem) {
        val activity = activity ?: return
        val id = System.currentTimeMillis()
        val task = TaskInfo(id, video.fileName, MyApp.pathDirectory, video.url, 0, video.size ?: 0, 0)
        task.isM3u8 = video.contentType.contains("mpegurl", true) ||
            video.url.substringBefore('?').endsWith(".m3u8", true)
        AwesomeDownloader.initWithServiceMode(activity)
        if (task.isM3u8) {
            val headers = mapOf("Referer" to video.referer, "Cookie" to video.cookie.orEmpty())
            VideoDownloadManager.getInstance().startDownload(
                VideoTaskItemHasID(id, video.url).apply { fileName = video.fileName },
                headers.filterValues { it.isNotEmpty() }
            )
        } else {
            AwesomeDownloader.option.showNotification = true
            AwesomeDownloader.enqueue(task)
            if (AwesomeDownloader.notificationSenderInitialized()) {
                AwesomeDownloader.notificationSender.showDownloadProgressNotification(task, 0)
            }
        }
        val tasks = appViewModel.tasksDownloading.value ?: ArrayList()
        tasks.add(DownloadingItem(video, task))
        appViewModel.tasksDownloading.value = tasks
        appViewModel.numbersTaskInProgress.value = (appViewModel.numbersTaskInProgress.value ?: 0) + 1
        Hawk.put("count_times_download", Hawk.get("count_times_download", 0) + 1)
        mViewModel.insertDownloadHistory(
            DownloadHistory(video.name, id, currentUrl, faviconOf(currentUrl), video.bitmap)
        )
    }

    /** The m3u8 downloader's reports reach the progress tab's rows through the task's id. */
    private class M3u8DownloadListener : IDownloadListener {
        override fun onDownloadProgress(item: VideoTaskItem) {
            val id = (item as VideoTaskItemHasID).id
            appViewModel.tasksDownloading.value?.find { it.taskInfo.id == id }
                ?.let { notifyProgress(it.taskInfo, item) }
        }

        override fun onDownloadSuccess(item: VideoTaskItem) = finishDownload(item)

        override fun onDownloadError(item: VideoTaskItem) = handleDownloadError(item)
    }

    private fun showDialogOpenLastUrl() {
        val lastLink = Hawk.get(MyConstantKt.KEY_LAST_LINK_OPENED, "")
        if (lastLink.isNullOrEmpty()) return
        val dialog = OpenLastUrlDialog()
        dialog.openLastUrl = { openSite(lastLink) }
        dialog.show(childFragmentManager, OpenLastUrlDialog::class.java.simpleName)
    }

    private fun showNativeAds() {
        val activity = activity ?: return
        AdUtils.showNativeAd(
            binding.nativeAdViewHome,
            activity,
            android.R.color.transparent,
            AdUnit.AdMob.NT_HOME,
            AdUnit.Pangle.NT_HOME,
            nativeHomeMedium,
            binding.layoutNative,
            "nt_home",
            6
        ) {
            binding.viewNativeCPHome.visible()
            binding.viewNativeCPHome.showView(activity, "cp_home")
        }
    }

    /**
     * The download button follows the video search: grey while nothing is found, a spinner while
     * searching, pulsing in the highlight colour once something is found.
     */
    private fun updateDownloadButton(state: StateParing?) = binding.run {
        when (state) {
            StateParing.PARING -> {
                btnDownload.stopRippleAnimation()
                ivDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor(COLOR_IDLE))
                ivDownload.setImageDrawable(null)
                progressParsingVideo.visible()
            }

            StateParing.DONE -> {
                btnDownload.startRippleAnimation()
                // The found videos replace the parsing dialog if it was waiting for them.
                if (dialogParsingUrl?.dialog?.isShowing == true) {
                    dialogParsingUrl?.dismiss()
                    showDialogVideoFound()
                }
                if (progressParsingVideo.visibility == View.VISIBLE) {
                    progressParsingVideo.gone()
                    ivDownload.setImageResource(R.drawable.ic_download_floating_button)
                }
                ivDownload.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(btnDownload.context, R.color.color_high_light)
                )
            }

            StateParing.NONE -> {
                btnDownload.stopRippleAnimation()
                // The "no resource" view replaces the parsing dialog if it was waiting.
                if (dialogParsingUrl?.dialog?.isShowing == true) {
                    dialogParsingUrl?.dismiss()
                    showDialogVideoFound()
                }
                ivDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor(COLOR_IDLE))
                if (progressParsingVideo.visibility == View.VISIBLE) {
                    progressParsingVideo.gone()
                    ivDownload.setImageResource(R.drawable.ic_download_floating_button)
                }
            }

            null -> {
                ivDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor(COLOR_IDLE))
            }
        }
    }

    /**
     * Runs [action] on the main thread, where the view model's video list is kept.
     */
    private fun runPosted(action: () -> Unit) {
        binding.mainWebView.post {
            if (view != null) action()
        }
    }

    /**
     * Called for each request the WebView makes, on its request thread. Pages of the sites whose
     * extractor reads the page itself are handled when the page starts. On the sites whose
     * extractor needs a request the page makes (an API or playlist URL carrying the site's
     * marker), that request goes to the extractor with the page URL and the request headers. On
     * any other page, requests for .m3u8 or .mp4 files go to the generic extractor with their
     * content type.
     */
    private fun detectVideoRequest(request: WebResourceRequest) {
        val page = currentUrl
        val url = request.url.toString()
        if (page.isEmpty() || url == page || !url.startsWith("http")) return
        if (Utils.checkDomainParsingInPageStarted(page)) return
        val path = request.url.path?.lowercase().orEmpty()
        val m3u8 = path.endsWith(".m3u8")
        val headers = request.requestHeaders ?: emptyMap()
        if (Utils.checkDomainHaveVideoResolution(page)) {
            if (!Utils.checkDomainHaveVideoResolution(url) || STATIC_FILE.containsMatchIn(path)) return
            runPosted { mViewModel.extractor(url, activity, page, headers, m3u8) }
        } else if (m3u8 || path.endsWith(".mp4")) {
            val contentType = Utils.getContentType(url)
            runPosted { mViewModel.extractor(url, activity, page, headers, m3u8, contentType) }
        }
    }

    private fun faviconOf(link: String) =
        "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" +
            Utils.getReferer(link) + "&size=128"

    private inner class BrowserWebViewClient : WebViewClient() {
        /**
         * Web pages stay in this WebView; other schemes (intent:, market:, mailto:) are not opened.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val scheme = request.url.scheme
            return scheme != "http" && scheme != "https"
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (url == UrlUtils.URL_ABOUT_BLANK) return
            currentUrl = url
            binding.progressBar3.visible()
            if (!binding.editTextBrowser.hasFocus()) binding.editTextBrowser.setText(url)
            if (Utils.checkDomainParsingInPageStarted(url)) {
                mViewModel.extractor(url, activity)
            } else {
                mViewModel.clearVideos()
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (url == UrlUtils.URL_ABOUT_BLANK) return
            // The history goes once the first page after the browser home has loaded: that page is
            // then its only entry (not the home's about:blank), so one back from it goes home.
            if (clearWebHistory) {
                view.clearHistory()
                clearWebHistory = false
            }
            binding.progressBar3.gone()
            if (url.startsWith("http")) {
                val title = view.title?.takeIf { it.isNotBlank() } ?: url
                mViewModel.insertHistory(History(title, System.currentTimeMillis(), url, faviconOf(url)))
                Hawk.put(MyConstantKt.KEY_LAST_LINK_OPENED, url)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            detectVideoRequest(request)
            return super.shouldInterceptRequest(view, request)
        }
    }

    private inner class BrowserChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressBar3.progress = newProgress
        }
    }

    private companion object {
        const val MAX_HISTORY_HOME = 5
        const val BOOKMARK_COLUMNS = 4
        const val BACK_PRESS_INTERVAL = 2000L
        const val COLOR_IDLE = "#505050"
        const val LINK_TIKTOK = "https://www.tiktok.com/"
        val STATIC_FILE = Regex("\\.(js|css|png|jpe?g|gif|webp|svg|ico|woff2?|ttf)$")
    }
}
