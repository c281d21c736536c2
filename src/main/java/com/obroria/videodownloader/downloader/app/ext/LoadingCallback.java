/*
 * LoadSir callback state whose view is inflated from the layout_loading resource.
 */
package com.obroria.videodownloader.downloader.app.ext;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.obroria.videodownloader.downloader.R;

import org.jetbrains.annotations.Nullable;

public final class LoadingCallback extends Callback {
    public int onCreateView() {
        return R.layout.layout_loading;

    }

    /**
     * Returning true consumes the reload event in this state, so a tap on the loading view does
     * not start a reload.
     */
    public boolean onReloadEvent(@Nullable Context context, @Nullable View view) {
        return true;

    }

}
