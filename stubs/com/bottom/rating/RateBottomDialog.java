/*
 * Stand-in for RateBottomDialog of the bottom rating library (com.bottom.rating), which no registry
 * serves; written from the app's use (BaseActivity1.showDialogRate): a bottom sheet with stars, a
 * submit button and a "not now" button. Its layout is src/main/res/layout/br_dialog_bottom_rate.xml.
 */
package com.bottom.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Asks for a star rating; either button dismisses the sheet after telling the listener. */
public class RateBottomDialog extends BottomSheetDialogFragment {

    /** Told which button closed the sheet. */
    public interface OnActionClickListener {
        /** Submit was tapped with rate stars (0 to 5, whole stars). */
        void onSubmit(float rate);

        void onNotNow();
    }

    private OnActionClickListener clickListener;
    private boolean closeWhenClickOutside = true;

    public void setClickListener(OnActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Whether a tap outside the sheet closes it (true unless set). */
    public RateBottomDialog enableCloseWhenClickOutside(boolean enable) {
        closeWhenClickOutside = enable;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(enable);
        }
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(closeWhenClickOutside);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.br_dialog_bottom_rate, container, false);
        RatingBar ratingBar = view.findViewById(R.id.br_rating_bar);
        view.findViewById(R.id.br_submit).setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onSubmit(ratingBar.getRating());
            }
        });
        view.findViewById(R.id.br_not_now).setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onNotNow();
            }
        });
        return view;
    }
}
