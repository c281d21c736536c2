/*
 * Tints the loading progress bar inside a LoadSir view with the colour state list that SettingUtil
 * returns for kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.R;
import com.kingja.loadsir.core.Transport;
import com.obroria.videodownloader.downloader.app.util.SettingUtil;

/**
 * The LoadSir transport of the loading callback; kind is the colour it tints the progress bar
 * with.
 */
public final class MultiCallbackAdapter implements Transport {
    public final int kind;

    public MultiCallbackAdapter(int i) {
        this.kind = i;
    }

    @Override // com.kingja.loadsir.core.Transport
    public final void order(Context context, View view) {
        int i = this.kind;
        SettingUtil settingUtil = SettingUtil.INSTANCE;
        ((ProgressBar) view.findViewById(R.id.loading_progress)).setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        ((ProgressBar) view.findViewById(R.id.loading_progress)).setIndeterminateTintList(SettingUtil.INSTANCE.getOneColorStateList(i));
    }
}
