// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (BaseActivity1 and the activities built on it).
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity whose view model and view binding come from its type arguments. onCreate sets the
 * content to [mViewBind] (the VB class's static inflate(LayoutInflater)), gets [mViewModel] from
 * ViewModelProvider(this), then calls [initView] and [createObserver].
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    /** The getter form of [mViewBind], which some screens call. */
    @JvmName("viewBind")
    fun getMViewBind(): VB = mViewBind

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewBind = typeArgumentOf(javaClass, BaseVmVbActivity::class.java, 1)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(mViewBind.root)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)
            .get(typeArgumentOf(javaClass, BaseVmVbActivity::class.java, 0) as Class<VM>)
        initView(savedInstanceState)
        createObserver()
    }
}
