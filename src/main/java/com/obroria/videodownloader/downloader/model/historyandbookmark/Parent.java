package com.obroria.videodownloader.downloader.model.historyandbookmark;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable, so subclass fields must also be serializable for instances to be serialized.
 */
public abstract class Parent implements Serializable {

    @NotNull
    public abstract String getLinkFavicon();

    @NotNull
    public abstract String getLink();

    @NotNull
    public abstract String getTitle();

}
