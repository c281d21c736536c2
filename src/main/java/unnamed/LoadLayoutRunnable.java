/*
 * A runnable that calls the layout's Ooooooo with the stored callback class whenever it is run, so
 * the call can be deferred by whoever runs it.
 */
package unnamed;

import com.kingja.loadsir.core.LoadLayout;

public final class LoadLayoutRunnable implements Runnable {
    public final LoadLayout layout;
    public final Class callbackClass;

    public LoadLayoutRunnable(LoadLayout layout, Class callbackClass) {
        this.layout = layout;
        this.callbackClass = callbackClass;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int ignored = LoadLayout.OoOoooo;
        this.layout.Ooooooo(this.callbackClass);
    }
}
