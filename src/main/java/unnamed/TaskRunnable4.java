/*
 * Runs one of eight unrelated actions, chosen by the integer given at construction, after casting
 * target to the type that case needs. Any type other than 0–6 enqueues target as a TaskInfo
 * through RingtoneViewModel. A target that does not match its type fails with a ClassCastException
 * only when run() executes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.QueryInterceptorStatement;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.jiang.awesomedownloader.database.TaskInfo;
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneViewModel;

public final class TaskRunnable4 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Fragment.ooooooo((Fragment) this.target);
                return;
            case 1:
                QueryInterceptorStatement.oOooooo((QueryInterceptorStatement) this.target);
                return;
            case 2:
                AppLovinFullscreenActivity.ooooooo((AppLovinFullscreenActivity) this.target);
                return;
            case 3:
                ((com.google.android.exoplayer2.source.a_2) this.target).OOOOOoo = true;
                return;
            case 4: {
                com.google.android.material.search.f searchHelper = (com.google.android.material.search.f) this.target;
                View view = searchHelper.oOooooo;
                // The start offset is set before the AnimatorSet is built, so the view already
                // sits one view height lower when the animation begins.
                view.setTranslationY((float) view.getHeight());
                AnimatorSet animatorSet = searchHelper.oOOoooo(true);
                // The listener is attached before start(), so it also receives the start callback.
                animatorSet.addListener(new com.google.android.material.search.d(searchHelper));
                animatorSet.start();
                return;
            }
            case 5:
                ((rm0) this.target).ooooooo();
                return;
            case 6:
                com.inmobi.media.p5.a((com.inmobi.media.p5) this.target);
                return;
            default:
                RingtoneViewModel.enqueueDownload((TaskInfo) this.target);
                return;
        }
    }
}
