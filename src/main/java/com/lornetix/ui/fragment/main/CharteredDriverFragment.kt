/*
 * Drives the driver's chartered-service home screen by sending a batch of view model requests and
 * letting LiveData observers update the UI and the fields shared between them. Two lazily built
 * adapters back one RecyclerView, and the tab navigator swaps between them. A tap on an order row
 * stores the row's order id and a type flag, then asks for the health status. The health-status
 * observer later reads both values to either prompt for a health sign-in, accept the order, or
 * open its details. The charter-config and product-list results feed showLayout, which enables or
 * shades the buttons and the order list.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredDriverBinding
import com.lornetix.ext.createNavigator
import com.lornetix.ext.navi
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.params.HealthySign
import com.lornetix.ui.adapter.CharterBeImplementAdapter
import com.lornetix.ui.dialog.CharterCancelDialog
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.viewmodel.CharteredViewModel

/**
 * 包车司机信息 Fragment
 */
class CharteredDriverFragment :
    AppFragment<FragmentCharteredDriverBinding, CharteredViewModel>() {

    /**
     * Set only when driverCharterlInfo returns a non-null list, so a null result keeps the
     * previous labels. Sent to the settings screen under the key "driverLabel".
     */
    private var driverLabel: List<CharteredDriverLabel>? = null
    /**
     * Set from every driverLabelInfo result, null included. Sent to the settings screen under the
     * key "serviceLabel".
     */
    private var featureService: List<CharteredSerivceLabel>? = null
    /**
     * Order id of the most recently tapped row, read later by the health-status observer. Both
     * adapters write it, so the latest tap wins.
     */
    var id: String? = null
    /**
     * "1" marks an action on the confirm list and "2" a tap on the other list. After the health
     * check passes, only "1" leads to accepting the order; any other value, including the initial
     * empty string, opens the details screen.
     */
    var stype = ""

    private val beConfirmAdapter: CharterBeImplementAdapter by lazy {
        CharterBeImplementAdapter(arrayListOf(), customType = 2).apply {
            // The cancel branch also sets stype, but only the confirm branch goes on to the health
            // check that reads it.
            setOnItemChildClickListener { adapter, view, position ->
                stype = "1"
                when (view.id) {
                    R.id.btn_cancel -> {
                        val fragment =
                            CharterCancelDialog.newInstance(data[position].orderId)
                                .setOnCancelOrder {
                                    // After a cancellation, re-runs every request so both lists
                                    // and the status indicators reload.
                                    needRefreshData()
                                }
                        fragment.show(childFragmentManager)
                    }
                    R.id.btn_confirm -> {
                        id = data[position].orderId
                        // The order is not accepted here. Acceptance happens in the health-status
                        // observer once the status result arrives.
                        viewModel.getHealthyStatus("5")
                    }
                }
            }
        }
    }

    private val beImplementAdapter: CharterBeImplementAdapter by lazy {
        // Uses the adapter's default customType, whereas the confirm list passes 2.
        CharterBeImplementAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                stype = "2"
                id = data[position].orderId
                // Uses the same health check as the confirm button, but with stype "2" a passing
                // result opens the order details instead.
                viewModel.getHealthyStatus("5")
            }
        }
    }


    override fun initialize() {
        // Each of the two lambdas gives the menu button a different icon and click target.
        business(express = {
            binding.btnMenu.setImageResource(R.mipmap.ic_black_back)
            binding.btnMenu.notFastClick {
                navigateUp()
            }
        }, chartered = {
            binding.btnMenu.setImageResource(R.mipmap.ic_work_icon)
            binding.btnMenu.notFastClick {
                findNavController().navigate(R.id.action_charteredDriverFragment_to_userFragment)
            }
        })
        binding.btnCombo.notFastClick {
            navi(R.id.productFragment)
        }
        binding.btnSetting.notFastClick {
            // Passes whatever the label observers last stored, which is null if their requests
            // have not returned yet.
            navi(R.id.charteredSettingFragment, bundleOf(
                "driverLabel" to driverLabel,
                "serviceLabel" to featureService))
        }
        binding.btnReservation.notFastClick {
            navi(R.id.charteredBusCodeFragment)
        }
        // 顶部订单类型导航
        val titleList = arrayListOf("待确认", "待执行")
        // Each tab is as wide as the screen divided by the title count, e.g. 1080 px / 2 = 540 px.
        // Choosing a tab reloads that list and swaps the RecyclerView adapter; the lazy adapters
        // keep their data and listeners between swaps.
        binding.tabLayout.createNavigator(titleList,
            (requireActivity().resources.displayMetrics.widthPixels / titleList.size),
            R.color.themeColor) { index ->
            when (index) {
                0 -> {
                    viewModel.charterBeConfirmOrderList()
                    binding.rvCharteredOrder.adapter = beConfirmAdapter
                }

                1 -> {
                    viewModel.charterBeImplementOrderList()
                    binding.rvCharteredOrder.adapter = beImplementAdapter
                }
            }
        }

        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }


    }

    override fun lazyLoadData() {
        viewModel.userInfo()
    }

    /**
     * Requests everything the observers below depend on. Both order lists load whichever tab is
     * showing.
     */
    override fun needRefreshData() {
        viewModel.driverLabel()
        viewModel.driverCharterLabel()
        viewModel.charterConfigSuccess()
        viewModel.productListForSelfOrder()
        viewModel.homeNoticeUnread()
        viewModel.charterBeConfirmOrderList()
        viewModel.charterBeImplementOrderList()
    }

    override fun observerData() {
        viewModel.homeNoticeUnreadInfo.observe(this) {
            parseState(it, {
                if (it == true) {
                    binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
                } else {
                    binding.btnMessage.setImageResource(R.mipmap.ic_message)
                }
            })
        }
        // 是否进行健康打卡
        viewModel.getHealthyStatusInfo.observe(this) {
            parseState(it, {
                // "1" shows the sign-in dialog with only a positive action. "2" also adds a cancel
                // action that posts HealthySign("2"). Any other value counts as passed and
                // continues with the stored id.
                if (it == "1") {
                    HealthySignDialog.newInstance()
                        .onPositive { navi(R.id.healthySignFragment) }
                        .show(childFragmentManager)
                } else if (it == "2") {
                    HealthySignDialog.newInstance()
                        .onPositive { navi(R.id.healthySignFragment) }
                        .onCancel {
                            viewModel.healthPunch(HealthySign("2"))
                        }
                        .show(childFragmentManager)
                } else {
                    if (stype == "1") {
                        viewModel.charterReceivingOrder(id)
                    } else {
                        navi(R.id.charteredOrderDetailsFragment, bundleOf("orderId" to id))
                    }
                }
            }, { Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show() })
        }

        // 司机端包车是否开启
        viewModel.charterConfigSuccessInfo.observe(this) {
            parseState(it, {
                // "2" starts the product-list request, whose observer calls showLayout with combo
                // = true. Any other value calls showLayout() with defaults, so combo and isProduct
                // are false: everything is shaded, the setting marker shows, and the hint points
                // to "设置".
                if (it == "2") {
                    viewModel.charterProductList()
                } else {
                    showLayout()
                }
            })
        }
        // 司机端包车套餐是否存在
        viewModel.charterProductListInfo.observe(this) {
            parseState(it, { list ->
                showLayout(combo = true, isProduct = !list.isNullOrEmpty())
            })
        }
        //司机端自由下单套餐是否存在
        viewModel.productListForSelfOrderInfo.observe(this) {
            parseState(it, { list ->
                if (list.isNullOrEmpty()) {
                    // Each result replaces the button's click handler, so the latest list decides
                    // between showing a toast and navigating.
                    binding.btnSelf.notFastClick {
                        Toast.makeText(requireActivity(), "当前没有可用套餐", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    binding.btnSelf.notFastClick {
                        navi(R.id.charteredOneSelfFragment)
                    }

                }
            })
        }
        // 司机端预订单服务标签
        viewModel.driverLabelInfo.observe(this) {
            parseState(it, { list -> featureService = list })
        }
        // 司机端司机标签
        viewModel.driverCharterlInfo.observe(this) {
            parseState(it, { list ->
                if (list != null) {
                    driverLabel = list
                }
            })
        }
        // 司机端包车查询代待确认订单
        viewModel.charterBeConfirmOrderListInfo.observe(this) {
            parseState(it, { list -> beConfirmAdapter.setList(list) })
        }
        // 司机端包车查询代待执行订单
        viewModel.charterBeImplementOrderListInfo.observe(this) {
            parseState(it, { list -> beImplementAdapter.setList(list) })
        }
        // 司机端包车接收订单
        viewModel.charterReceivingOrderInfo.observe(this) {
            parseState(it, {
                val titleList = arrayListOf("待确认", "待执行")
                // After an order is accepted, rebuilds the navigator with the same titles and
                // handlers and selects index 1. The next two lines then reload the
                // pending-execution list and show it directly.
                binding.tabLayout.createNavigator(titleList,
                    (requireActivity().resources.displayMetrics.widthPixels / titleList.size),
                    R.color.themeColor) { index ->
                    when (index) {
                        0 -> {
                            viewModel.charterBeConfirmOrderList()
                            binding.rvCharteredOrder.adapter = beConfirmAdapter
                        }

                        1 -> {
                            viewModel.charterBeImplementOrderList()
                            binding.rvCharteredOrder.adapter = beImplementAdapter
                        }
                    }
                }.handlePageSelected(1)
                viewModel.charterBeImplementOrderList()
                binding.rvCharteredOrder.adapter = beImplementAdapter
            })
        }
    }

    /**
     * 根据状态隐藏显示页面
     */
    private fun showLayout(
        combo: Boolean = false,
        setting: Boolean = true, isProduct: Boolean = false,
    ) {
        binding.run {
            // 控制局部交互
            btnSelf.isEnabled = isProduct
            btnReservation.isEnabled = isProduct
            viewReservationShade.visibility = if (isProduct) View.GONE else View.VISIBLE
            viewSelfShade.visibility = if (isProduct) View.GONE else View.VISIBLE
            // 控制套餐按钮
            viewComboShade.visibility = if (combo) View.GONE else View.VISIBLE
            btnCombo.isEnabled = combo
            ivCombo.visibility = if (combo && !isProduct) View.VISIBLE else View.GONE
            ivSetting.visibility = if (setting && !combo) View.VISIBLE else View.GONE
            // No caller here passes setting = false. If it were false, tvHint would keep its
            // previous text.
            if (setting && combo) {
                tvHint.text = "请先完善包车套餐信息，点击 “套餐” "
            } else if (setting && !combo) {
                tvHint.text = "请先完善包车基础信息，点击 “设置” "
            }
            // Worked example: combo = true and isProduct = false shows the hint prompting "套餐" and
            // ivCombo, and hides ivSetting and the list. With isProduct = true, the hint and
            // ivCombo are hidden and the list is shown.
            tvHint.visibility = if (isProduct) View.GONE else View.VISIBLE
            // 控制订单
            rvCharteredOrder.visibility = if (isProduct) View.VISIBLE else View.GONE
        }
    }
}
