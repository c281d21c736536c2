package com.obroria.videodownloader.downloader.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obroria.videodownloader.downloader.databinding.LayoutVipBinding;
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity;

/**
 * The "go premium" banner: inflates layout_vip into itself, keeps its shimmer running and opens
 * the purchase screen when tapped. The host decides whether it is shown.
 */
public class LayoutVip extends FrameLayout {
    public LayoutVipBinding binding;

    public LayoutVip(Context context) {
        this(context, null);
    }

    public LayoutVip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutVip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        binding = LayoutVipBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.fragmentSettingViewVip.startShimmer();
        setOnClickListener(view -> handleSetupClick(this, view));
    }

    public static void handleSetupClick(LayoutVip layoutVip, View view) {
        PurchaseActivity.startPurchase(layoutVip.getContext());
    }
}
