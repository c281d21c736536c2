/*
 * Shows a category's ringtones in a list and plays one preview at a time. The list is observed
 * only after the shared-element container transform ends, so the shimmer stays visible until then.
 * The fragment holds a single AudioPlayer. Each playAudio call stops the current player and builds
 * a new one, whose state and progress callbacks are bound to the tapped position and push changes
 * into the adapter as payload refreshes. Pausing marks the playing row with state -1 and releases
 * the player.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtones

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentRingtonesBinding
import com.obroria.videodownloader.downloader.ringtone.player.AudioPlayer
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RingtonesFragment : BaseFragment1<RingtonesViewModel, FragmentRingtonesBinding>(
    FragmentRingtonesBinding::inflate
) {
    companion object {
        /**
         * Argument key whose string value becomes the toolbar title.
         */
        const val KEY_NAME_CATEGORY_RINGTONE = "key_name_category_ringtone"
    }

    /**
     * Null whenever no preview is playing; replaced by initAudioPlayer and cleared by stopAudio.
     */
    private var audioPlayer: AudioPlayer? = null

    /**
     * Built once per fragment instance, so a recreated view reattaches the same adapter together
     * with its stored play state.
     */
    val adapter: RingtonesAdapter by lazy {
        RingtonesAdapter(
            RingtonePlayAction(this),
            RingtoneClickHandler(this)
        )
    }

    /**
     * Stops a second transition end from registering another observer on the same ringtones
     * LiveData.
     */
    private var isFirstRunAnimation = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Z-axis forward variant runs when this fragment is left, and the backward variant
        // when it is returned to, both over 300 ms.
        val enterAxis = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        enterAxis.duration = 300
        exitTransition = enterAxis
        val returnAxis = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnAxis.duration = 300
        reenterTransition = returnAxis
    }

    override fun initData() {
        val nameToolbar = arguments?.getString(KEY_NAME_CATEGORY_RINGTONE)
        if (nameToolbar != null) {
            setupToolbar(nameToolbar)
        } else {
            // Without the argument, the title falls back to the view model's idCategory.
            setupToolbar(mViewModel.idCategory)
        }
    }

    override fun initView(saveInstanceState: Bundle?) {
        setupRecyclerView()
        initAnimation()
        // Postponed so that the container transform measures views that are already laid out.
        postponeEnterTransition()
        // The first draw starts the enter transition once the list is laid out; the listener
        // then removes itself.
        OneShotPreDrawListener.add(binding.root) {
            startPostponedEnterTransition()
        }
    }

    private fun setupRecyclerView() {
        if (binding.rcvRingtones.adapter == null) binding.rcvRingtones.adapter = adapter
    }

    private fun initAnimation() {
        val enterTransform = MaterialContainerTransform().apply {
            duration = 300
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(
                ContextCompat.getColor(binding.root.context, R.color.background)
            )
            this.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    // Data is observed only once, after the first shared element transition ends
                    if (!isFirstRunAnimation) {
                        setupObserver()
                        isFirstRunAnimation = true
                    }
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }
        this.sharedElementEnterTransition = enterTransform
        // The name is built from idCategory, so the view on the previous screen must carry the
        // same string for the transform to pair with it.
        ViewCompat.setTransitionName(binding.root, "categoryRingtone-${mViewModel.idCategory}")
    }


    private fun setupToolbar(nameCategory: String) {
        binding.toolbarRingtones.apply {
            ivBackToolbar.setOnClickListener {
                onBack()
            }
            tvTitleToolbar.text = nameCategory
        }
    }

    private fun setupObserver() {
        mViewModel.ringtones.observe(viewLifecycleOwner) {
            // Both branches stop the shimmer; an empty list hides the RecyclerView and shows the
            // no-resource layout instead.
            if(it.isNotEmpty()){
                binding.layoutNoResourceRingtones.gone()
                binding.rcvRingtones.visible()
                adapter.submitList(it)
                goneViewLoading()
            }else{
                goneViewLoading()
                binding.rcvRingtones.gone()
                binding.layoutNoResourceRingtones.visible()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the adapter from the RecyclerView before the fragment is destroyed.
        binding.rcvRingtones.adapter = null
        super.onDestroy()
    }

    fun goneViewLoading() {
        binding.shimmerRingtones.gone()
        binding.shimmerRingtones.stopShimmer()
    }


    /**
     * Acts as a toggle: any current player is stopped first. If item 3 is playing and is tapped
     * with isPlaying true, playback just stops. Tapping item 5 instead stops item 3 and starts a
     * player bound to position 5.
     */
    fun playAudio(position: Int, audioUrl: String, isPlaying: Boolean) {
        val context = context
        if (context != null) {
            stopAudio()
            if (isPlaying) {
                return
            }
            initAudioPlayer(context, position)
            audioPlayer?.let {
                it.playAudioList(audioUrl)
                return
            }
        }
        getString(R.string.try_again)
    }

    private fun finishPlayAudio(position: Int) {
        // The payload asks the adapter for a partial rebind of that row instead of a full rebind.
        adapter.notifyItemChanged(position, "item_selection_payload_ringtones")
        stopAudio()

    }

    private fun stopAudio() {
        audioPlayer?.stop()
        audioPlayer = null
    }

    /**
     * Every state is stored in the adapter. Only -1 also refreshes the row and releases the
     * player, and -3 only refreshes the row.
     */
    private fun updateSateItemRingtone(state: Int, position: Int) {
        adapter.updateSate(state, position)
        when (state) {
            -1 -> {
                finishPlayAudio(position)
            }

            -3 -> {
                adapter.notifyItemChanged(position, "item_selection_payload_ringtones")
            }
        }
    }

    /**
     * Called from the player's progress callback; each tick stores the played time and rebinds the
     * row.
     */
    private fun updatePositionPlayedItemRingtone(position: Int, playedTime: Long) {
        adapter.updatePosition(position, playedTime)
        adapter.notifyItemChanged(position, "item_selection_payload_ringtones")
    }

    private fun initAudioPlayer(context: Context, position: Int) {
        // Both lambdas capture the position at creation, so they keep targeting that index even if
        // the list changes later.
        audioPlayer = AudioPlayer(context, { state: Int ->
            updateSateItemRingtone(state, position)
        }, { playedTime: Long ->
            updatePositionPlayedItemRingtone(position, playedTime)
        })

    }

    override fun onPause() {
        super.onPause()

        // Only runs when the adapter has recorded a playing row; that row gets state -1 and is
        // rebound before the player is released.
        if (adapter.positionPlaying != RecyclerView.NO_POSITION) {
            adapter.updateSate(-1, adapter.positionPlaying)
            adapter.notifyItemChanged(adapter.positionPlaying, "item_selection_payload_ringtones")
        }
        stopAudio()
    }
}
