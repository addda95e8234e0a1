package com.lornetix.ui.fragment.user

import android.view.View
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentMessageBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.viewmodel.MainViewModel

/**
 * 消息
 */
class MessageFragment : AppFragment<FragmentMessageBinding, MainViewModel>() {

    override fun initialize() {
        binding.layoutToolbar.apply {
            toolbar.initToolbar(mActivity, "消息")
        }
        binding.btnSystem.notFastClick {
            navi(
                R.id.messageListFragment,
                bundleOf("title" to "系统通知", "noticeType" to "1")
            )
        }
        binding.btnActivities.notFastClick {
            navi(
                R.id.messageListFragment,
                bundleOf("title" to "活动通知", "noticeType" to "2")
            )
        }
    }

    override fun needRefreshData() {
        viewModel.noticeDriverTypeList()
    }

    override fun observerData() {
        viewModel.noticeDriverTypeListInfo.observe(this@MessageFragment) {
            parseState(it, { data ->
                if (data != null) {
                    binding.ivRed1.visibility =
                        if (data[0].isRead == "0") View.VISIBLE else View.GONE
                    binding.ivRed2.visibility =
                        if (data[1].isRead == "0") View.VISIBLE else View.GONE
                }
            })
        }
    }
}
