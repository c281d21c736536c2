/*
 * A view binding for the activity_guide layout. Both inflate methods inflate the layout and pass
 * the root to bind. bind finds the twelve required children by id, one after another, and
 * constructs the binding only if every one is found; otherwise it throws an exception naming the
 * first missing id. Callers get the root through getRoot and reach the children through the public
 * final fields.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityGuideBinding implements ViewBinding {
    /**
     * Every public view field is non-null, because bind builds the binding only after all of its
     * lookups have succeeded.
     */
    @NonNull
    public final CircleIndicator3 indicatorGuide;
    @NonNull
    public final AppCompatImageView ivActionbarBack;
    @NonNull
    public final FrameLayout layoutNativeGuide;
    @NonNull
    public final LinearLayout layoutToolbarGuide;
    @NonNull
    public final NativeAdView nativeAdViewGuide;
    @NonNull
    public final SmallNativeCPView nativeCpViewGuide;
    /**
     * This is the view that bind receives. Its layout root must be a ConstraintLayout for the cast
     * in bind to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView tvActionbarTitle;
    @NonNull
    public final CustomTextView tvContentGuide;
    @NonNull
    public final CustomTextView tvIndexGuide;
    @NonNull
    public final CustomTextView tvNextGuide;
    @NonNull
    public final CustomTextView tvSkipGuide;
    @NonNull
    public final ViewPager2 viewpagerGuide;

    /**
     * This constructor is private and is reached only through bind, so the arguments are the views
     * that bind found.
     */
    private ActivityGuideBinding(@NonNull ConstraintLayout rootView2, @NonNull CircleIndicator3 indicatorGuide2, @NonNull AppCompatImageView ivActionbarBack2, @NonNull FrameLayout layoutNativeGuide2, @NonNull LinearLayout layoutToolbarGuide2, @NonNull NativeAdView nativeAdViewGuide2, @NonNull SmallNativeCPView nativeCpViewGuide2, @NonNull CustomTextView tvActionbarTitle2, @NonNull CustomTextView tvContentGuide2, @NonNull CustomTextView tvIndexGuide2, @NonNull CustomTextView tvNextGuide2, @NonNull CustomTextView tvSkipGuide2, @NonNull ViewPager2 viewpagerGuide2) {
        this.rootView = rootView2;
        this.indicatorGuide = indicatorGuide2;
        this.ivActionbarBack = ivActionbarBack2;
        this.layoutNativeGuide = layoutNativeGuide2;
        this.layoutToolbarGuide = layoutToolbarGuide2;
        this.nativeAdViewGuide = nativeAdViewGuide2;
        this.nativeCpViewGuide = nativeCpViewGuide2;
        this.tvActionbarTitle = tvActionbarTitle2;
        this.tvContentGuide = tvContentGuide2;
        this.tvIndexGuide = tvIndexGuide2;
        this.tvNextGuide = tvNextGuide2;
        this.tvSkipGuide = tvSkipGuide2;
        this.viewpagerGuide = viewpagerGuide2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added to the parent
        // afterwards only when requested, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView2) {
        // id always holds the id currently being looked up. If a lookup returns null, control
        // falls through to the throw with id still naming that view. For example, if
        // ivActionbarBack is missing, the message names R.id.ivActionbarBack.
        int id = R.id.indicatorGuide;
        // findChildViewById searches the root's descendants. A view with the right id but the
        // wrong class makes the cast throw ClassCastException instead of the NullPointerException
        // below.
        CircleIndicator3 indicatorGuide2 = (CircleIndicator3) ViewBindings.findChildViewById(rootView2, R.id.indicatorGuide);
        if (indicatorGuide2 != null) {
            id = R.id.ivActionbarBack;
            AppCompatImageView ivActionbarBack2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.ivActionbarBack);
            if (ivActionbarBack2 != null) {
                id = R.id.layoutNativeGuide;
                FrameLayout layoutNativeGuide2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutNativeGuide);
                if (layoutNativeGuide2 != null) {
                    id = R.id.layoutToolbarGuide;
                    LinearLayout layoutToolbarGuide2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.layoutToolbarGuide);
                    if (layoutToolbarGuide2 != null) {
                        id = R.id.nativeAdViewGuide;
                        NativeAdView nativeAdViewGuide2 = (NativeAdView) ViewBindings.findChildViewById(rootView2, R.id.nativeAdViewGuide);
                        if (nativeAdViewGuide2 != null) {
                            id = R.id.nativeCpViewGuide;
                            SmallNativeCPView nativeCpViewGuide2 = (SmallNativeCPView) ViewBindings.findChildViewById(rootView2, R.id.nativeCpViewGuide);
                            if (nativeCpViewGuide2 != null) {
                                id = R.id.tvActionbarTitle;
                                CustomTextView tvActionbarTitle2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvActionbarTitle);
                                if (tvActionbarTitle2 != null) {
                                    id = R.id.tvContentGuide;
                                    CustomTextView tvContentGuide2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvContentGuide);
                                    if (tvContentGuide2 != null) {
                                        id = R.id.tvIndexGuide;
                                        CustomTextView tvIndexGuide2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvIndexGuide);
                                        if (tvIndexGuide2 != null) {
                                            id = R.id.tvNextGuide;
                                            CustomTextView tvNextGuide2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvNextGuide);
                                            if (tvNextGuide2 != null) {
                                                id = R.id.tvSkipGuide;
                                                CustomTextView tvSkipGuide2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvSkipGuide);
                                                if (tvSkipGuide2 != null) {
                                                    id = R.id.viewpagerGuide;
                                                    ViewPager2 viewpagerGuide2 = (ViewPager2) ViewBindings.findChildViewById(rootView2, R.id.viewpagerGuide);
                                                    if (viewpagerGuide2 != null) {
                                                        // The root is cast to ConstraintLayout here, which
                                                        // succeeds only if the inflated layout's root is
                                                        // one.
                                                        return new ActivityGuideBinding((ConstraintLayout) rootView2, indicatorGuide2, ivActionbarBack2, layoutNativeGuide2, layoutToolbarGuide2, nativeAdViewGuide2, nativeCpViewGuide2, tvActionbarTitle2, tvContentGuide2, tvIndexGuide2, tvNextGuide2, tvSkipGuide2, viewpagerGuide2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message reads
        // the way the id appears in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
