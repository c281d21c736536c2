/*
 * Fragment that covers its root layout with the LoadSir loading state whenever it has arguments.
 * The loading state is shown both in the callback given to loadServiceInit and when lazy loading
 * runs. The data binding receives the view model and an empty click handler.
 */
package com.obroria.videodownloader.downloader.demo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.app.ext.loadServiceInit
import com.obroria.videodownloader.downloader.app.ext.showLoading
import com.obroria.videodownloader.downloader.databinding.FragmentEmptyBinding
import com.obroria.videodownloader.downloader.demo.viewmodel.EmptyViewModel

class EmptyFragment : BaseFragment1<EmptyViewModel, FragmentEmptyBinding>(FragmentEmptyBinding::inflate) {

    private lateinit var loadsir: LoadService<Any>
    companion object {
        // Always attaches an arguments bundle, even when s is null, so the arguments checks below
        // pass for any instance created here.
        fun newInstance(s: String?): Fragment {
            val fragment = EmptyFragment()
            val bundle = Bundle()
            bundle.putString("STORY_ID", s)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView(bundle: Bundle?) {
        binding.vm=mViewModel
        binding.click=ProxyClick()
        loadsir = loadServiceInit(binding.llRoot) {
            if (arguments!=null)
            showLoading(loadsir)

        }
    }

    override fun lazyLoadData() {
        if (arguments!=null)
        showLoading(loadsir)
    }

    override fun createObserver() {

    }
    inner class ProxyClick {

    }

}
