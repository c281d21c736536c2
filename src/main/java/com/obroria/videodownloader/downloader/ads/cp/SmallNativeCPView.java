/*
 * Compact form of the campaign card: the same lookup, hiding rules, colours, label and click
 * handling as the full card, but with an icon and no banner. showView drives all of it once a
 * constructor has inflated the binding into this layout.
 */
package com.obroria.videodownloader.downloader.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.databinding.ViewSmallNativeCpBinding;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;

public class SmallNativeCPView extends RelativeLayout {

    /**
     * Inflated with attachToParent set to true, so its views sit inside this layout.
     */
    public ViewSmallNativeCpBinding binding;
    public static final int DEFAULT_FLAG = 0;

    public SmallNativeCPView(Context context) {
        super(context);
        binding  = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding  = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding  = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding  = ViewSmallNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }


    /**
     * Hidden when there is no model, the campaign is not active, or there is no activity or no
     * connection. EMPTY is not active, so an empty place is hidden too.
     */
    public void showView(Activity activity, String place) {
        // A parse failure in getCamp yields null, which the check below hides like an inactive
        // campaign.
        CPCampaignModel model = CPCampaignConfig.get().getCamp(place);
        if (model == null || !model.isActive() || activity == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(View.GONE);
            return;
        }
        // Uses the application context with corners rounded by 22 pixels. An empty icon URL leaves
        // the image view unchanged.
        if (!TextUtils.isEmpty(model.getIcon())) {
            Glide.with(activity.getApplicationContext())
                    .load(model.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);
        }

        binding.tvTitle.setText(model.getName());
        binding.tvDes.setText(model.getDes());
        // A null or malformed colour makes Color.parseColor throw straight out of showView.
        binding.btnGotoStore.setBackgroundTintList(
                ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
        binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

        try {
            String textCTA = model.getTextCTA();
            // "Open" replaces the configured label when the package in id is installed.
            if (DeviceUtil.isInstalledPackage(model.id, getContext())) {
                textCTA = "Open";
            }
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            // Rethrown unchecked, so the caller sees the failure.
            throw new RuntimeException(e);
        }

        // Opens the promoted app if installed, otherwise its store page
        binding.btnGotoStore.setOnClickListener(v -> {
            if (activity == null) return;
            try {
                LogUtil.m(model.id);
                // Null means the package is missing or cannot be launched, so the store page is
                // opened instead.
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(model.id);

                if (launchIntent != null) {
                    activity.startActivity(launchIntent);
                } else {
                    DeviceUtil.openMarket(activity, model.id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
}
