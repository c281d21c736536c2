/*
 * Bottom sheet that lists videos through PlayListAdapter and marks the row at
 * positionVideoSelected. The caller must assign videos and itemClickListener before the view is
 * created, because onViewCreated builds the adapter from them. Row clicks go straight from the
 * adapter to that listener, and the close icon dismisses the sheet.
 */
package com.obroria.videodownloader.downloader.dialog.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.Video

class PlaylistDialog : BottomSheetDialogFragment() {

    lateinit var videos: List<Video>

    /**
     * Row to mark when the sheet opens; this is the first row unless the caller sets it.
     */
    var positionVideoSelected = 0

    private lateinit var recyclerView: RecyclerView

    lateinit var itemClickListener: RecycleViewOnClickListener

    private lateinit var playlistAdapter: PlayListAdapter

    private fun setUpRecyclerView() {
        context?.let { context ->
            playlistAdapter = PlayListAdapter(videos, context, itemClickListener)
            // A new adapter starts at -1, so the dialog's position is copied in before the list is
            // attached.
            if (playlistAdapter.positionOfVideoSelected == -1) playlistAdapter.positionOfVideoSelected =
                positionVideoSelected
            recyclerView.adapter = playlistAdapter
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.rcvPlaylist)!!

        view.findViewById<AppCompatImageView>(R.id.ivCloseLayoutListVideo)!!.setOnClickListener {
            dismiss()
        }
        setUpRecyclerView()
    }

}
