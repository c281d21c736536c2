/*
 * Runs one of three actions on a stored target chosen by kind. Kinds 0 and 1 call static methods
 * of qg and sg, and any other kind commits the target as a SharedPreferences.Editor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.applovin.impl.qg;

public final class PreferenceRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public PreferenceRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                ((SharedPreferences.Editor) target).commit();
                return;
            case 1:
                com.applovin.impl.sg.oOOOooo((com.applovin.impl.sg) target);
                return;
            case 0:
                qg.ooooooo((qg) target);
        }
    }
}
