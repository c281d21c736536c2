/*
 * Runs the main screen: on creation it starts a Play in-app update check, shows and loads ads, may
 * ask for notification permission, loads downloaded videos and photos, and hands any link from the
 * launching intent to fragments as a fragment result. Media access goes through a multi-permission
 * launcher whose callback decides granted or denied, stores the outcome in Prefs, and then either
 * reloads media and posts an EventBus event or shows a dialog. Update state lives in
 * appUpdateManager and appUpdateType. checkUpdate sets both in onCreate, and onResume reads them
 * again, so checkUpdateOnResume relies on onCreate having created the manager. Fragments register
 * MainListener objects and learn of file changes through notificationChangeFile, while shared
 * lists and sort settings sit in the companion object.
 */
package com.obroria.videodownloader.downloader.home

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obroria.videodownloader.downloader.app.util.MyConstantKt
import android.provider.MediaStore.MediaColumns
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.databinding.ActivityMainBinding
import com.obroria.videodownloader.downloader.dialog.DeniedPermissionDialog
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.model.KeyboardState
import com.obroria.videodownloader.downloader.model.video.Folder
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.UrlUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.EventBus

/**
 * Overrides initView and createObserver from BaseActivity1, which is typed with MainViewModel and
 * ActivityMainBinding.
 */
class MainActivity : BaseActivity1<MainViewModel, ActivityMainBinding>() {
    /**
     * Null until checkUpdate assigns it. checkUpdateOnResume and the snackbar action dereference
     * it with !!, so they rely on onCreate having run checkUpdate first.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * checkUpdate sets this to FLEXIBLE or IMMEDIATE, and checkUpdateOnResume reads it to decide
     * which install state to look at.
     */
    private var appUpdateType = 0
    /**
     * Kept in a field so that the instance registered in checkUpdate is the same one unregistered
     * in onDestroy.
     */
    private val installListener = InstallStateUpdatedListener { state -> onInstallStateUpdated(state) }
    var exitTime: Long = 0

