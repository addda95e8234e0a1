/*
 * Shows a driver order's hitch invitation records in two tabs, "initiated by me" and "invited me",
 * which share one RecyclerView. Each tab has its own adapter, and tapping a tab swaps which
 * adapter the list uses. HitchViewModel loads both lists, and observerData pushes each result into
 * its adapter and writes the count into the tab label. Tapping a row packs that record's fields
 * into a bundle and navigates to a detail screen. The fragment registers with MessageManager as an
 * order listener in initialize and unregisters in onDestroy; while it is registered, matching
 * socket messages reload both lists.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentInvitationRecordBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.HitchInvitationRecordAdapter
import com.lornetix.viewmodel.HitchViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource

/**
 *    desc   : 顺风车邀约记录界面
 */
class HitchInviteRecordFragment : AppFragment<FragmentInvitationRecordBinding, HitchViewModel>(),
    OrderMessageListener {

    /**
     * Read once from the fragment arguments. It is null if the arguments or the key are missing,
     * and that null is still passed to the ViewModel calls and the bundles.
     */
    private val driverOrderId: String? by lazy { arguments?.getString("driverOrderId") }

    /**
     * Adapter for the "initiated by me" tab. It starts empty and is filled only through setList in
     * observerData.
     */
    internal val forInvitationAdapter: HitchInvitationRecordAdapter by lazy {
        HitchInvitationRecordAdapter(arrayListOf()).apply {
            // The position indexes the adapter's current data, so the bundle always reflects the
            // list from the most recent setList call.
            this.setOnItemClickListener { _, _, position ->
                val bundle = bundleOf(
                    "orderId" to data[position].id,
                    "orderStartPoint" to data[position].startPoint,
                    "orderEndPoint" to data[position].endPoint,
                    "userHeadUrl" to data[position].userHeadUrl,
                    "userPhone" to data[position].userPhone,
                    "passengerNum" to data[position].passengerNum,
                    "startCityName" to data[position].startCityName,
                    "startLocation" to data[position].startLocation,
                    "endCityName" to data[position].endCityName,
                    "endLocation" to data[position].endLocation,
                    "remark" to data[position].remark,
                    "inviteId" to data[position].inviteId,
                    "userLevel" to data[position].userLevel,
                    "orderType" to data[position].orderType,
                    "hitchedPercent" to data[position].hitchedPercent,
                    "startPretime" to data[position].startPretime,
                    "endPretime" to data[position].endPretime,
                    "totalFee" to data[position].totalFee,
                    "driverToStartDistance" to data[position].driverToStartDistance,
                    "driverToEndDistance" to data[position].driverToEndDistance,
                    "driverOrderId" to driverOrderId,
                    "isInviteJoin" to "isInviteJoin"
                )
                // The "isInviteJoin" key holds its own name as its value, so the target screen
                // receives a non-null string under that key.
                navi(R.id.hitchInviteFragment, bundle)
            }
        }
    }

    /**
     * Adapter for the "invited me" tab. It is built with the extra true argument, unlike
     * forInvitationAdapter.
     */
    internal val forMeInvitationAdapter: HitchInvitationRecordAdapter by lazy {

        HitchInvitationRecordAdapter(arrayListOf(), true).apply {
            this.setOnItemClickListener { _, _, position ->
                val bundle = bundleOf(
                    "driverOrderId" to driverOrderId,
                    "userHeadUrl" to data[position].userHeadUrl,
                    "userPhone" to data[position].userPhone,
                    "userLevel" to data[position].userLevel,
                    "orderType" to data[position].orderType,
                    "hitchedPercent" to data[position].hitchedPercent,
                    "passengerNum" to data[position].passengerNum,
                    "startCityName" to data[position].startCityName,
                    "endCityName" to data[position].endCityName,
                    "startLocation" to data[position].startLocation,
                    "endLocation" to data[position].endLocation,
                    "startPoint" to data[position].startPoint,
                    "endPoint" to data[position].endPoint,
                    "remark" to data[position].remark,
                    "inviteId" to data[position].inviteId,
                    "startPretime" to data[position].startPretime,
                    "endPretime" to data[position].endPretime,
                    "driverFee" to data[position].driverFee,
                    "totalFee" to data[position].totalFee,
                    "driverToStartDistance" to data[position].driverToStartDistance,
                    "driverToEndDistance" to data[position].driverToEndDistance
                )

                // This bundle uses the keys startPoint and endPoint rather than orderStartPoint
                // and orderEndPoint. It adds driverFee and omits isInviteJoin, so the two target
                // screens read different key sets.
                navi(R.id.hitchPassengerInvitationFragment, bundle)
            }
        }
    }

    override fun initialize() {

        binding.layoutToolbar.toolbar.initToolbar(mActivity, "邀请记录", android.R.color.transparent)

        // This registration is paired with removeOrderListener in onDestroy.
        MessageManager.getInstance().addOrderListener(this)

        // The "initiated by me" tab is shown first. The tab styles in the layout are expected to
        // match this default.
        binding.rvRoute.adapter = forInvitationAdapter

        // Switching tabs restyles both labels and underlines, requests a reload, and swaps the
        // adapter. The swapped-in adapter shows its previous data until the LiveData emits again.
        binding.tvForMe.onClick {
            binding.tvForMe.textColorResource = R.color.themeColor
            binding.tvFor.textColorResource = R.color.textBlack
            binding.lineForMe.visibility = View.VISIBLE
            binding.lineFor.visibility = View.GONE
            viewModel.hitchedInviteRecordForMe(driverOrderId)
            binding.rvRoute.adapter = forMeInvitationAdapter
        }

        binding.tvFor.onClick {
            binding.tvFor.textColorResource = R.color.themeColor
            binding.tvForMe.textColorResource = R.color.textBlack
            binding.lineFor.visibility = View.VISIBLE
            binding.lineForMe.visibility = View.GONE
            viewModel.hitchedInviteRecord(driverOrderId)
            binding.rvRoute.adapter = forInvitationAdapter
        }

    }

    /**
     * Both lists are reloaded, so both tab counts stay current whichever tab is visible.
     */
    override fun needRefreshData() {
        viewModel.hitchedInviteRecord(driverOrderId)
        viewModel.hitchedInviteRecordForMe(driverOrderId)
    }

    override fun observerData() {
        // 我发起的
        viewModel.hitchedInviteRecordInfo.observe(this@HitchInviteRecordFragment) {
            // The success callback replaces the whole adapter list and updates the tab label to
            // show the count.
            parseState(it, { data ->
                binding.tvFor.text = "我发起的(${data?.size})"
                forInvitationAdapter.setList(data)
            })
        }
        // 邀请我的
        viewModel.hitchedInviteRecordForMeInfo.observe(this@HitchInviteRecordFragment) {
            parseState(it, { data ->
                binding.tvForMe.text = "邀请我的(${data?.size})"
                forMeInvitationAdapter.setList(data)
            })
        }
    }

    override fun onMessageReceived(msg: Message?) {
        // 监听数据变化
        if (findNavController().currentDestination?.label == "HitchInviteRecordFragment") {
            // Only event 200 carrying this exact info text triggers a reload. Both lists are
            // refreshed because either tab's count may change.
            if (msg?.event == 200 && msg.body?.info == "乘客邀请") {
                viewModel.hitchedInviteRecord(driverOrderId)
                viewModel.hitchedInviteRecordForMe(driverOrderId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this removal, MessageManager would keep a reference to the destroyed fragment
        // and keep calling onMessageReceived.
        MessageManager.getInstance().removeOrderListener(this)
    }
}
