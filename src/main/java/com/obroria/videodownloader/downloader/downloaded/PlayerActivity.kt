/*
 * Builds one ExoPlayer playlist from a video list held by MainActivity and keeps the companion
 * position in step with the item playing. Player callbacks update the title, the play/pause icon
 * and the recently watched list. Control listeners drive the player, lock, orientation, resize
 * mode, speed and playlist. Every touch also feeds a gesture detector whose vertical swipes change
 * brightness or music volume.
 */
package com.obroria.videodownloader.downloader.downloaded

import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.databinding.ActivityPlayerBinding
import com.obroria.videodownloader.downloader.databinding.CustomControlViewBinding
import com.obroria.videodownloader.downloader.databinding.DialogAdjustSpeedVideoBinding
import com.obroria.videodownloader.downloader.dialog.playlist.PlaylistDialog
import com.obroria.videodownloader.downloader.downloaded.adapter.SpeedAdapter
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.Video
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Plays the list chosen by the "class" extra ("AllVideos", "SearchedVideos" or "HiddenVideos"),
 * starting at position, with play/pause, previous/next, lock, orientation, speed and playlist
 * controls, and brightness and volume swipes. Each video that starts is added to the recently
 * watched list.
 */
class PlayerActivity : BaseActivity1<BaseViewModel, ActivityPlayerBinding>() {

    companion object {
        /** Index of the video to play; set before the activity starts. */
        var position = 0

        /** 2 when opened from a search result, 3 otherwise. */
        var pipStatus = 0

        /** Set when the player is left with back; MainActivity reads and clears it. */
        var isBackPress = false
    }

    lateinit var player: ExoPlayer

    var bottomDialogPlaylist: PlaylistDialog? = null

    private lateinit var controls: CustomControlViewBinding

    /**
     * This is the same list object MainActivity holds, not a copy. Media item i is built from
     * videos[i], so a player index is also an index into this list.
     */
    private lateinit var videos: List<Video>

    /**
     * The labels double as values: the text before "x" is parsed as the speed, so "1.25x" gives
     * 1.25f.
     */
    private val speeds = arrayListOf("0.25x", "0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "1.75x", "2.0x")

    /** Row of speeds in use; 3 is normal speed. */
    private var speedPosition = 3

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or unknown extra falls back to MainActivity.videoList.
        videos = when (intent.getStringExtra("class")) {
            "SearchedVideos" -> MainActivity.searchList
            "HiddenVideos" -> MainActivity.videoHidden
            else -> MainActivity.videoList
        }
        // The controls are inflated by playerView from custom_control_view.
        controls = CustomControlViewBinding.bind(mViewBind.root)

        player = ExoPlayer.Builder(this).build()
        mViewBind.playerView.player = player
        mViewBind.playerView.controller(mViewBind.ytOverlay)
        mViewBind.ytOverlay.player(player)
        player.addListener(object : Player.Listener {
            // Runs when the current item changes by prev/next, by a playlist pick or at the end of
            // a video. position follows the player, so later reads see the current index.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                position = player.currentMediaItemIndex
                val video = videos[position]
                controls.videoTitle.text = video.title
                updateRecentlyWatched(video)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The icon follows the player's state rather than the click, so it also updates on
                // the pause from onPause.
                controls.playPauseBtn.setImageResource(if (isPlaying) R.drawable.pause_icon else R.drawable.play_icon)
            }
        })
        player.setMediaItems(videos.map { MediaItem.fromUri(Uri.fromFile(File(it.path))) }, position, 0)
        player.prepare()
        player.playWhenReady = true

