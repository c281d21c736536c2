package com.obroria.designsystem.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.DialogDismissListener;

/**
 * A dialog whose content is the data-binding layout given to the constructor. Subclasses wire the
 * views through binding; onShowDialog runs after each show and onDismissDialog after each dismissal.
 */
public abstract class BaseAlertDialog<VB extends ViewDataBinding> {

    /** The context the dialog was built with. */
    public final Context context;

    private final VB binding;

    private final AlertDialog dialog;

    public BaseAlertDialog(Context context, @LayoutRes int layoutRes) {
        this.context = context;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false);
        this.dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    public VB getBinding() {
        return binding;
    }

    public abstract void onShowDialog();

    public abstract void onDismissDialog();

    /** Shows the dialog; back and taps outside close it. */
    public void show() {
        show(true);
    }

    /** Shows the dialog; with cancelable false only the dialog's own buttons close it. */
    public void show(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        onShowDialog();
    }

    public void setCancelAble(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Same as dismiss(). */
    public void dismissDialog() {
        dismiss();
    }
}
