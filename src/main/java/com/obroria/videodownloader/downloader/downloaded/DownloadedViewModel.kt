/*
 * ViewModel that holds one observable string field, name, for views to bind to.
 */
package com.obroria.videodownloader.downloader.downloaded

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DownloadedViewModel : BaseViewModel() {
    var name: StringObservableField = StringObservableField()
}
