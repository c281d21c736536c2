/*
 * View model for the settings screen, holding one observable string, name, which the activity
 * never reads.
 */
package com.obroria.videodownloader.downloader.settings

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SettingsViewModel : BaseViewModel() {
    var name: StringObservableField = StringObservableField()
}
