/*
 * Adds nothing to BaseViewModel; it exists only as a distinct view model type.
 */
package com.obroria.videodownloader.downloader.policy.copyrightringtone;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public final class CopyrightRingtoneViewModel extends BaseViewModel {
}
