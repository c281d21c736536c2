// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (BaseFragment and the fragments built on it).
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment whose view model and data binding come from its type arguments.
 *
 * Each time the view is created: [mViewModel] from ViewModelProvider(this), then [initView] and
 * [initData]. On the first resume after that, [lazyLoadTime] ms later on the main thread,
 * [lazyLoadData] then [createObserver] (dropped if the view goes first). [onCreateView] returns the
 * root of the DB class's static inflate(LayoutInflater, ViewGroup?, Boolean); the app overrides it.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    private val handler = Handler(Looper.getMainLooper())

    private var firstResume = true

    private val lazyLoad = Runnable {
        lazyLoadData()
        createObserver()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {
    }

    abstract fun createObserver()

    abstract fun lazyLoadData()

    open fun lazyLoadTime(): Long = 300

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = typeArgumentOf(javaClass, BaseVmDbFragment::class.java, 1)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as ViewDataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstResume = true
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)
            .get(typeArgumentOf(javaClass, BaseVmDbFragment::class.java, 0) as Class<VM>)
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            handler.postDelayed(lazyLoad, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }
}