    /**
     * Passed to both startUpdateFlowForResult calls.
     */
    private val GOOGLE_PLAY_UPDATE_REQUEST_CODE = 101
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is STARTED. The callback gets a map from each requested permission to
     * its grant result.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            var granted = true
            // Any refused entry that the check below does not excuse makes the whole result
            // denied. Example on API 34: video false, images false and user-selected true counts
            // as granted, because a granted user-selected entry excuses every entry. On API 33,
            // video true and images false counts as denied.
            for (entry in permissions.entries) {
                if (!entry.value) {
                    // the partial-selection permission, limited access granted through it, or
                    // WRITE_EXTERNAL_STORAGE above API 29 (the manifest caps it there, so it is never
                    // granted) does not count as denied
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        (entry.key == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED ||
                            permissions[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true ||
                            (entry.key == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
                                Build.VERSION.SDK_INT > Build.VERSION_CODES.Q))
                    ) {
                        continue
                    }
                    // Reaching here means the user refused, once or for good.
                    granted = false
                }
            }
            // The Prefs write after this branch runs in both cases, so on success the flag ends up
            // false twice, once inside permissionGranted and once here.
            if (granted) {
                permissionGranted()
            } else {
                DeniedPermissionDialog(
                    this,
                    getString(R.string.denied_permission_storage)
                ).show()
            }
            // The key holds whether the user refused (PLayerFragment then explains instead of asking).
            Prefs.set("DENIED_PERMISSION", !granted)
        }

    // get media file
    private fun getMedia() {
        // use media scanner
        MediaScannerConnection.scanFile(this, arrayOf(MyApp.pathDirectory), null, null)
        // With a null callback the scan runs asynchronously, so these queries are not ordered
        // after it finishes.
        mViewModel.getVideoDownload(this)
        mViewModel.getPhotoDownload(this)
    }

    // check permission notify
    private fun isPermissionNotiGranted(): Boolean {
        // Below API 33 there is no runtime notification permission, so the check always passes
        // there.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else
            isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Clears the denied flag and replaces the shared folderList with an empty list before
     * reloading media. It then posts the plain string GRANTED_PERMISSION on EventBus for its
     * subscribers.
     */
    private fun permissionGranted() {
        Prefs.set("DENIED_PERMISSION", false)
        folderList = ArrayList()
        getMedia()
        EventBus.getDefault().post("GRANTED_PERMISSION")
    }

    // request notify permission
    private fun requestNotifyPermission() {
        // Asks only on API 33 and up, and only when both Cpc.kp() and MTCore.isn() return true.
        // 342 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Cpc.kp()) return
            if (MTCore.isn()) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    342
                )
            }
        }
    }

    /**
     * Picks the permission set by API level. API 34 and up adds the partial-selection permission,
     * API 33 asks for the granular video and image permissions, and older releases ask for the
     * legacy storage pair. All three go to the same launcher callback.
     */
    fun requestRuntimePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            )
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    // check permission media
    fun isPermissionGranted(): Boolean {
        // On API 33 and up video access is required and image access is never checked. On API 34
        // and up the user-selected permission must be held as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPermissionGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                return false
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                isPermissionGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            } else true
        }
        // Below API 33 both legacy storage permissions must be held.
        if (!isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return false
        }
        return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        val state = ContextCompat.checkSelfPermission(this, permission)
        return state == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates the manager and asks Play for update info asynchronously, and only UPDATE_AVAILABLE
     * starts a flow. Any exception thrown while creating the manager or registering the listener
     * is swallowed, so the activity goes on without an update. Example: a staleness of 12 days
     * gives IMMEDIATE, while null or 3 days stays FLEXIBLE.
     */
    private fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo == null) {
                    return@addOnSuccessListener
                }
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateType = AppUpdateType.FLEXIBLE
                    // an update that has been available for 10 days or more becomes immediate
                    val clientVersionStalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    if (clientVersionStalenessDays != null && clientVersionStalenessDays >= 10) {
                        appUpdateType = AppUpdateType.IMMEDIATE
                    }
                    try {
                        // Registered before the flow starts, so that a flexible download reports
                        // DOWNLOADED to onInstallStateUpdated.
                        appUpdateManager!!.registerListener(installListener)
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo, appUpdateType, this,
                            GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only DOWNLOADED is acted on, by offering the restart through the snackbar. Every other
     * install state is ignored.
     */
    private fun onInstallStateUpdated(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showSnackbarForCompleteUpdate()
        }
    }

    /**
     * Runs on every resume to catch updates that moved on while the activity was away. An already
     * downloaded flexible update shows the snackbar again, and an immediate update still in
     * progress is restarted so its full-screen flow comes back.
     */
    private fun checkUpdateOnResume() {
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackbarForCompleteUpdate()
                }
            } else if (appUpdateType == AppUpdateType.IMMEDIATE) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            this,
                            GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the bar on screen until it is acted on or dismissed, and its action
     * calls completeUpdate, which installs the downloaded update and restarts the app. A
     * NotFoundException from a resource lookup is logged instead of crashing.
     */
    private fun showSnackbarForCompleteUpdate() {
        try {
            val myRoot = findViewById<View>(R.id.myRoot)
            val snackbar = Snackbar.make(myRoot, R.string.app_update_message, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(R.string.app_update_action) { appUpdateManager!!.completeUpdate() }
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.color_high_light))
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Each keyboard open or close is broadcast as a KeyboardState on EventBus.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            EventBus.getDefault().post(KeyboardState(isOpen))
        }
    }

    /**
     * Steps run in this order: the decoding work is launched on IO, the play-back counter is reset
     * to 0, the update check starts, ads are shown and loaded (errors only logged), notification
     * permission may be requested, media is loaded, the intent link is passed on, and the topic is
     * subscribed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        decDomain()
        Prefs.set("time_play_activity_back", 0)
        checkUpdate()
        try {
            // If the application is not a MyApp, this return ends onCreate here, so the
            // permission, media, intent and topic steps are all skipped.
            val app = application as? MyApp ?: return
            app.showAdIfAvailable(this)
            AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isPermissionNotiGranted()) {
            requestNotifyPermission()
        }
        getMedia()

        // The result is set even when the resolved link is empty, so a plain launch delivers an
        // empty string to the listener.
        if (intent != null) {
            supportFragmentManager.setFragmentResult(MyConstantKt.KEY_OPEN_SITE_FROM_HISTORY, bundleOf(MyConstantKt.LINK_FROM_HISTORY to getIntentResult(intent)))
        }
        FirebaseMessaging.getInstance().subscribeToTopic("fcm_anydownloader")
    }

    /**
     * Resolves the link in this order. A non-empty target extra wins. Next, a text/plain
     * ACTION_SEND (when both checks pass) supplies EXTRA_TEXT. After that the data URI is used,
     * and last a new_search extra has its query turned into a URL by UrlUtils.smartUrlFilter. It
     * returns an empty string when none of these applies. Example: a shared plain-text intent with
     * EXTRA_TEXT set returns that text.
     */
    fun getIntentResult(intent: Intent): String {
        val target = intent.getStringExtra("target") ?: ""
        if (!TextUtils.isEmpty(target)) {
            return target
        }
        var url: String? = null
        val action = intent.action
        val type = intent.type
        val extras = intent.extras
        // If Cpc.kp() or MTCore.isn() is false, a shared intent falls into the else branch and
        // only its data or extras are used.
        if (Intent.ACTION_SEND == action && type != null && Cpc.kp() && MTCore.isn()) {
            if ("text/plain" == type) {
                url = intent.getStringExtra(Intent.EXTRA_TEXT)
            }
        } else {
            val data = intent.data
            if (data != null) {
                url = data.toString()
            } else if (extras != null) {
                if (extras.getBoolean("new_search", false)) {
                    val query = extras.getString("query", "")
                    url = UrlUtils.smartUrlFilter(query!!, true)
                }
            }
        }
        return if (!TextUtils.isEmpty(url)) {
            url!!
        } else ""
    }

    /**
     * The ?. skips unregistering when checkUpdate never created the manager.
     */
    override fun onDestroy() {
        appUpdateManager?.unregisterListener(installListener)
        super.onDestroy()
    }

    /**
     * An instance that is already running receives later intents here, and they are resolved and
     * delivered to fragments the same way as in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            supportFragmentManager.setFragmentResult(MyConstantKt.KEY_OPEN_SITE_FROM_HISTORY, bundleOf(MyConstantKt.LINK_FROM_HISTORY to getIntentResult(intent)))
        }
    }

    /**
     * The rating prompt appears only after a back press from PlayerActivity, when the app is not
     * rated yet and Cpc.kp() is true. The flag is cleared only on that path. With the counter at
     * 0, 1, 3 or 6 the dialog shows, and at 2, 4 or 5 it does not.
     */
    override fun onResume() {
        super.onResume()
        checkUpdateOnResume()
        if (PlayerActivity.isBackPress) {
            val pref = Prefs.preferences
            val isRate = pref.getBoolean("is_rated", false)
            if (!isRate && Cpc.kp()) {
                PlayerActivity.isBackPress = false
                val number = pref.getInt("time_play_activity_back", 0)
                if (number == 1 || pref.getInt("time_play_activity_back", 0) % 3 == 0) {
                    showDialogRate()
                }
            }
        }
    }

    /**
     * Each non-null value from flagUpdateListVideo reloads the downloaded videos, and the printed
     * size is that of the shared videoList at that moment.
     */
    override fun createObserver() {
        super.createObserver()
        appViewModel.flagUpdateListVideo.observe(this, Observer {
            println("ob in activity")
            if (it != null) {
                println("vo k null")
                mViewModel.getVideoDownload(this)
                println("video size: ${videoList.size}")
            }

        })
    }

    // function for fragment
    private val observerMains: MutableList<MainListener> =
        ArrayList()

    /**
     * Duplicates, compared with equals, are ignored, so a listener is called at most once per
     * notificationChangeFile.
     */
    fun subscribeObserve(mainListener: MainListener) {
        if (observerMains.contains(mainListener)) {
            return
        }
        observerMains.add(mainListener)
    }

    /**
     * Stops right after removing the first match, so the loop never continues over a list it has
     * just changed, which would throw ConcurrentModificationException.
     */
    fun unsubscribeObservation(mainListener: MainListener) {
        for (listener in observerMains) {
            if (listener == mainListener) {
                observerMains.remove(listener)
                break
            }
        }
    }

    /**
     * Sends files and status to every subscriber except the one passed as mainListener, unless
     * isAll is true. Example: with listeners A and B and mainListener A, only B is told when isAll
     * is false, and both are told when it is true. With all defaults every listener gets null
     * files and STATUS_NON.
     */
    fun notificationChangeFile(
        mainListener: MainListener? = null,
        isAll: Boolean = false,
        files: List<Video>? = null,
        status: Int = STATUS_NON
    ) {
        for (observer in observerMains) {
            if (mainListener == observer && !isAll) continue
            observer.changeFile(files, status)
        }
    }

    /**
     * Companion members live as long as the process and are shared by every MainActivity instance
     * and any code that reads them.
     */
    companion object {
        /**
         * Status values handed to changeFile, with STATUS_NON as the default when no specific
         * change is named.
         */
        const val STATUS_NON = -1
        const val STATUS_DELETE_FILE = 0
        const val STATUS_UNLOCK_FILE = 2
        var videoList = java.util.ArrayList<Video>()

        var folderList = ArrayList<Folder>()
        val videoHidden = ArrayList<Video>()

        var search = false
        /**
         * Reading this before something assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var searchList: ArrayList<Video>
        var themeIndex = 0

        // Sort
        val sortList = arrayOf(
            MediaColumns.DATE_ADDED + " DESC",
            MediaColumns.DATE_ADDED,
            MediaColumns.TITLE,
            MediaColumns.TITLE + " DESC",
            MediaColumns.SIZE,
            MediaColumns.SIZE + " DESC"
        )
        /**
         * Index into sortList. The default 0 means DATE_ADDED DESC, newest first, and 5 means SIZE
         * DESC.
         */
        var sortValue = 0
    }

    /**
     * Fills PreEncrypted with values from MTCore on the IO dispatcher, inside lifecycleScope, so
     * the work is cancelled when the activity is destroyed. Each async is awaited at once, so the
     * fifteen calls run one after another rather than in parallel.
     */
    private fun decDomain() {
        lifecycleScope.launch(Dispatchers.IO) {
            val preEncrypted = PreEncrypted.get(this@MainActivity)
            preEncrypted.apply {
                setDmav(async { MTCore.dmav() }.await())
                setEpav(async { MTCore.epav() }.await())
                setTxav(async { MTCore.txav() }.await())
                setPhdvav(async { MTCore.phdvav() }.await())
                setVmav(async { MTCore.vmav() }.await())
                setYpav(async { MTCore.ypav() }.await())

                setXvav(async { MTCore.xvav() }.await())
                setXhav(async { MTCore.xhav() }.await())
                setPhav(async { MTCore.phav() }.await())
                setJhdav(async { MTCore.jhdav() }.await())
                setRgphdv(async { MTCore.rgphdv() }.await())

                setRgep(async { MTCore.rgep() }.await())

                setRgxa(async { MTCore.rgxa() }.await())
                setRgxb(async { MTCore.rgxb() }.await())
                setRgxc(async { MTCore.rgxc() }.await())
            }
        }
    }
}
