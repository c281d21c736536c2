/*
 * Stand-in for LoadSir's Transport (com.kingja.loadsir), a library no registry serves; written from
 * the app's use (SettingUtil.setLoadingColor, unnamed/MultiCallbackAdapter, ErrorViewTransport).
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Changes a state's view; LoadService.setCallBack hands it that view. */
public interface Transport {
    void order(Context context, View view);
}
