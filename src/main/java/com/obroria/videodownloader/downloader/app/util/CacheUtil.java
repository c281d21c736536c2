/*
 * Holds one shared CacheUtil instance; the class declares no other members.
 */
package com.obroria.videodownloader.downloader.app.util;

import org.jetbrains.annotations.NotNull;

public final class CacheUtil {
    @NotNull
    public static final CacheUtil INSTANCE = new CacheUtil();
}
