/*
 * LoadSir callback state whose view is inflated from the layout_empty layout resource.
 */
package com.obroria.videodownloader.downloader.app.ext;

import com.kingja.loadsir.callback.Callback;
import com.obroria.videodownloader.downloader.R;

public final class EmptyCallback extends Callback {
    public int onCreateView() {
        return R.layout.layout_empty;

    }

}
