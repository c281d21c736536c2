// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves; written from
// the app's use of it (BaseFragment and the fragments built on it).
package me.hgj.jetpackmvvm.base.fragment

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment whose view model and data binding come from its type arguments: the view-binding base
 * with a data binding (a ViewDataBinding is a ViewBinding), so the same call order applies.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmVbFragment<VM, DB>()
