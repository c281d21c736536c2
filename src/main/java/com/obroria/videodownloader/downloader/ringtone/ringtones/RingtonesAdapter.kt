/*
 * Shows a list of ringtones and treats one row at a time as the active player. Diffs are computed
 * on one background thread that every adapter instance shares. Tapping a row sets the previously
 * active row back to idle and switches the tapped row between preparing and idle. Both rows are
 * then redrawn through a partial-bind payload, and itemClickListener is called with the row's
 * position and url and whether the tap stopped it. updatePosition and updateSate only change the
 * item in place, so the caller must also notify the adapter before the row is redrawn.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtones

import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone
import com.obroria.videodownloader.downloader.app.base.BaseSimpleAdapter
import com.obroria.videodownloader.downloader.databinding.ItemCategoriesRingtoneBinding
import com.obroria.videodownloader.downloader.diffcallback.RingtoneDiffCallback
import com.obroria.videodownloader.downloader.utils.Utils
import com.obroria.videodownloader.downloader.utils.cancelRotateAnimator
import com.obroria.videodownloader.downloader.utils.rotateAnimator
import com.obroria.videodownloader.downloader.utils.textColor
import java.util.concurrent.Executors
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ConfirmClearClickListener

class RingtonesAdapter(
    var itemClickListener: (position: Int, url: String, isResume: Boolean) -> Unit,
    var listenerNav: (item: Ringtone, anchorView: View) -> Unit
) : BaseSimpleAdapter<ItemCategoriesRingtoneBinding, Ringtone>(
    AsyncDifferConfig.Builder(RingtoneDiffCallback).setBackgroundThreadExecutor(
        diffExecutor
    ).build()
) {
    /**
     * Index of the last tapped row, or -1 before any tap. The click handler reads it to reset the
     * previous row.
     */
    var positionPlaying = -1
    override fun createHolder(
        binding: ItemCategoriesRingtoneBinding,
        viewType: Int
    ): BaseViewHolder<ItemCategoriesRingtoneBinding, Ringtone> {
        return CategoryRingtoneHolder(binding)
    }

    override fun getLayoutRes(viewType: Int) = R.layout.item_categories_ringtone

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCategoriesRingtoneBinding, Ringtone>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the row gets a full bind. With payloads, only ITEM_SELECTION_PAYLOAD
        // causes a re-populate, and other payloads are ignored. populateData runs once for each
        // copy of the payload in the list.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                if (it == ITEM_SELECTION_PAYLOAD) {
                    val item = getItem(position)
                    holder.populateData(
                        position, item
                    )
                }
            }
        }
    }

    /**
     * Stores the playback position in milliseconds, which populateData later formats as the
     * elapsed time. It does not notify the adapter.
     */
    fun updatePosition(index: Int, position: Long) {
        getItem(index).position = position
    }

    fun updateSate(state: Int, index: Int) {
        getItem(index).statePlay = state
    }

    inner class CategoryRingtoneHolder(private val binding: ItemCategoriesRingtoneBinding) :
        BaseViewHolder<ItemCategoriesRingtoneBinding, Ringtone>(binding) {
        init {
            itemView.setOnClickListener {
                // A different row was active, so it is set back to idle (-1) and redrawn before
                // the tapped row changes.
                if (absoluteAdapterPosition != positionPlaying && positionPlaying != -1) {
                    getItem(positionPlaying).statePlay = -1
                    notifyItemChanged(positionPlaying, ITEM_SELECTION_PAYLOAD)
                }
                val item = getItem(absoluteAdapterPosition)
                // Idle (-1 or any other value) becomes preparing (-2), and preparing or playing
                // (-3) becomes -1. For example, tapping a playing row gives -1, so the listener's
                // third argument is true.
                item.statePlay =
                    if (item.statePlay == -2 || item.statePlay == -3) -1 else -2
                notifyItemChanged(absoluteAdapterPosition, ITEM_SELECTION_PAYLOAD)
                // The index is saved even when the tap stopped playback. The next tap on another
                // row then resets this already idle row again, which leaves it unchanged.
                positionPlaying = absoluteAdapterPosition
                itemClickListener(absoluteAdapterPosition, item.url, item.statePlay == -1)
            }
            binding.ivNavRingtone.setOnClickListener(
                ConfirmClearClickListener(
                    2,
                    this@RingtonesAdapter,
                    this
                )
            )
        }

        private fun updateViewNotPlayingSate(item: Ringtone) {
            binding.tvSlashRingtone.gone()
            binding.tvContent2Ringtone.gone()
            binding.tvContent1Ringtone.text = Utils.formatMillisecondsToMMSS(item.duration.toLong())
        }

        /**
         * Shows elapsed position and total duration together, separated by the slash view.
         */
        private fun updateViewPlayingSate(item: Ringtone) {
            binding.tvSlashRingtone.visible()
            binding.tvContent2Ringtone.visible()
            binding.tvContent1Ringtone.text = Utils.formatMillisecondsToMMSS(item.position)
            binding.tvContent2Ringtone.text = Utils.formatMillisecondsToMMSS(item.duration.toLong())
        }

        override fun populateData(position: Int, data: Ringtone) {
            binding.tvNameCategoryRingtone.text = data.name.trim().ifEmpty {
                context.getString(R.string.unknown)
            }
            binding.viewLineItemCategoryRingtone.visible()
            // Rows are recycled, so the thumbnail's background and image are reset on every bind
            // before the state-specific changes.
            binding.ivThumbCategoryRingtone.background = null
            binding.ivThumbCategoryRingtone.setImageResource(R.drawable.img_ringtone_default)
            binding.tvContent1Ringtone.text = Utils.formatMillisecondsToMMSS(data.duration.toLong())
            // -2: preparing, -3: playing, anything else: idle
            when (data.statePlay) {
                -2 -> {
                    binding.progressBarPrepareRingtone.visible()
                    binding.tvNameCategoryRingtone.textColor(R.color.color_high_light)
                    updateViewNotPlayingSate(data)
                }

                -3 -> {
                    // The rotation is started only when no animation is attached or it has not
                    // started. Repeated -3 binds, such as position updates, therefore do not
                    // restart the spin.
                    if (binding.ivThumbCategoryRingtone.animation == null || !binding.ivThumbCategoryRingtone.animation.hasStarted()
                    ) {
                        binding.ivThumbCategoryRingtone.rotateAnimator()
                    }
                    binding.progressBarPrepareRingtone.gone()
                    binding.tvNameCategoryRingtone.textColor(R.color.color_high_light)
                    updateViewPlayingSate(data)
                }

                else -> {
                    // Any state other than -2 or -3 stops the rotation and restores the plain
                    // white title.
                    binding.ivThumbCategoryRingtone.cancelRotateAnimator()
                    binding.progressBarPrepareRingtone.gone()
                    binding.tvNameCategoryRingtone.textColor(R.color.white)
                    updateViewNotPlayingSate(data)
                }
            }
        }

        fun onNavClick(
            holder: CategoryRingtoneHolder,
            adapter: RingtonesAdapter,
            view: View
        ) {
            // Sends the item at the holder's current adapter position, with the whole row as the
            // anchor view.
            adapter.listenerNav(
                adapter.getItem(holder.absoluteAdapterPosition),
                holder.binding.root
            )
        }
    }

    companion object {
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_ringtones"
        /**
         * One thread shared by all instances, so diff computations run one after another off the
         * main thread.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }
}
