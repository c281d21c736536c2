/*
 * A Runnable that performs one of eleven deferred actions chosen by kind, applied to the stored
 * target. The actions include static helpers on several library types, destroying a WebView,
 * entering a WorkInitializer's critical section, and a DefaultTimeBar call.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.activity.FullyDrawnReporter;
import androidx.room.QueryInterceptorStatement;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class RunnableDispatcher2 implements Runnable {

    /**
     * Values 0 through 9 select specific actions, and any other value runs the default branch's
     * helper.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast for the chosen kind; for example, kind 4 needs a
     * WebView and kind 2 a Context.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FullyDrawnReporter.ooooooo((FullyDrawnReporter) target);
                break;
            case 1:
                QueryInterceptorStatement.OOooooo((QueryInterceptorStatement) target);
                break;
            case 2:
                com.applovin.impl.f5.ooooooo((Context) target);
                break;
            case 3:
                com.applovin.impl.hl.ooooooo((com.applovin.impl.hl) target);
                break;
            case 4:
                ((WebView) target).destroy();
                break;
            case 5:
                com.applovin.impl.sg.OoOOooo((com.applovin.impl.sg) target);
                break;
            case 6:
                com.applovin.impl.u9.oOOOooo((com.applovin.impl.u9) target);
                break;
            case 7:
                com.applovin.impl.wm.Ooooooo((com.applovin.impl.wm) target);
                break;
            case 8:
                WorkInitializer workInitializer = (WorkInitializer) target;
                // Wraps the initializer in a DelegatingCallback so that its work runs inside the
                // guard's critical section.
                workInitializer.OOooooo.runCriticalSection(new DelegatingCallback(workInitializer));
                break;
            case 9:
                int i = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                ((DefaultTimeBar) target).OOooooo(false);
                break;
            default:
                com.inmobi.media.p5.c((com.inmobi.media.p5) target);
        }
    }

    public RunnableDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
