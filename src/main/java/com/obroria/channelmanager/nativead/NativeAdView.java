package com.obroria.channelmanager.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obroria.videodownloader.downloader.R;

/**
 * The container a native ad renders into, placed in layouts. It inflates one ad layout (a
 * template, or a custom layout) and hands its asset views to the network's inflateView. Views a
 * layout lacks are returned as null.
 */
public class NativeAdView extends FrameLayout {
    @LayoutRes
    public int layoutRes;
    public NativeAdViewOptions options;
    public View adLayout;
    public TextView ctaView;
    public TextView titleView;
    public TextView bodyView;
    public TextView advertiserView;
    public TextView tvStore;
    public FrameLayout iconLayout;
    public FrameLayout mediaViewLayout;
    public RatingBar ratingBar;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The medium template until a template or layout is set.
        layoutRes = R.layout.ads_layout_template_medium_1;
    }

    /**
     * Template 1 is the large layout with a media view (the exit dialog); any other id, such as
     * 6, is the medium layout. It takes effect on the next reset or startLoading.
     */
    public void setAdTemplate(int adTemplate) {
        layoutRes = adTemplate == 1 ? R.layout.ads_layout_template_large_1 : R.layout.ads_layout_template_medium_1;
    }

    /**
     * A custom ad layout in place of a template; it takes effect on the next reset or
     * startLoading.
     */
    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setOptions(NativeAdViewOptions options) {
        this.options = options;
    }

    /**
     * Drops what was shown and inflates the ad layout afresh, then applies the options.
     */
    public void reset() {
        removeAllViews();
        adLayout = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        ctaView = adLayout.findViewById(R.id.nt_cta);
        titleView = adLayout.findViewById(R.id.nt_title);
        bodyView = adLayout.findViewById(R.id.nt_body);
        advertiserView = adLayout.findViewById(R.id.nt_advertiser);
        tvStore = adLayout.findViewById(R.id.nt_store);
        iconLayout = adLayout.findViewById(R.id.nt_icon_layout);
        mediaViewLayout = adLayout.findViewById(R.id.nt_media_layout);
        ratingBar = adLayout.findViewById(R.id.nt_rating_bar);
        if (options != null && options.getAdLayoutOptions() != null
                && options.getAdLayoutOptions().getBgColorRes() != 0) {
            adLayout.setBackgroundColor(getContext().getColor(options.getAdLayoutOptions().getBgColorRes()));
        }
        addView(adLayout);
    }

    /**
     * Called as a load starts: the empty layout stands in until the ad's assets arrive.
     */
    public void startLoading() {
        reset();
    }

    public View getAdLayout() {
        return adLayout;
    }

    public TextView getCtaView() {
        return ctaView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public TextView getTvStore() {
        return tvStore;
    }

    public FrameLayout getIconLayout() {
        return iconLayout;
    }

    public FrameLayout getMediaViewLayout() {
        return mediaViewLayout;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }
}
