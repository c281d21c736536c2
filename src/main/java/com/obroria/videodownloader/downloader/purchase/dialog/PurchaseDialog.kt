/*
 * Inflates the purchase layout through view binding and returns its root as the sheet's content,
 * with the Continue text wired to close the sheet.
 */
package com.obroria.videodownloader.downloader.purchase.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obroria.videodownloader.downloader.databinding.DialogPurchaseBinding

/** Bottom sheet that thanks the user after a successful purchase; Continue closes it. */
class PurchaseDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned view to the fragment, so the container does
        // not receive it twice.
        val binding = DialogPurchaseBinding.inflate(inflater, container, false)
        binding.tvContinue.setOnClickListener { dismiss() }
        return binding.root
    }
}
