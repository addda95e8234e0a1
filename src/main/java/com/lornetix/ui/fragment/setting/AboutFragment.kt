/*
 * Fills a static about screen with the toolbar title, the website and public-account labels, and
 * the installed version read from the package manager.
 */
package com.lornetix.ui.fragment.setting

import android.content.pm.PackageManager
import android.view.View
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAboutBinding
import com.lornetix.ext.initToolbar

class AboutFragment : AppFragment<FragmentAboutBinding, BaseViewModel>() {
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "关于我们")
        binding.btnUrl.text = "官方网站：https://www.rideapp.example"

        binding.tvWx.visibility = View.VISIBLE
        binding.tvWx.text = "微信公众号：示例约车"

        val packageManager = requireContext().packageManager
        val packageInfo = packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_ACTIVITIES)
        // For example, a versionName of 2.1.0 shows as V2.1.0, and a null versionName would show
        // as Vnull.
        binding.tvVersion.text = "V${packageInfo.versionName}"
    }
}
