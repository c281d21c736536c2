/*
 * Loads Google native ads through an AdLoader and renders them into the library's NativeAdView.
 * loadNetworkAd builds a request once and creates the AdLoader once. The request is an Ad Manager
 * request when dfp is set; otherwise it is a plain AdRequest with optional mediation and
 * non-personalized extras. The loader hands this object to AdMobNativeAdListener and
 * AdMobNativeLoadListener, which receive the results. inflateView wraps the caller's layout in a
 * Google NativeAdView, fills text, media, store or advertiser or rating, and icon, registers each
 * asset view, and binds networkAd last. isLoaded() reports the loaded field rather than checking
 * networkAd.
 */
package com.obroria.channel.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.obroria.channelmanager.nativead.NativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

import unnamed.AdMobNativeLoadListener;
import unnamed.AdMobNativeAdListener;

public class AdMobNativeAd
        extends NativeAd<AdMobNativeAd, AdMobNativeAd.Builder, NativeAdListener<AdMobNativeAd>, AdMobOptions, com.google.android.gms.ads.nativead.NativeAd> {

    /**
     * Read by isLoaded(). Nothing in this class assigns it, so its value is set from outside the
     * class.
     */
    public boolean loaded = false;
    /**
     * Built on the first load and reused for every later load, together with the listeners it was
     * given then.
     */
    public AdLoader adLoader;
    /**
     * Holds an AdManagerAdRequest or a plain AdRequest, depending on dfp at the moment it was
     * first built; kept until onDestroy.
     */
    public AdRequest adRequest;

    public AdMobNativeAd(Builder builder) {
        super(builder);
    }

    /**
     * 子类应该在这里实现广告的具体控件的find以及render
     *
     * @param adView 承载所有广告渲染逻辑的控件
     */
    @Override
    public void inflateView(NativeAdView adView) {
        // Requires a loaded networkAd, because its getters are read directly below. The title and
        // CTA views are used without null checks, so the layout must supply them; the body, media,
        // icon, store, rating and advertiser slots are optional.
        adView.setVisibility(View.VISIBLE);
        TextView ctaView = adView.getCtaView();
        TextView titleView = adView.getTitleView();
        TextView bodyView = adView.getBodyView();
        FrameLayout iconLayout = adView.getIconLayout();
        FrameLayout mediaViewLayout = adView.getMediaViewLayout();
		ViewGroup nativeAdView = (ViewGroup) adView.getAdLayout();
        String title = networkAd.getHeadline();
        String body = networkAd.getBody();
        String cta = networkAd.getCallToAction();

		// A new Google wrapper is made on each call. The caller's layout moves into it, and it
		// becomes adView's only child, so inflating again replaces the content instead of stacking
		// it.
		com.google.android.gms.ads.nativead.NativeAdView googlenativeAdView = new com.google.android.gms.ads.nativead.NativeAdView(getContext());
		googlenativeAdView.removeAllViews();
		adView.removeAllViews();
		// A view can have only one parent, and addView throws if the layout is still attached, for
		// example to a wrapper from an earlier call. The layout is therefore detached first.
		ViewGroup parent = (ViewGroup) nativeAdView.getParent();
		if (parent != null) {
			parent.removeView(nativeAdView);
		}
		googlenativeAdView.addView(nativeAdView);
		adView.addView(googlenativeAdView);
        titleView.setText(title);
		// Each set...View call registers that view with the SDK as the matching ad asset.
		googlenativeAdView.setHeadlineView(titleView);
        ctaView.setText(cta);
		googlenativeAdView.setCallToActionView(ctaView);
        if (bodyView != null) {
            bodyView.setText(body);
			googlenativeAdView.setBodyView(bodyView);
        }
        // A new MediaView replaces whatever the slot held. MATCH_PARENT fills the slot, and
        // CENTER_INSIDE keeps the whole image visible.
        if (mediaViewLayout != null) {
            mediaViewLayout.setVisibility(View.VISIBLE);
            MediaView mediaView = new MediaView(getContext());
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);

            googlenativeAdView.setMediaView(mediaView);
            mediaViewLayout.removeAllViews();
            mediaViewLayout.addView(mediaView);
        }

        //处理广告来源,星等(二选一)
        TextView adStrView = adView.getAdvertiserView();
        RatingBar ratingBar = adView.getRatingBar();
        TextView storeView = adView.getTvStore();
        String advertiser = networkAd.getAdvertiser();
        String store = networkAd.getStore();
        Double rating = networkAd.getStarRating();
        // The store slot is filled only when both the view and the store text exist; otherwise its
        // visibility is left unchanged.
        if (storeView != null && !TextUtils.isEmpty(store)) {
            storeView.setText(store);
            storeView.setVisibility(View.VISIBLE);
			googlenativeAdView.setStoreView(storeView);
        }
        // The rating path needs a positive rating and a RatingBar; `!(rating > 0)` also sends NaN
        // here. A rating of 4.5 with a bar hides the advertiser text and shows 4.5 of 5, while
        // null or 0 takes this text path.
        if (rating == null || !(rating > 0) || ratingBar == null) {
            if (adStrView != null) {
                String strAdvertiser = "";
                boolean useStoreView = false;
                String store2 = networkAd.getStore();
                String advertiser2 = networkAd.getAdvertiser();
                // Store text with an empty advertiser and no separate store view puts the store in
                // the advertiser view, registered as the store view. A non-empty advertiser is
                // shown as the advertiser. In any other case the view is shown with empty text.
                if (!TextUtils.isEmpty(store2) && TextUtils.isEmpty(advertiser2)) {
                    useStoreView = true;
                }
                // 没有单独的商店控件且无广告主时，用广告主控件展示商店
                if (useStoreView && storeView == null) {
                    googlenativeAdView.setStoreView(adStrView);
                    strAdvertiser = store2;
                } else if (!TextUtils.isEmpty(advertiser2)) {
                    googlenativeAdView.setAdvertiserView(adStrView);
                    strAdvertiser = advertiser2;
                }
                adStrView.setText(strAdvertiser);
                adStrView.setVisibility(View.VISIBLE);
                if (ratingBar != null) {
                    ratingBar.setVisibility(View.GONE);
                }
            }
        } else {
            if (adStrView != null) {
                adStrView.setVisibility(View.GONE);
            }
            ratingBar.setVisibility(View.VISIBLE);
            // The bar's maximum is 5, and the rating is passed on as a float.
            ratingBar.setMax(5);
            ratingBar.setRating(rating.floatValue());
			googlenativeAdView.setStarRatingView(ratingBar);
        }
        // 获取广告的图标
        com.google.android.gms.ads.nativead.NativeAd.Image icon = networkAd.getIcon();
        if (iconLayout != null) {
            if (icon == null || icon.getDrawable() == null) {
                iconLayout.setVisibility(View.GONE);
            } else {
                iconLayout.setVisibility(View.VISIBLE);
                ImageView iconView = new ImageView(getContext());
                iconView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                iconView.setImageDrawable(icon.getDrawable());
				googlenativeAdView.setIconView(iconView);
                iconLayout.removeAllViews();
                iconLayout.addView(iconView);
            }
        }
		// Binding comes after every asset view is registered, so the ad is attached to the views
		// set up above.
		googlenativeAdView.setNativeAd(networkAd);
    }

    @Override
    public void loadNetworkAd() {
        // dfp is read on every load, but the request is built only once, so changing options after
        // the first load does not change the request type used.
        boolean isDfp = networkOptions().isDfp();
        buildAdRequest(isDfp);
        // Later loads reuse this loader and its listeners; only the request is passed again.
        if (adLoader == null) {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
            adLoader = builder.withAdListener(new AdMobNativeAdListener(this))
                    .forNativeAd(new AdMobNativeLoadListener(this))
                    .build();
        }
        if (isDfp) {
            adLoader.loadAd((AdManagerAdRequest) adRequest);
        } else {
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the SDK native ad through destroy() and drops the request; adLoader is kept, so
        // a later load reuses it.
        super.onDestroy();
        adRequest = null;
        if (networkAd != null) {
            networkAd.destroy();
        }
    }

    /**
     * Does nothing once a request exists. The dfp path builds a bare AdManagerAdRequest without
     * mediation or non-personalized extras.
     */
    public final void buildAdRequest(boolean isDfp) {
        if (adRequest != null) {
            return;
        }
        if (isDfp) {
            adRequest = new AdManagerAdRequest.Builder().build();
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        if (networkOptions().isMeditation()) {
            // setNativeBanner is true when the options report no media view, so mediation asks for
            // the banner-style native format.
            Bundle extras = new FacebookExtras()
                    .setNativeBanner(!networkOptions().hasMediaView())
                    .build();
            builder.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        }
        // isNonPersonalized comes from the base class via Builder.setNonPersonalized; when set,
        // the AdMobAdapter extras carry "npa" with "1".
        if (isNonPersonalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = builder.build();
        }
    }

    @Override
    public NativeAdListener<AdMobNativeAd> adListener() {
        if (adListener == null) {
            // Falls back to an AdMobNativeEventListener when the builder supplied no listener.
            adListener = new AdMobNativeEventListener();
        }
        return this.adListener;
    }

    @Override
    public com.google.android.gms.ads.nativead.NativeAd networkAd() {
        return networkAd;
    }

    @Override
    public AdMobOptions networkOptions() {
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public String networkName() {
        AdMobOptions options = networkOptions();
        // "dfp" when the dfp option is set, otherwise "gad".
        return options.isDfp() ? "dfp" : "gad";
    }

    /**
     * Setters narrow their return type to this Builder so chains keep the subclass type; setAdView
     * also records a template id in the base builder.
     */
    public static class Builder extends NativeAd.Builder<AdMobNativeAd, Builder, NativeAdListener<AdMobNativeAd>, AdMobOptions> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public AdMobNativeAd build() {
            return new AdMobNativeAd(this);
        }

        /**
         * Sets the id of ad unit.
         */
        @Override
        public Builder setAdUnitId(String id) {
            return (Builder) super.setAdUnitId(id);
        }

        /**
         * Sets ad enable.
         */
        @Override
        public Builder setEnabled(boolean isEnabled) {
            return (Builder) super.setEnabled(isEnabled);
        }

        /**
         * Sets ad placement name.
         *
         * @param placementName the name of ad placement in ad sdk
         */
        @Override
        public Builder setAdPlacementName(@NonNull String placementName) {
            return (Builder) super.setAdPlacementName(placementName);
        }

        @Override
        public Builder setAdViewOptions(NativeAdViewOptions options) {
            return super.setAdViewOptions(options);
        }
        
        @Override
        public Builder setAdView(NativeAdView adView, int templateId) {
            return super.setAdView(adView, templateId);
        }

        @Override
        public Builder setListener(@NonNull NativeAdListener<AdMobNativeAd> listener) {
            return super.setListener(listener);
        }

        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions options) {
            return super.setNetworkOptions(options);
        }

        /**
         * Sets the ad is NonPersonalized or not.
         */
        @Override
        public Builder setNonPersonalized(boolean isNonPersonalized) {
            return (Builder) super.setNonPersonalized(isNonPersonalized);
        }
    }
}
