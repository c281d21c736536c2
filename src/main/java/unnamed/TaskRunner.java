/*
 * Defers one of three static calls behind a Runnable. The selector chooses the call, and the
 * target is cast to the type that call needs.
 */
package unnamed;

import android.content.Context;

public final class TaskRunner implements Runnable
{
    public final int selector;
    public final Object target;

    /**
     * The constructor takes the target before the selector.
     */
    public TaskRunner(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any selector other than 0 or 1, including negatives, reaches the default branch, which
        // needs a Context target.
        switch (this.selector) {
            case 0:
                com.inmobi.ads.controllers.a_2.d((com.inmobi.ads.controllers.a_2)this.target);
                break;
            case 1:
                com.inmobi.media.g1.a((com.inmobi.media.g1)this.target);
                break;
            default:
                com.inmobi.media.ma.e((Context)this.target);
        }
    }
}
