/*
 * View model with no state or behaviour beyond what BaseViewModel provides.
 */
package com.obroria.videodownloader.downloader.downloaded;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public final class VideosViewModel extends BaseViewModel {

}
