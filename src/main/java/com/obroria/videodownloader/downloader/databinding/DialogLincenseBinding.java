/*
 * Abstract data-binding base for the dialog_lincense layout, holding its two image views and three
 * text views as final fields. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_lincense, and the runtime builds
 * the concrete binding tied to that layout id.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

public abstract class DialogLincenseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icCloseDialogLicense;

    @NonNull
    public final AppCompatImageView ivLicense;

    @NonNull
    public final CustomTextView tvContentLicense;

    @NonNull
    public final CustomTextView tvGotoSettingsLicense;

    @NonNull
    public final CustomTextView tvTitleLicense;

    /**
     * A subclass supplies the views in this parameter order. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public DialogLincenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icCloseDialogLicense, AppCompatImageView ivLicense,
        CustomTextView tvContentLicense, CustomTextView tvGotoSettingsLicense,
        CustomTextView tvTitleLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCloseDialogLicense = icCloseDialogLicense;
        this.ivLicense = ivLicense;
        this.tvContentLicense = tvContentLicense;
        this.tvGotoSettingsLicense = tvGotoSettingsLicense;
        this.tvTitleLicense = tvTitleLicense;
    }

    @NonNull
    public static DialogLincenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated root its layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLincenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLincenseBinding bind(@NonNull View view) {
        // view should already be the root of an inflated dialog_lincense layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLincenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the inflated tree to the binding type the runtime returns.
        return ViewDataBinding.<DialogLincenseBinding>inflateInternal(inflater, R.layout.dialog_lincense, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogLincenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLincenseBinding>inflateInternal(inflater, R.layout.dialog_lincense, null, false, component);
    }

    @Deprecated
    public static DialogLincenseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime returning the binding made for this layout id.
        return (DialogLincenseBinding)bind(component, view, R.layout.dialog_lincense);
    }
}
