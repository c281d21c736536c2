package com.obroria.videodownloader.downloader.ringtone.ringtone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentRingtoneBinding
import com.obroria.videodownloader.downloader.ringtone.dialog.LicenseDialog
import com.obroria.videodownloader.downloader.ringtone.dialog.PermissionRingtoneDialog
import com.obroria.videodownloader.downloader.ringtone.player.AudioPlayer
import com.obroria.videodownloader.downloader.utils.Utils
import com.obroria.videodownloader.downloader.utils.cancelRotateAnimator
import com.obroria.videodownloader.downloader.utils.rotateAnimator
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class RingtoneFragment :
    BaseFragment1<RingtoneViewModel, FragmentRingtoneBinding>(FragmentRingtoneBinding::inflate) {
    /**
     * Null until the first play tap, rebuilt on every initAudioPlayer call, and set back to null
     * by stopAudio, so every use goes through a safe call.
     */
    private var audioPlayer: AudioPlayer? = null
    /**
     * Makes initData read the arguments only once per fragment instance, even if initData runs
     * again for a new view.
     */
    private var isSetInfoRingtone: Boolean = false

    companion object {
        /**
         * Bundle key under which the caller passes a serializable Ringtone; initData reads it.
         */
        const val KEY_RINGTONE = "key_ringtone"
    }

    /**
     * Opens the system screen where the user can let this package write settings; below API 23 it
     * does nothing. FLAG_ACTIVITY_NEW_TASK lets startActivity work with a context that is not an
     * activity.
     */
    private fun goToSettingPermissionRingtone(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                data = Uri.parse("package:" + context.applicationContext.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Container transform for the shared-element enter. The root's transition name is built from
     * the id, e.g. id 42 gives "ringtone-42", which must equal the name on the view that launched
     * this screen.
     */
    private fun iniAnimation(id: Int) {
        val transform = MaterialContainerTransform().apply {
            duration = 300
            this.scrimColor = Color.TRANSPARENT
            this.scrimColor = Color.parseColor("#191919")
            this.containerColor = Color.parseColor("#191919")
            this.startContainerColor = Color.parseColor("#191919")
            this.endContainerColor = Color.parseColor("#191919")
        }
        sharedElementEnterTransition = transform
        ViewCompat.setTransitionName(binding.root, "ringtone-$id")
    }

    /**
     * Z-axis shared-axis transitions of 300 ms each; onCreate calls this so they are set before
     * the fragment is shown.
     */
    private fun initAnimation() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300
        }
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300
        }
    }

    /**
     * Builds "text1 text2 text3", where text2 is bold, underlined and clickable. Both spans start
     * at ss.length - text2.length, measured right after text2 is appended, so they end at its last
     * character.
     */
    private fun initTextCopyright() {
        val text1 = getString(R.string.content_1_copyright_ringtone).trim() + " "
        val ss = SpannableStringBuilder(text1)
        val text2 = getString(R.string.content_2_copyright_ringtone)
        val text3 = getString(R.string.content_3_copyright_ringtone)
        ss.append(text2.trim())
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            ss.length - text2.length,
            ss.length,
            0
        )
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle().apply {
                    putString("linkFile", mViewModel.getUrlPlay())
                }
                replaceFragment(R.id.copyrightRingtoneFragment, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, ss.length - text2.length, ss.length, 0)
        // Appended after the spans are set, so text3 lies outside the range they cover.
        ss.append(" $text3")

        binding.tvCopyrightRingtone.apply {
            // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
            // highlight hides the press colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            setText(ss, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * The UI switches to the paused look first; if no player exists, only the UI changes.
     */
    private fun pauseRingtone() {
        stateViewWhenRingtonePause()
        audioPlayer?.pauseAudio()
    }

    /**
     * Creates a fresh player for each call. With no attached context nothing plays and the method
     * just returns.
     */
    private fun playAudio(url: String) {
        val context = context
        if (context != null) {
            initAudioPlayer(context)
            if (audioPlayer != null) {
                audioPlayer?.playAudioList(url)
                return
            }
        }
        getString(R.string.try_again)
    }

    private fun resumeRingtone() {
        stateViewWhenRingtonePlaying()
        audioPlayer?.resumeAudio()
    }

    /**
     * Created once on first use and handed to mViewModel.setRingTone as the result callback.
     */
    val callBackSetRingtone: (Boolean) -> Unit by lazy { RingtoneResultCallback(this) }


    // typeRingtone: 1 = ringtone, 2 = notification sound, 4 = alarm sound
    private fun setRingTone(context: Context, typeRingtone: Int) {
        // Without the write-settings permission, a dialog offers to open the settings screen
        // instead. The file name is the view model name, or the ringtone id when that is empty,
        // plus the format; e.g. an empty name, id 7 and format "mp3" give "7.mp3". If a file with
        // that name and size exists, the sound is set at once; otherwise a download starts.
        if (mViewModel.checkPermissionSetRingTone(context)) {
            val path = mViewModel.getPath()
            if (path.isEmpty()) {
                Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show()
            } else {
                val ringtone = mViewModel.ringtone
                if (ringtone != null) {
                    // Stored before any download so the downloadSuccessfully observer can repeat
                    // this call with the same type.
                    mViewModel.typeRingtone = typeRingtone
                    val size = ringtone.size
                    val getNameRingtone = mViewModel.name
                    val fileName = (getNameRingtone.ifEmpty { ringtone.id.toString() }) +
                            "." + ringtone.format
                    if (mViewModel.doesFileExist(size.toLong(), fileName)) {
                        mViewModel.setRingTone(context, path, typeRingtone, callBackSetRingtone)
                    } else {
                        binding.layoutLoadingRingtone.visible()
                        mViewModel.downloadRingtone(activity)
                    }
                } else {
                    Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            val dialog = PermissionRingtoneDialog(context) {
                goToSettingPermissionRingtone(context)
            }
            dialog.show()
        }
    }

    /**
     * A name that is blank after trimming shows the "unknown" string; the duration is shown
     * through Utils.formatMillisecondsToMMSS.
     */
    private fun setRingtoneInFor(ringtone: Ringtone) {
        binding.tvNameRingtone.text =
            ringtone.name.trim().ifEmpty {
                binding.tvNameRingtone.context.getString(R.string.unknown)
            }

        binding.tvContent1Ringtone.text =
            Utils.formatMillisecondsToMMSS(ringtone.duration.toLong())
    }

    /**
     * The size is read as a dimension resource and applied in pixels.
     */
    private fun setStyleTextInLayoutSetAs(textView: CustomTextView) {
        textView.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp16))
            setFont(0)
        }
    }

    private fun setupClickListener() {
        binding.apply {
            toolbarRingtones.ivBackToolbar.setOnClickListener {
                onBack()
            }

            // Until the player reports it is prepared, a tap shows the spinner, hides the button
            // and starts playback; updateSateItemRingtone later hides the spinner again. Once
            // prepared, taps toggle according to isPlaying.
            layoutPlayRingtone.setOnClickListener {
                if (mViewModel.ringtonePrepared) {
                    if (audioPlayer?.isPlaying() == true) {
                        pauseRingtone()
                    } else {
                        resumeRingtone()
                    }
                } else {
                    progressBarPrepareRingtone.visible()
                    btnPlayOrPauseRingTone.invisible()
                    playAudio((mViewModel.getUrlPlay()))
                }
            }

            ivLicenseRingtone.setOnClickListener {
                // Falls back to the "unknown artist" string when the ringtone, its artist or the
                // artist text is missing or empty.
                val artist =
                    mViewModel.ringtone?.artist?.takeIf { artistName -> artistName.isNotEmpty() }
                        ?: getString(R.string.unknown_artist)
                LicenseDialog(
                    true,
                    it.context.getString(R.string.content_license_ringtone),
                    artist,
                    context = it.context
                ).show()
            }

            viewRingtone.setOnClickListener {
                setRingTone(it.context, 1)
            }

            viewNotificationSound.setOnClickListener {
                setRingTone(it.context, 2)
            }

            viewAlarmSound.setOnClickListener {
                setRingTone(it.context, 4)
            }
        }
    }

    /**
     * The second duration text and its slash are shown only while the player is prepared.
     */
    private fun setupViewFollowState(isPlay: Boolean) {
        if (isPlay) {
            binding.apply {
                tvContent2Ringtone.visible()
                tvSlashRingtone.visible()
            }
        } else {
            binding.apply {
                tvContent2Ringtone.gone()
                tvSlashRingtone.gone()
            }
        }
    }

    private fun stateViewWhenRingtonePause() {
        binding.ivThumbnailRingtone.cancelRotateAnimator()
        binding.btnPlayOrPauseRingTone.setState(2)
        binding.tvPlayOrPauseRingTone.text = getString(R.string.label_play)
    }

    private fun stateViewWhenRingtonePlaying() {
        binding.ivThumbnailRingtone.rotateAnimator()
        binding.btnPlayOrPauseRingTone.setState(1)
        binding.tvPlayOrPauseRingTone.text = getString(R.string.pause)
    }

    /**
     * Releases the player and drops the reference, so later isPlaying checks see null and the next
     * play builds a new player.
     */
    private fun stopAudio() {
        audioPlayer?.stop()
        audioPlayer = null
    }

    /**
     * Chooses the toast from the type stored by setRingTone; any other value, or null, shows
     * nothing.
     */
    fun toastWhenSetRingtoneSuccess() {
        when (mViewModel.typeRingtone) {
            1 -> {
                Toast.makeText(
                    context,
                    R.string.set_as_ringtone_successfully,
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> {
                Toast.makeText(
                    context,
                    R.string.set_as_notification_sound_successfully,
                    Toast.LENGTH_SHORT
                ).show()
            }

            4 -> {
                Toast.makeText(
                    context,
                    R.string.set_as_alarm_sound_successfully,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Stops any current player first, so only one exists at a time. The state callback drives the
     * UI. The duration callback shows the reported value in tvContent1, and the ringtone's full
     * length (0 when absent) in tvContent2.
     */
    private fun initAudioPlayer(context: Context) {
        stopAudio()
        audioPlayer = AudioPlayer(context, { state ->
            updateSateItemRingtone(state)
        }, { duration ->
            binding.apply {
                tvContent1Ringtone.text = Utils.formatMillisecondsToMMSS(duration)
                tvContent2Ringtone.text = Utils.formatMillisecondsToMMSS(
                    mViewModel.ringtone?.duration?.toLong() ?: 0L
                )
            }
        })
    }

    /**
     * Every state report hides the spinner and shows the button. State -1 resets to unprepared and
     * releases the player, so the next tap calls playAudio again. State -3 marks the ringtone
     * prepared and shows the playing look. Other states change nothing more.
     */
    private fun updateSateItemRingtone(state: Int) {
        binding.progressBarPrepareRingtone.gone()
        binding.btnPlayOrPauseRingTone.visible()
        when (state) {
            -1 -> {
                setupViewFollowState(false)
                stateViewWhenRingtonePause()
                mViewModel.ringtonePrepared = false
                stopAudio()
            }

            -3 -> {
                stateViewWhenRingtonePlaying()
                mViewModel.ringtonePrepared = true
                setupViewFollowState(true)
            }
        }
    }

    override fun initData() {
        if (!isSetInfoRingtone) {
            arguments?.let {
                // API 33 and above use the typed getSerializable. Older versions cast, so a value
                // of another type becomes null and is skipped.
                val ringtone = if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(KEY_RINGTONE, Ringtone::class.java)
                } else {
                    it.getSerializable(KEY_RINGTONE) as? Ringtone
                }
                if (ringtone != null) {
                    iniAnimation(ringtone.id)
                    mViewModel.ringtone = ringtone
                    setRingtoneInFor(ringtone)
                    isSetInfoRingtone = true
                }
            }
        }
        // The handler is posted to the root view so it runs from the view's message queue. On
        // success it calls setRingTone again with the stored type, which now finds the downloaded
        // file; on failure it shows a toast.
        mViewModel.downloadSuccessfully.observe(viewLifecycleOwner) {
            binding.root.post {
                binding.layoutLoadingRingtone.gone()
                if (it) {
                    mViewModel.typeRingtone?.let { type ->
                        setRingTone(requireContext(), type)
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.download_failed, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTextCopyright()
        // The enter transition is postponed only on first creation. It starts just before the
        // first draw; the listener then removes itself.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }
        OneShotPreDrawListener.add(binding.root) {
            startPostponedEnterTransition()
        }
        // Gives the three "set as" option titles the same colour, size and font.
        setStyleTextInLayoutSetAs(binding.viewRingtone.viewBinder.textViewTitle)
        setStyleTextInLayoutSetAs(binding.viewNotificationSound.viewBinder.textViewTitle)
        setStyleTextInLayoutSetAs(binding.viewAlarmSound.viewBinder.textViewTitle)
        setupClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Pauses only if something is playing, so the button and animation show the paused state
        // when the user returns.
        if (audioPlayer?.isPlaying() == true) {
            pauseRingtone()
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the flag is cleared here to make a new view start
        // from the unprepared state, along with the released player.
        mViewModel.ringtonePrepared = false
        stopAudio()
        super.onDestroyView()
    }
}