        // The on-screen back button goes through the same dispatcher, so both paths reach this
        // callback.
        onBackPressedDispatcher.addCallback(this, PlayerBackPressedCallback(this))
        setUpControls()
    }

    private fun setUpControls() {
        controls.tvSpeedValue.text = speeds[speedPosition]
        controls.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        controls.playPauseBtn.setOnClickListener {
            if (player.isPlaying) player.pause() else player.play()
        }
        controls.prevBtn.setOnClickListener {
            // There is no wrap-around: at the first item this tap does nothing, and the same holds
            // for next at the last item.
            if (player.hasPreviousMediaItem()) player.seekToPreviousMediaItem()
        }
        controls.nextBtn.setOnClickListener {
            if (player.hasNextMediaItem()) player.seekToNextMediaItem()
        }
        // Locked, the controls stay hidden until the unlock button is tapped.
        controls.lockButton.setOnClickListener {
            mViewBind.playerView.hideController()
            // With useController false, taps no longer bring the controls back, so CloseLockButton
            // is the only way out.
            mViewBind.playerView.useController = false
            mViewBind.CloseLockButton.visibility = View.VISIBLE
        }
        mViewBind.CloseLockButton.setOnClickListener {
            mViewBind.CloseLockButton.visibility = View.GONE
            mViewBind.playerView.useController = true
            mViewBind.playerView.showController()
        }
        controls.orientationBtn.setOnClickListener {
            // Any state other than sensor landscape, including the starting one, goes to landscape
            // first. The next tap goes to portrait.
            requestedOrientation =
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
        }
        controls.fullScreenBtn.setOnClickListener {
            mViewBind.playerView.resizeMode =
                if (mViewBind.playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                } else {
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
        }
        controls.speedBtn.setOnClickListener { showSpeedDialog() }
        controls.playlistBtn.setOnClickListener {
            bottomDialogPlaylist = PlaylistDialog().apply {
                videos = this@PlayerActivity.videos
                positionVideoSelected = player.currentMediaItemIndex
                itemClickListener = PlayerPlaylistClickListener(this@PlayerActivity)
            }
            bottomDialogPlaylist?.show(supportFragmentManager, "playlist")
        }
    }

    private fun showSpeedDialog() {
        val dialog = BottomSheetDialog(this)
        val speedBinding = DialogAdjustSpeedVideoBinding.inflate(layoutInflater)
        dialog.setContentView(speedBinding.root)
        // The chosen speed applies at once. Done and the cancel icon only close the sheet, so
        // neither undoes it.
        speedBinding.rcvSpeed.adapter = SpeedAdapter(speeds, this, object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                speedPosition = position
                player.setPlaybackSpeed(speeds[position].removeSuffix("x").toFloat())
                controls.tvSpeedValue.text = speeds[position]
            }
        }).apply { previousPosition = speedPosition }
        speedBinding.ivSpeedAdjustCancel.setOnClickListener { dialog.dismiss() }
        speedBinding.tvDoneSpeedAdjust.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** A vertical swipe on the left half sets the screen's brightness, on the right half the volume. */
    private val swipeDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // distanceY is the previous y minus the new y, so an upward swipe is positive and
                // raises the value. Mostly horizontal scrolls are ignored, and so are gestures
                // without a down event.
                if (e1 == null || abs(distanceY) <= abs(distanceX)) return false
                // The step is scaled to the root's height. With a 2000 px root, a 20 px move gives
                // a step of 0.01, which is one percent of brightness.
                val step = distanceY / mViewBind.root.height
                // The side comes from where the swipe began, so a swipe that crosses the middle
                // keeps changing the same setting.
                if (e1.x < mViewBind.root.width / 2) changeBrightness(step) else changeVolume(step)
                return true
            }
        })
    }

    /** Stream volume while swiping, kept fractional so slow swipes add up. */
    private var volume = -1f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every touch first, but super still delivers it, so taps on the
        // controls keep working.
        swipeDetector.onTouchEvent(ev)
        // When the gesture ends, the overlays hide and volume is cleared. The next swipe then
        // rereads the system volume, which hardware keys may have changed.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            mViewBind.layoutBrightness.visibility = View.GONE
            mViewBind.layoutVolume.visibility = View.GONE
            volume = -1f
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun changeBrightness(step: Float) {
        val attributes = window.attributes
        // A negative value means the window follows the system brightness, which is not read here,
        // so 0.5 is used as the start.
        val current = if (attributes.screenBrightness < 0) 0.5f else attributes.screenBrightness
        // The 0.01 floor keeps the screen from going fully dark. For example, 0.5 plus a step of
        // 0.01 gives 0.51, shown as 51.
        attributes.screenBrightness = (current + step).coerceIn(0.01f, 1f)
        window.attributes = attributes
        val percent = (attributes.screenBrightness * 100).roundToInt()
        mViewBind.progressBarBrightness.progress = percent
        mViewBind.tvBrightnessValue.text = percent.toString()
        mViewBind.layoutBrightness.visibility = View.VISIBLE
    }

    private fun changeVolume(step: Float) {
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (volume < 0) volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        // With max 15 and a step of 0.01, each event adds 0.15. About seven such events add one
        // whole volume step.
        volume = (volume + step * max).coerceIn(0f, max.toFloat())
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume.roundToInt(), 0)
        // The value is shown as a share of max: 7.5 of 15 gives 50.
        val percent = (volume * 100 / max).roundToInt()
        mViewBind.progressBarVolume.progress = percent
        mViewBind.tvVolumeValue.text = percent.toString()
        mViewBind.layoutVolume.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources. player must not be used after this.
        player.release()
    }
}
