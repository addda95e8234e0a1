/*
 * Shows one type of notice as a list under a toolbar and opens a tapped notice in BrowserActivity.
 * initialize attaches the adapter and empty view, needRefreshData asks MainViewModel for the list,
 * and observerData replaces the adapter's rows whenever that request succeeds.
 */
package com.lornetix.ui.fragment.user

import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentMessageListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.ActivitiesOrder
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.MessageListAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

/*
 * use:消息
 * */
class MessageListFragment :  AppFragment<FragmentMessageListBinding,MainViewModel>(){
    /**
     * Both values are read lazily from the arguments bundle, once, and are null when no arguments
     * were set.
     */
    private val title by lazy { arguments?.getString("title")}
    private val noticeType by lazy { arguments?.getString("noticeType")}

    internal val messageListAdapter by lazy {
        MessageListAdapter(arrayListOf()).apply {
            // Looks up the tapped row in the adapter's current data and puts that row's id, the
            // cached user id and the cached access token into the page address.
            setOnItemClickListener { _, _, position ->
                val order: ActivitiesOrder = this.data[position]
                BrowserActivity.open(
                    mActivity, "https://h5.example/#/pages/edit/edit?type=2&tenantId=50&userId=${Caches.userId}&accessToken=${Caches.accessToken}&id=${order.id}",order.noticeTitle)
            }
        }
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity,title.toString())
        binding.rvMessageList.adapter = messageListAdapter
        // Shown while the adapter has no rows, including before the first result arrives.
        messageListAdapter.setEmptyView(R.layout.item_empty_all)
    }

    override fun needRefreshData() {
        viewModel.noticeDriverList(noticeType.toString())
    }

    override fun observerData() {
        viewModel.noticeDriverListInfo.observe(this) { result ->
            parseState(
                result, onSuccess = {
                    messageListAdapter.setList(it)
                }
            )
        }
    }
}
