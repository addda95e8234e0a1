/*
 * Shows the agreement and permission notice and gates entry on consent. Agreeing stores the grant
 * in Caches, enables JCollectionAuth and calls DriverApp.delayInit, then either requests driver
 * auth for a cached token or opens login. Declining shows a dialog whose cancel action ends the
 * process. With a token, the agree path leaves this screen only through the driverAuthInfo
 * observer in observerData.
 */
package com.lornetix.ui.activity

import android.text.Html
import android.text.method.LinkMovementMethod
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityGuideBinding
import com.lornetix.ext.appNameFormat
import com.lornetix.ext.getClickableHtml
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import cn.jiguang.api.utils.JCollectionAuth
import org.jetbrains.anko.startActivity
import unnamed.alertDialog
import kotlin.system.exitProcess

class GuideActivity : AppActivity<ActivityGuideBinding, MainViewModel>() {
    override fun initialize() {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The agreement string takes its arguments in order: app name, then AGREEMENT2_H5, then
        // AGREEMENT_H5. Reordering them swaps the links.
        val agreement = String.format(
            getString(R.string.agreement),
            resources.getString(R.string.app_name),
            H5Config.AGREEMENT2_H5,
            H5Config.AGREEMENT_H5
        )
        // Each link tapped in the rendered HTML opens in BrowserActivity with no transition. The
        // LinkMovementMethod set above is what makes the spans respond to taps.
        binding.tvContent.text = getClickableHtml(agreement) { url ->
            BrowserActivity.open(this, url)
            overridePendingTransition(0, 0)
        }
        binding.tvContent2.text = Html.fromHtml(getString(R.string.permission))
        binding.tvTitle2.text = appNameFormat(R.string.apply_permission)
        binding.btnAgree.setOnClickListener {
            // Consent is stored and collection is enabled before delayInit is called.
            Caches.isAgreementGranted = true
            JCollectionAuth.setAuth(this, true)
            (DriverApp.instance as DriverApp).delayInit()
            // With a cached token, navigation waits for driverAuthInfo in observerData. Without
            // one, login replaces this screen.
            if (Caches.accessToken.isNotNullAndEmpty()) {
                viewModel.driverAuth(Caches.userId)
            } else {
                startActivity<LoginActivity>()
                finish()
                overridePendingTransition(0, 0)
            }
        }
        binding.tvDisagree.setOnClickListener {
            alertDialog {
                setTitle("您需要同意后，才能继续使用示例约车司机的服务。")
                setCancelText("退出应用")
                setConfirmText("去同意")
                // Confirm only closes the dialog, which leaves the user on this screen to agree.
                onConfirm { it.dismiss() }
                onCancel {
                    it.dismiss()
                    exitProcess(0)
                }
            }.show(supportFragmentManager)
        }
    }

    override fun observerData() {
        viewModel.driverAuthInfo.observe(this) { state ->
            parseState(
                state,
                {
                    // Route by the driver's authentication status code
                    when (it?.authStatus) {
                        4 -> startActivity<MainActivity>()
                        // These templates take userId and then accessToken, matching the order of
                        // the %s placeholders in H5Config.
                        1 -> BrowserActivity.open(this, String.format(H5Config.DRIVER_AUTH, Caches.userId, Caches.accessToken), null, true)
                        else -> BrowserActivity.open(this, String.format(H5Config.DRIVER_IN_AUTH, Caches.userId, Caches.accessToken), null, true)
                    }
                },
                { startActivity<LoginActivity>() }
            )
            // This runs after either outcome, so the screen closes whether auth succeeded, failed
            // or returned a null status.
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
