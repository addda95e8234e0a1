/*
 * Base activity for screens built from a view binding and a view model. Before the view is
 * injected, it sets dark status-bar text and dark navigation-bar icons. It leaves the loading
 * hooks empty and hides the soft keyboard after a back press. It plays a right-slide transition
 * when the activity finishes.
 */
package com.lornetix.base

import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.window.EasyWindow
import com.teltedor.common.R
import com.teltedor.common.base.activity.BaseVBVMActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.utils.SoftKeyBoardUtils

abstract class AppActivity<VB: ViewBinding,VM: BaseViewModel>:BaseVBVMActivity<VB,VM>() {
    override fun injectViewBefore() {
        super.injectViewBefore()
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (SoftKeyBoardUtils.isSoftShowing(this@AppActivity))SoftKeyBoardUtils.hideSoftKeyboard(this@AppActivity)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right)
    }

    override fun onResume() {
        super.onResume()
        // Closes any floating window tagged "backgroundWindow" each time the screen resumes, and
        // again when it is destroyed.
        EasyWindow.cancelByTag("backgroundWindow")
    }

    override fun onDestroy() {
        super.onDestroy()
        EasyWindow.cancelByTag("backgroundWindow")
    }
}
