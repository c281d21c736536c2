/*
 * Runnable that forwards a target and two arguments to one of four static methods chosen by kind,
 * casting each object to the parameter type that method expects.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable11 implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int kind;
    public final Object target;

    /**
     * Argument order differs from field order: target comes first, kind third and arg2 last.
     */
    public DispatchRunnable11(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.d5.oOooooo((com.applovin.impl.d5) this.target, (List) this.arg1, (CustomTabsSession) this.arg2);
                return;
            case 1:
                com.applovin.impl.gc.oOOoooo((AppLovinAdRewardListener) this.target, (AppLovinAd) this.arg1, (Map) this.arg2);
                return;
            case 2:
                com.applovin.impl.q1.a_2.OoOoooo((com.applovin.impl.q1.a_2) this.target, (com.applovin.impl.f9) this.arg1, (com.applovin.impl.q5) this.arg2);
                return;
            // Any kind other than 0 to 2 treats target as a View, arg1 as a Canvas and arg2 as a
            // CountDownLatch; wrong types throw ClassCastException when run.
            default:
                com.inmobi.media.v1.a((View) this.target, (Canvas) this.arg1, (CountDownLatch) this.arg2);
                return;
        }
    }
}
