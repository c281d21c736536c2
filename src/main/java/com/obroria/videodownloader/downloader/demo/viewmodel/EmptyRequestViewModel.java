/*
 * View model exposing one observable integer index, which starts null; data-bound views observing
 * it refresh whenever a value is set.
 */
package com.obroria.videodownloader.downloader.demo.viewmodel;

import androidx.databinding.ObservableField;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class EmptyRequestViewModel extends BaseViewModel {

    @NotNull
    private final ObservableField<Integer> index = new ObservableField<>();

    @NotNull
    public final ObservableField<Integer> getIndex() {
        return index;
    }
}
