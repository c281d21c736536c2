/*
 * Shows the wallpapers of the current category in a swipeable pager and lets the user download the
 * shown image, read its license, or set it on the home screen, the lock screen or both. The list
 * is read once from Hawk, decrypted and parsed with Gson. The selected index is shared through
 * appViewModel.currentPosition, and every page change stores the chosen Wallpaper in
 * mViewModel.currentWallpaper. A download first tries to save the bitmap the view model already
 * holds and otherwise starts an online download, whose LiveData result updates the buttons and
 * applies any wallpaper type still pending. Permission grants arrive as EventBus string events, so
 * the fragment subscribes only while it is attached.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpaper

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.core.app.SharedElementCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.app.util.AESEncryption
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.databinding.FragmentWallpaperPagerBinding
import com.obroria.videodownloader.downloader.dialog.DeniedPermissionDialog
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.ringtone.dialog.LicenseDialog
import com.obroria.videodownloader.downloader.wallpaper.dialaog.SetAsWallpaperDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * The VM and VB type parameters are declared, but the base class is always bound to
 * WallpaperViewModel and FragmentWallpaperPagerBinding.
 */
open class WallpaperPagerFragment<VM : BaseViewModel, VB: ViewBinding> :
    BaseFragment1<WallpaperViewModel, FragmentWallpaperPagerBinding>(FragmentWallpaperPagerBinding::inflate) {

    // Wallpapers of the current category, stored encrypted as JSON in Hawk.
    open val wallpapers: List<Wallpaper> by lazy {
        // The storage key is "key_wallpapers_" followed by the category id saved under
        // "key_id_category_wallpaper", so each category has its own cached list.
        val json = AESEncryption.decrypt(
            Hawk.get(
                "key_wallpapers_" + Hawk.get<String>("key_id_category_wallpaper", ""),
                ""
            )
        )
        // A decrypted string that is null or empty, or JSON that Gson cannot parse, gives an empty
        // list instead of an exception.
        try {
            if (json.isNullOrEmpty()) {
                emptyList()
            } else {
                Gson().fromJson<List<Wallpaper>>(
                    json,
                    object : TypeToken<List<Wallpaper>>() {}.type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * The adapter is built lazily, so the list is first read when setupViewPager attaches the
     * adapter.
     */
    private val pagerAdapter by lazy {
        ImagePagerAdapter(
            wallpapers,
            this
        )
    }

    /**
     * This MainViewModel is scoped to the host activity, so refreshing its photo downloads here is
     * visible to other screens of that activity.
     */
    private val activityViewModel by activityViewModels<MainViewModel>()

    /**
     * The constants are passed to applyWallpaper as the wallpaper type; values 1 and 2 match the
     * branches that pick the success message.
     */
    companion object {
        const val TYPE_BOTH = 0

        const val TYPE_HOME_SCREEN = 1

        const val TYPE_LOCK_SCREEN = 2
    }

    override fun initData() {
        mViewModel.downloadSuccessfully.observe(viewLifecycleOwner) {
            if (it) {
                activityViewModel.getPhotoDownload(MyApp.instance)
                downloadSuccessfully()
                // typeWallpaper is not null only when setAsWallpaper started this download. In
                // that case the saved file is applied and the type is cleared, so a later plain
                // download does not apply it again. Otherwise the loading layout is simply hidden.
                val type = mViewModel.typeWallpaper
                if (type != null) {
                    mViewModel.applyWallpaper(
                        binding.root.context,
                        mViewModel.getBitmapFromPath(),
                        type.toInt()
                    )
                    mViewModel.typeWallpaper = null
                } else binding.layoutLoadingWallpaper.gone()
            } else {
                downloadError()
            }
        }
        mViewModel.setWallpaperSuccessfully.observe(viewLifecycleOwner) {
            binding.layoutLoadingWallpaper.gone()
            if (it) {
                // The message follows typeWallpaper as it stands when the result arrives. For
                // example, 2 gives the lock-screen message, while 0 or null gives the general one.
                val message = when (mViewModel.typeWallpaper?.toInt()) {
                    1 -> R.string.set_as_home_screen_successfully
                    2 -> R.string.set_as_lock_screen_successfully
                    else -> R.string.set_as_screen_successfully
                }
                Toast.makeText(
                    binding.root.context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    binding.root.context,
                    R.string.try_again,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The pending type is cleared after both success and failure, so the next result
            // starts without a type.
            mViewModel.typeWallpaper = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
        setupClickListener()
        prepareSharedElementTransition()
        // The enter transition is postponed only on first creation, not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) postponeEnterTransition()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(permissionSate: String) {
        // Strings other than "GRANTED_PERMISSION" are ignored. Because of ThreadMode.MAIN, this
        // handler runs on the main thread.
        if (permissionSate == "GRANTED_PERMISSION") {
            binding.root.apply {
                // Posting defers the download to the root view's message queue, and the root view
                // supplies the context for saving.
                post {
                    download(this)
                }
            }
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        // The jump to the shared position is made without animation. The page callback is
        // registered afterwards and does not report this first page, so currentWallpaper and the
        // download buttons are set here by hand.
        binding.viewPager.setCurrentItem(appViewModel.currentPosition, false)
        mViewModel.currentWallpaper = wallpapers[appViewModel.currentPosition]
        setViewDownload()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.currentWallpaper = wallpapers[position]
                appViewModel.currentPosition = position
                setViewDownload()
                // Each swipe also records the new position in appViewModel, so other screens
                // reading currentPosition see the page the user stopped on.
                setFragmentResult("key_listener_scroll")
            }
        })
    }

    private fun setViewDownload() {
        val wallpaper = mViewModel.currentWallpaper
        if (wallpaper != null) {
            // The file name is the part of urlId before the first dot, for example "abc.jpg"
            // becomes "abc". download saves under the same rule, so this check finds files saved
            // earlier.
            if (mViewModel.doesFileExist(wallpaper.urlId.split(".").first())) {
                downloadSuccessfully()
            } else {
                binding.layoutDownloadWallpaper.visible()
                binding.layoutDownloadedWallpaper.gone()
            }
        }
    }

    private fun download(view: View) {
        // Saving the bitmap already loaded for the page avoids a network request. If no bitmap is
        // loaded, or saving fails, the image is fetched online instead.
        val drawable = mViewModel.imageBitmap
        if (drawable != null) {
            val imageName = mViewModel.currentWallpaper?.urlId?.split(".")?.first() ?: ""
            if (mViewModel.saveImage(
                    drawable,
                    imageName,
                    view.context
                )
            ) {
                Toast.makeText(
                    view.context,
                    MyApp.instance.getString(R.string.download_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                downloadSuccessfully()
            } else {
                downloadOnline()
            }
        } else {
            downloadOnline()
        }
    }

    private fun downloadOnline() {
        // Without an attached activity no download can start, so the loading layout is hidden and
        // the toast uses the application context.
        activity?.apply {
            binding.layoutLoadingWallpaper.visible()
            mViewModel.downloadImage(this)
        } ?: run {
            downloadError()
            Toast.makeText(
                MyApp.instance,
                getString(R.string.try_again),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupClickListener() {
        binding.run {
            toolbarWallpaper.ivBackToolbar.setOnClickListener {
                onBack()
            }
            ivLicenseWallpaper.setOnClickListener {
                val wallpaper = mViewModel.currentWallpaper
                if (wallpaper != null) {
                    LicenseDialog(
                        false,
                        it.context.getString(R.string.content_license_wallpaper),
                        wallpaper.author,
                        wallpaper.authorUrl,
                        wallpaper.cc,
                        wallpaper.ccUrl,
                        it.context
                    ).show()
                } else {
                    Toast.makeText(
                        it.context,
                        R.string.try_again,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            tvSetAsWallpaper.setOnClickListener {
                // On API 24 and above, a dialog lets the user choose the home or the lock screen.
                // Below that, the image is set as TYPE_BOTH.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SetAsWallpaperDialog(
                        it.context,
                        {
                            //set as home
                            setAsWallpaper(it, TYPE_HOME_SCREEN)
                        },
                        {
                            //set as lock
                            setAsWallpaper(it, TYPE_LOCK_SCREEN)
                        }).show()
                } else {
                    setAsWallpaper(it, TYPE_BOTH)
                }
            }
            layoutDownloadWallpaper.setOnClickListener {
                // The runtime permission flow runs only below Android 11 and only when both
                // Cpc.kp() and MTCore.isn() return true. In every other case the download starts
                // directly. The host activity must be a MainActivity for the cast below.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Cpc.kp() && MTCore.isn()) {
                    activity?.apply {
                        val activity = this as MainActivity
                        if (activity.isPermissionGranted()) {
                            download(it)
                        } else {
                            // When the "DENIED_PERMISSION" flag is set, a dialog is shown instead
                            // of asking again. A later grant resumes the download through onEvent.
                            val isDeniedPermission = Prefs.preferences.getBoolean("DENIED_PERMISSION", false)
                            if (isDeniedPermission) {
                                val message = getString(R.string.denied_permission_storage)
                                DeniedPermissionDialog(this, message).show()
                            } else {
                                activity.requestRuntimePermission()
                            }
                        }
                    }
                } else {
                    //android 11 => default
                    download(it)
                }
            }
        }
    }

    private fun downloadError() {
        // The change is posted through the root view, so it runs on the UI thread even when called
        // from elsewhere.
        binding.root.post {
            binding.layoutLoadingWallpaper.gone()
        }
    }

    private fun downloadSuccessfully() {
        binding.root.post {
            binding.run {
                layoutDownloadWallpaper.gone()
                layoutDownloadedWallpaper.visible()
                // The downloaded state shows MyApp.pathDirectory as the place where the file was
                // saved.
                tvPathWallpaperDownloaded.text = MyApp.pathDirectory
            }
        }
    }

    internal fun setAsWallpaper(view: View, type: Int) {
        binding.layoutLoadingWallpaper.visible()
        // The type is stored before anything else, because both observers in initData read it. If
        // no bitmap is loaded yet, the download observer applies the wallpaper once the file is
        // saved.
        mViewModel.typeWallpaper = type
        val drawable = mViewModel.imageBitmap
        if (drawable != null) {
            mViewModel.applyWallpaper(view.context, drawable, type)
        } else {
            downloadOnline()
        }
    }

    private fun prepareSharedElementTransition() {
        // The shared-element transition is inflated inside a post, so it is assigned only after
        // the root view's queue runs.
        binding.root.post {
            val transition = TransitionInflater.from(binding.root.context)
                .inflateTransition(R.transition.image_shared_element_transition)
            sharedElementEnterTransition = transition
        }

        // The returning image is mapped to the ImageView of the page fragment for the current
        // position. That fragment is looked up by the tag "f" plus the position, for example "f3"
        // for position 3.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // Locate the view of the page fragment for the current position.
                val selectedViewHolder =
                    childFragmentManager.findFragmentByTag("f${appViewModel.currentPosition}")?.view

                // If that page has no view yet, the map is left unchanged and the default mapping
                // remains.
                if (selectedViewHolder == null) {
                    return
                }
                // Map the first shared element name to the child ImageView.
                sharedElements[names[0]] = selectedViewHolder.findViewById(R.id.image)
            }
        })
    }
}
