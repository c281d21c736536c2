/*
 * Base for data-binding activities that routes loading show and dismiss requests to the shared
 * loading extensions and leaves initView to each subclass.
 */
package com.obroria.videodownloader.downloader.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.obroria.videodownloader.downloader.app.ext.dismissLoadingExt
import com.obroria.videodownloader.downloader.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Empty by default, so subclasses override it only when they observe data.
     */
    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    abstract override fun initView(savedInstanceState: Bundle?)
}
