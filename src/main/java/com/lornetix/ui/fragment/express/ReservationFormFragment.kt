/*
 * Shows the driver a list of bookable orders and lets them grab one. A tap on a row's info button
 * stores the row id and asks the view model for a health status. The status observer then either
 * shows a health-sign dialog or sends a grab request, whose result leads to the trip screen,
 * directly or after an order-status check or an mtOrder bus event. Driver business type "3" takes
 * the taxi path throughout, and every other type takes the express path.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentReservationFormBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.model.params.HealthySign
import com.lornetix.socket.netty.util.LogUtils
import com.lornetix.ui.adapter.ReservationFormAdapter
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.ExpressViewModel

class ReservationFormFragment : AppFragment<FragmentReservationFormBinding, ExpressViewModel>() {

    /**
     * Built on first use, when initialize attaches it to the list; it starts empty and is filled
     * by setList in the near-order observer.
     */
    private val reservationFormAdapter: ReservationFormAdapter by lazy {
        ReservationFormAdapter(arrayListOf()).apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.btn_info) {
                    // Kept in the fragment so that the health-status and grab observers, which
                    // fire later, know which order was tapped.
                    id = data[position].id
                    if (Caches.getDriverInfo()?.driverBusinessType == "3") {
                        // For business type "3", orderType is left as any earlier tap set it.
                        viewModel.getHealthyStatus("3")
                    } else {
                        // Codes 4, 5, 8 and 9 get a label, and any other code, say 6, yields an
                        // empty string. An empty label later sends a successful express grab
                        // through the order-status check instead of an immediate list refresh.
                        orderType = when (data[position].orderType) {
                            4 -> "接机"
                            5 -> "送机"
                            8 -> "接站"
                            9 -> "送站"
                            else -> ""
                        }
                        viewModel.getHealthyStatus("4")
                    }
                } else if (view.id == R.id.btn_map) {
                    data[position].apply {
                        // Opens the grab detail screen with the tapped row's route, fee,
                        // distances, time, type and id; no grab request is sent from here.
                        navi(
                            R.id.reservationGrabFragment,
                            bundleOf(
                                "startPoint" to startPoint,
                                "startLocation" to startLocation,
                                "endPoint" to endPoint,
                                "endLocation" to endLocation,
                                "driverFee" to driverFee,
                                "estimateDistance" to estimateDistance,
                                "driverToStartDistance" to driverToStartDistance,
                                "startPretime" to startPretime,
                                "orderType" to orderType,
                                "id" to id,
                                "driveDistance" to driveDistance.toFloat()
                            )
                        )
                    }
                }
            }
        }
    }
    var id: String? = null
    var orderType = ""


    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            "抢单大厅"
        )

        binding.btnRefresh.notFastClick {
            refreshOrder()
        }
        binding.rvAppointment.adapter = reservationFormAdapter
    }

    override fun lazyLoadData() {
        // Loads the list when data is first needed; later reloads come from the refresh button and
        // express grab results.
        refreshOrder()
    }

    override fun needRefreshData() {
        // When status 150 leaves the loading layer shown, this observer hides it once an mtOrder
        // event arrives and acts on the event's outcome.
        LiveEventBus.get("mtOrder", SendEventOrderStatus::class.java)
            .observe(
                this
            ) {
                // A null info takes the failure branch.
                if (it.info?.contains("抢单成功") == true) {
                    binding.llLoading.visibility = View.GONE
                    // Uses the order id carried by the event, not the stored id.
                    navi(R.id.expressTravelFragment, bundleOf("orderId" to it.orderId))
                } else {
                    binding.llLoading.visibility = View.GONE
                    Toast.makeText(requireActivity(), it.info.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }

    private fun refreshOrder() {
        // Business type "3" fetches the grab list and other types fetch nearby orders; the nearby
        // result is the one this fragment's observers render.
        if (Caches.getDriverInfo()?.driverBusinessType == "3") {
            viewModel.grabOrderList()
        } else {
            viewModel.getNearOrderList()
        }
    }

    override fun observerData() {
        viewModel.run {
            getHealthyStatusInfo.observe(this@ReservationFormFragment) {
                // Statuses "1" and "2" both open the health-sign dialog, whose confirm goes to the
                // sign screen, and "2" also lets a cancel record sign kind "2". Any other value
                // sends the grab for the stored id.
                parseState(it, {
                    when (it) {
                        "1" -> {
                            HealthySignDialog.newInstance()
                                .onPositive {
                                    navi(R.id.healthySignFragment)
                                }
                                .show(childFragmentManager)
                        }

                        "2" -> {
                            HealthySignDialog.newInstance()
                                .onPositive {
                                    navi(R.id.healthySignFragment)
                                }
                                .onCancel {
                                    viewModel.healthPunch(HealthySign("2"))
                                }
                                .show(childFragmentManager)
                        }

                        else -> {
                            if (Caches.getDriverInfo()?.driverBusinessType == "3") {
                                viewModel.taxiGrabOrder(id)
                            } else {
                                viewModel.expressGrabOrder(id)
                            }
                        }
                    }
                })
            }
            getNearOrderList.observe(this@ReservationFormFragment) {
                parseState(it, {
                    // Example: three orders show the current time followed by the count 3.
                    binding.tvInfo.text = (
                            LogUtils.getDateTime() + " 更新，搜索到" +
                                    it?.size + "个订单"
                            )
                    binding.tvInfo.visibility = View.VISIBLE
                    reservationFormAdapter.setList(it)
                    // Set after the data so that an empty list shows the empty layout.
                    reservationFormAdapter.setEmptyView(R.layout.item_empty_all)
                }, {
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                    binding.tvInfo.visibility = View.GONE
                })
            }
            expressGrabOrderState.observe(this@ReservationFormFragment) {
                parseState(it, {
                    // An empty orderType means the tapped row had none of the four mapped types;
                    // the grab result is then passed to an order-status query under a loading
                    // layer.
                    if (orderType == "") {
                        binding.llLoading.visibility = View.VISIBLE
                        viewModel.getOrderStatus(it)
                    } else {
                        refreshOrder()
                        Toast.makeText(requireActivity(), "抢单成功", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    // A failed express grab also reloads the list and shows the server message.
                    refreshOrder()
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
            getOrderStatusInfo.observe(this@ReservationFormFragment) {
                parseState(it, {
                    //状态为150时不跳转到行程页面
                    if (it != null) {
                        // Any status other than 150, or none, opens the trip screen with the
                        // stored id; at 150 the loading layer stays until the mtOrder event.
                        if (it != 150) {
                            binding.llLoading.visibility = View.GONE
                            navi(R.id.expressTravelFragment, bundleOf("orderId" to id))
                        }
                    } else {
                        binding.llLoading.visibility = View.GONE
                        navi(R.id.expressTravelFragment, bundleOf("orderId" to id))
                    }
                }, {
                    // A failed status query only hides the loading layer, with no toast.
                    binding.llLoading.visibility = View.GONE
                })
            }
            taxiGrabOrderState.observe(this@ReservationFormFragment) {
                parseState(it, {
                    // Taxi grabs navigate with the returned value as the order id, with no status
                    // check or list refresh.
                    navi(R.id.expressTravelFragment, bundleOf("orderId" to it))
                }, {
                    Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
        }
    }


}
