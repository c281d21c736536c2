/*
 * Gives GuideActivity the BaseViewModel type that BaseActivity1 requires; name is an observable
 * string field.
 */
package com.obroria.videodownloader.downloader.guide

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class GuideViewModel : BaseViewModel() {
    var name = StringObservableField()

}
