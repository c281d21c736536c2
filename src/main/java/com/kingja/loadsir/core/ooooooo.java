/*
 * Runnable that, when run, asks the held LoadService's ooooooo member to show the stored callback
 * class, doing nothing when that class is null.
 */
package com.kingja.loadsir.core;

public final class ooooooo implements Runnable {
    public final Class ooooooo;
    public final LoadService Ooooooo;

    @Override
    public final void run() {
        Class callbackClass = this.ooooooo;
        if (callbackClass != null) {
            this.Ooooooo.ooooooo.showCallback(callbackClass);
        }
    }

    public ooooooo(LoadService loadService, Class cls) {
        this.Ooooooo = loadService;
        this.ooooooo = cls;
    }
}
