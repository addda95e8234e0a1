/*
 * Shows a web page inside an AgentWeb view, using the "url", "title" and "isBack" extras that the
 * companion open() packs into the launch intent. initialize() first chooses how the toolbar looks
 * and then calls initBrowser(), which builds the web view and registers the script bridge. The
 * lifecycle overrides pass pause, resume and destroy on to AgentWeb. A back press goes to the web
 * view before the activity finishes.
 */
package com.lornetix.ui.activity

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.teltedor.common.R
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.lornetix.app.AppJS
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityBrowserBinding
import com.lornetix.ext.initToolbar
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.internals.AnkoInternals

class BrowserActivity : AppActivity<ActivityBrowserBinding, BaseViewModel>() {

    private var agentWeb: AgentWeb? = null
    private var firstTime:Long =0L
    private val pageTitle by lazy { // 页面标题
        intent.getStringExtra("title")
    }
    private val isBack by lazy { // 是否支持返回
        intent.getBooleanExtra("isBack",true)
    }

    override fun initialize() {
        // The toolbar shows only when a title extra was passed.
        binding.layoutToolbar.toolbar.visibility = if(pageTitle!=null) View.VISIBLE else View.GONE
        if(pageTitle != null){
            // For the 费用明细 title the toolbar is set up later from the page's own title in
            // onReceivedTitle, so it is skipped here.
            if (pageTitle != "费用明细"){
                binding.layoutToolbar.toolbar.initToolbar(this,pageTitle ?: "")
            }
        }else{
            // With no toolbar, the root is padded by the status bar height so the page does not
            // sit under the status bar.
            binding.root.topPadding = ImmersionBar.getStatusBarHeight(this)
        }
        initBrowser()
    }



    private fun initBrowser() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.constraintLayout, ViewGroup.LayoutParams(matchParent, matchParent))
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, titles: String?) {
                    super.onReceivedTitle(view, titles)
                    // Only the 费用明细 title is replaced by the page title; other pages keep the
                    // title the caller passed.
                    if (pageTitle == "费用明细"){
                        println("BrowserActivity.onReceivedTitle:" + titles)
                        binding.layoutToolbar.toolbar.initToolbar(this@BrowserActivity,titles.toString())
                    }
                }
            })
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
        // agentWeb is non-null here because it was just assigned. AppJS is exposed to page scripts
        // under the name "android".
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", AppJS(this))
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // finish() runs unless AgentWeb reports that it handled the back press; a null agentWeb
        // also falls through to finish().
        if (agentWeb?.iEventHandler?.back() != true) {
            finish()
        }
    }

    companion object {
        /**
         * A null title hides the toolbar. The log drops everything from the first '?', so query
         * parameters are not logged. The slide animation is applied right after the start request.
         */
        fun open(context: Activity, url: String, title: String? = null, isBack: Boolean = true) {
            Log.e("TAG", "open: ${url.substringBefore('?')}")
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("url", url),
                Pair("title", title),
                Pair("isBack", isBack)
            )
            AnkoInternals.internalStartActivity(context, BrowserActivity::class.java, pairs)
            context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }
}
