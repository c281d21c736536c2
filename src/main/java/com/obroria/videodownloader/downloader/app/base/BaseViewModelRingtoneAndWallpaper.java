/*
 * Empty BaseViewModel subclass that adds no state or behavior of its own.
 */
package com.obroria.videodownloader.downloader.app.base;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class BaseViewModelRingtoneAndWallpaper extends BaseViewModel {
}
