/*
 * View model for the progress screen, holding one observable name string that the fragment does
 * not read.
 */
package com.obroria.videodownloader.downloader.progress

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ProgressViewModel : BaseViewModel() {
    var name = StringObservableField()

}
