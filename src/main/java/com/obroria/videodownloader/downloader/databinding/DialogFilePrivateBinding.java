/*
 * Abstract data-binding base for the dialog_file_private layout, exposing its four text views as
 * final fields. The short inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's id, and the runtime returns the concrete binding for
 * that id.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class DialogFilePrivateBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvCancel;

    @NonNull
    public final CustomTextView tvConfirm;

    @NonNull
    public final CustomTextView tvDes;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * A subclass calls this with views it has already found in the inflated tree. _localFieldCount
     * is how many observable fields that subclass tracks.
     */
    public DialogFilePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvCancel, CustomTextView tvConfirm, CustomTextView tvDes,
        CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the dialog's root view even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFilePrivateBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated dialog_file_private layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFilePrivateBinding>inflateInternal(inflater, R.layout.dialog_file_private, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFilePrivateBinding>inflateInternal(inflater, R.layout.dialog_file_private, null, false, component);
    }

    @Deprecated
    public static DialogFilePrivateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding created for this layout id.
        return (DialogFilePrivateBinding)bind(component, view, R.layout.dialog_file_private);
    }
}
