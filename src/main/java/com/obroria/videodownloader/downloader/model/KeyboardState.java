/*
 * Mutable flag for whether the keyboard is open; the public field and setOpen change the same
 * value.
 */
package com.obroria.videodownloader.downloader.model;

public final class KeyboardState {

    public boolean open;

    public KeyboardState(boolean open) {
        this.open = open;
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }
}
