package com.lornetix.ui.fragment.user

import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentMessageDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.viewmodel.MainViewModel

class MessageDetails : AppFragment<FragmentMessageDetailsBinding, MainViewModel>() {
    private val title by lazy { arguments?.getString("title") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "消息详情")
    }

}
