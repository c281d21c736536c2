/*
 * Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir), a library no registry serves;
 * written from the app's use: the state that shows the wrapped content itself.
 */
package com.kingja.loadsir.callback;

/** The content state: its view is the registered target, so it names no layout. */
public class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
