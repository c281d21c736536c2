/*
 * Fixed int constants numbered 0 to 3, one per listed variable name.
 */
package com.obroria.videodownloader.downloader;

public class BR {
    public static final int _all = 0;

    public static final int click = 1;

    public static final int passWordViewModel = 2;

    public static final int vm = 3;
}
