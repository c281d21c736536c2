// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (BaseActivity).
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity whose view model and data binding come from its type arguments. onCreate sets the
 * content to the root of the DB class's static inflate(LayoutInflater), gets [mViewModel] from
 * ViewModelProvider(this), then calls [initView] and [createObserver]. (The app never reads the
 * binding through this base, so it is not kept here.)
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = typeArgumentOf(javaClass, BaseVmDbActivity::class.java, 1)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ViewDataBinding
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)
            .get(typeArgumentOf(javaClass, BaseVmDbActivity::class.java, 0) as Class<VM>)
        initView(savedInstanceState)
        createObserver()
    }
}
