/*
 * Bottom sheet whose content comes from DialogParsingUrlBinding and which opens expanded at full
 * height. onCreateDialog builds the dialog. When the dialog is shown, it finds the sheet
 * container, sets the container's height to match its parent and puts its behavior in the expanded
 * state.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogParsingUrlBinding

class DialogParsingUrl : BottomSheetDialogFragment() {

    /**
     * Inflated once on first use with the fragment's inflater, so onCreateView returns the same
     * root every time it is called.
     */
    private val binding: DialogParsingUrlBinding by lazy {
        DialogParsingUrlBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container is looked up only when the dialog is shown, after its content is in
        // place; if it is not found, the height and state are left unchanged.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheetInternal = bottomSheetDialog.findViewById<View>(com.bottom.rating.R.id.design_bottom_sheet)

            sheetInternal?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

}
