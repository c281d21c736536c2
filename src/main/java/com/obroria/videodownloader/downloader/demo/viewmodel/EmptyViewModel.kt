/*
 * View model holding one observable string field, name, for data binding.
 */
package com.obroria.videodownloader.downloader.demo.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class EmptyViewModel: BaseViewModel() {
    var name= StringObservableField()
}
