/*
 * Base fragment with empty lazy-load and loading hooks, plus navigateUp(), which pops the
 * navigation controller's back stack.
 */
package com.lornetix.base

import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.teltedor.common.base.fragment.BaseVBVMFragment
import com.teltedor.common.base.viewmodel.BaseViewModel

abstract class AppFragment<VB: ViewBinding,VM: BaseViewModel>:BaseVBVMFragment<VB,VM>() {
    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    fun navigateUp() {
        findNavController().popBackStack()
    }
}
