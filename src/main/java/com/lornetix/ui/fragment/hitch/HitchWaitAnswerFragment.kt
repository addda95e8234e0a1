/*
 * Shows a driver's pending hitch order and the passenger orders waiting on it, and lets the driver
 * refresh, cancel, collect or uncollect the order, share it, view invite records or open an invite
 * screen for one passenger. Each action calls a HitchViewModel request, and observerData turns the
 * matching LiveData result into view updates, toasts or navigation. The fragment joins
 * MessageManager's order listeners in initialize and leaves in onDestroy, reloading the passenger
 * list on event 200. startOrEndName is written by the order-list observer and read by the share
 * click, so the share title only holds the route after one order load.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchWaitAnswerBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.service.RecordService
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.HitchWaitPassengerAdapter
import com.lornetix.ui.dialog.HitchCollectDialog
import com.lornetix.util.ShareUtils
import com.lornetix.viewmodel.HitchViewModel
import com.zinc.jrecycleview.adapter.JRefreshAndLoadMoreAdapter
import java.util.Date

class HitchWaitAnswerFragment : AppFragment<FragmentHitchWaitAnswerBinding, HitchViewModel>(), OrderMessageListener {

    /**
     * Nullable and passed unchanged to every view-model request and to the navigation bundles.
     */
    private val driverOrderId by lazy { arguments?.getString("driverOrderId") }
    /**
     * Defaults to true only when the fragment has no arguments at all; a bundle without the key
     * yields false from getBoolean. True means a plain navigateUp, false pops back to
     * hitchDriverFragment.
     */
    private val back by lazy {
        arguments?.getBoolean("back") ?: true
    }
    /**
     * Route text without time, used as the prefix of the share title.
     */
    private var startOrEndName = ""

    private val waitPassengerAdapter by lazy { HitchWaitPassengerAdapter(arrayListOf()) }

    /**
     * Wraps the passenger adapter with a refresh header and a load-more footer, which is why item
     * click positions are shifted by one further down.
     */
    private val wrapAdapter: JRefreshAndLoadMoreAdapter by lazy {
        JRefreshAndLoadMoreAdapter(requireContext(), waitPassengerAdapter)
    }

    override fun initialize() {

        // Paired with removeOrderListener in onDestroy so the singleton does not keep calling a
        // destroyed fragment.
        MessageManager.getInstance().addOrderListener(this)

        //标题栏
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "", android.R.color.transparent) {
            if (back) {
                navigateUp()
            } else {
                naviPopUpTo(R.id.hitchDriverFragment)
            }
        }

        // Registered with this fragment as lifecycle owner, so the override only applies while the
        // fragment is active, and it mirrors the toolbar's back branching.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (back) {
                navigateUp()
            } else {
                naviPopUpTo(R.id.hitchDriverFragment)
            }
        }

        binding.btnRecord.notFastClick {
            navi(
                R.id.hitchInviteRecordFragment, bundleOf(
                    "driverOrderId" to driverOrderId
                )
            )
        }
        //取消订单
        binding.btnCancel.notFastClick {
            viewModel.hitchedCancelOrder(driverOrderId)
        }

        binding.rvPassenger.adapter = wrapAdapter

        wrapAdapter.setOnRefreshListener {
            // Reloads after a 2000 ms pause; the spinner stops only when the order-list observer
            // calls setRefreshComplete.
            delay(2000) {
                viewModel.hitchedUserOrders(driverOrderId)
            }
        }
        // Requested once per initialize; the share button has no click action until this result
        // arrives.
        viewModel.shareDriverOrder(driverOrderId)
    }

    override fun needRefreshData() {
        viewModel.hitchedUserOrders(driverOrderId)
    }

    override fun observerData() {

        viewModel.hitchedUserOrdersInfo.observe(this) {
            parseState(it, { data ->
                val date = Date(data?.driverOrder?.startTimeTwo ?: 0L)
                // The %tR part adds the 24-hour hour and minute, so a start at 14:05 ends with
                // "14:05" after the date prefix.
                binding.tvStart.text =
                    String.format(date.convert2PopularDate() + "%tR", date) + "  从 " + data?.driverOrder?.startCityName + "·" +  data?.driverOrder?.startLocation
                binding.tvEnd.text = "到 " + data?.driverOrder?.endCityName + "·" + data?.driverOrder?.endLocation
                // When both cities match, city names are dropped, e.g. start and end in one city
                // give only the two locations; otherwise each location is prefixed by its city.
                startOrEndName = if (data?.driverOrder?.startCityName == data?.driverOrder?.endCityName) {
                    "从" + data?.driverOrder?.startLocation + "到" + data?.driverOrder?.endLocation
                } else {
                    "从" + data?.driverOrder?.startCityName + "·"+ data?.driverOrder?.startLocation + "到" + data?.driverOrder?.endCityName+ "·" + data?.driverOrder?.endLocation
                }

                binding.btnRecord.text = "邀请记录(${data?.inviteCount})"
                //收藏状态(1:已收藏 2:未收藏)
                if (data?.driverOrder?.collectionStatus == 1) {
                    binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.mipmap.ic_hitch_collect,
                        0,
                        0
                    )
                } else {
                    binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.mipmap.ic_hitch_collect_not,
                        0,
                        0
                    )
                }

                // Rebound on every successful load so the handler reads the latest collection
                // status. Only status 2 opens the collect dialog; every other value sends an
                // uncollect request with status 2 and an empty second argument.
                binding.btnCollect.notFastClick {
                    if (data?.driverOrder?.collectionStatus == 2) {
                        HitchCollectDialog.newInstance(driverOrderId)
                            .onPositive {
                                Toast.makeText(requireActivity(), "收藏成功", Toast.LENGTH_SHORT)
                                    .show()
                                viewModel.hitchedUserOrders(driverOrderId)
                            }.show(childFragmentManager)
                    } else {
                        //取消收藏
                        viewModel.hitchedCollectionOrder(driverOrderId, "", 2)
                    }
                }

                // Replaces the whole list, so each reload shows exactly the server's current
                // passenger orders.
                waitPassengerAdapter.setList(data?.userOrderList)
                wrapAdapter.loadMoreView.goneMore()
                waitPassengerAdapter.setOnItemClickListener { _, _, i ->
                    val order = waitPassengerAdapter.data[i - 1]
                    navi(
                        R.id.hitchInviteFragment, bundleOf(
                            "orderId" to order.id,
                            "orderStartPoint" to order.startPoint,
                            "orderEndPoint" to order.endPoint,
                            "userHeadUrl" to order.userHeadUrl,
                            "userPhone" to order.userPhone,
                            "passengerNum" to order.passengerNum,
                            "startCityName" to order.startCityName,
                            "startLocation" to order.startLocation,
                            "endCityName" to order.endCityName,
                            "endLocation" to order.endLocation,
                            "remark" to order.remark,
                            "inviteId" to order.inviteId,
                            "userLevel" to order.userLevel,
                            "orderType" to order.orderType,
                            "hitchedPercent" to order.hitchedPercent,
                            "startPretime" to order.startPretime,
                            "endPretime" to order.endPretime,
                            "totalFee" to order.totalFee,
                            "driverToStartDistance" to order.driverToStartDistance,
                            "driverToEndDistance" to order.driverToEndDistance,
                            "driverOrderId" to data?.driverOrder?.id,
                            "driverStartPoint" to data?.driverOrder?.startPoint,
                            "driverEndPoint" to data?.driverOrder?.endPoint
                        )
                    )
                }
                // Refresh completion is signalled on success and on error; the error path also
                // hides the load-more footer.
                wrapAdapter.setRefreshComplete()
            }, {
                wrapAdapter.loadMoreView.goneMore()
                wrapAdapter.setRefreshComplete()
            })
        }

        // On success the recording service is stopped before leaving, and navigation pops straight
        // back to hitchDriverFragment regardless of the back flag.
        viewModel.hitchedCancelOrderInfo.observe(this) {
            parseState(it, {
                RecordService.stopRecording(requireContext())
                Toast.makeText(requireActivity(), "取消成功", Toast.LENGTH_SHORT)
                    .show()
                naviPopUpTo(R.id.hitchDriverFragment)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT)
                    .show()
            })
        }
        // Only success is handled; it reloads the order so the collect icon and click branch pick
        // up the new status.
        viewModel.hitchedCollectionOrderInfo.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "取消收藏", Toast.LENGTH_SHORT)
                    .show()
                viewModel.hitchedUserOrders(driverOrderId)
            })
        }

        viewModel.shareDriverOrderInfo.observe(this) {
            parseState(it, { share ->
                binding.btnShare.notFastClick {
                    ShareUtils.getInstance(DriverApp.getInstance())
                        .appletShare(share?.shareUrl.toString(), startOrEndName + share?.shareTitle, share?.shareImg)
                }
            })
        }
    }

    override fun onMessageReceived(msg: Message?) {
        //仅在当前页面显示时刷新
        if (findNavController().currentDestination?.label == "HitchWaitAnswerFragment") {
            // Only event 200 triggers a reload of the passenger list; other events and a null
            // message are ignored.
            when (msg?.event) {
                200 -> {
                    viewModel.hitchedUserOrders(driverOrderId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().removeOrderListener(this)
    }

}
