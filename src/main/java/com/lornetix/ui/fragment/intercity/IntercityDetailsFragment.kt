/*
 * Shows one intercity trip for a driver: a map with one marker per passenger order, and a
 * horizontal, page-snapping card list kept in step with those markers. Action buttons change their
 * label and target with the orders' status codes. initialize wires the buttons, map and socket
 * listener, while observerData sends each view-model result through parseState to handler objects
 * built with this fragment. The order detail is fetched again on needRefreshData, on any socket
 * message with a body, and on a "pay_result" event of 200, which onActivityResult itself posts
 * after a successful payment. The selection state (currentSelectedMarker, checkItemPos,
 * isOverviewMarkerView) is shared by the map's marker-click handler and the list's page listener.
 */
package com.lornetix.ui.fragment.intercity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.getScreenHeight
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentIntercityDetailsBinding
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.setSpaceItemSpacing
import com.lornetix.ext.sendEvent
import com.lornetix.ext.speak
import com.lornetix.ext.stampToHour
import com.lornetix.ext.swapToLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.IntercityTravelAdapter
import com.lornetix.viewmodel.IntercityViewModel
import com.lornetix.widget.RecyclerViewPageChangeListenerHelper
import com.quabenix.map.manager.MapManager
import com.quabenix.map.startNavigationMap
import com.quabenix.map.toLatLng
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.topPadding
import unnamed.showPaymentDialog

/**
 * The fragment registers itself as an order-message listener in initialize and removes itself in
 * onDestroy, so socket messages only reach it between those two calls.
 */
class IntercityDetailsFragment :
    AppFragment<FragmentIntercityDetailsBinding, IntercityViewModel>(), OrderMessageListener {

    /**
     * This is assigned in initMap, which initialize runs before any click handler is set. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mapManager: MapManager

    /**
     * Each argument is read once, on first use. orderId may be null and is passed on as is, while
     * routeId falls back to an empty string.
     */
    val orderId by lazy { arguments?.getString("orderId") }
    private val startFence by lazy { arguments?.getString("startFence") }
    private val endFence by lazy { arguments?.getString("endFence") }
    private val routeId by lazy { arguments?.getString("routeId") ?: "" }
    private val orangeColor by lazy { Color.parseColor("#FF8A00") }
    private val redColor by lazy { Color.parseColor("#FF4D4F") }

    /**
     * This stays true only until the first markerClick. That first selection recolours the marker
     * but skips the camera move, so the overview framed in drawMarker stays in view.
     */
    private var isOverviewMarkerView = true
    private var currentSelectedMarker: Marker? = null
    /**
     * This is the card index last selected in the list. drawMarker selects this index again after
     * drawing, so the selection carries over only while the order list keeps its order.
     */
    private var checkItemPos = 0
    var intercityTravelAdapter: IntercityTravelAdapter? = null
    var childOrderIds: MutableList<String>? = null
    /**
     * These are the ids of orders whose status lies in 201..300 inclusive; updateUI hands them to
     * TrackManager.
     */
    private var childOrderIdPoint: MutableList<String>? = null
    var userPhone: String? = null

    override fun initialize() {
        initToolbar()
        initPageRecyclerView()
        initMap()

        MessageManager.instance.addOrderListener(this)

        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment)
        }

        binding.btnLocation.notFastClick {
            mapManager.moveToPoint(appViewModel.myLocationLatLng, false)
        }

        // The icon is picked from the state before the flip. With traffic on, the button shows the
        // "off" icon and the map then turns traffic off.
        binding.btnCondition.notFastClick {
            if (mapManager.map.isTrafficEnabled) {
                binding.btnCondition.imageResource = R.mipmap.ic_condition_off
            } else {
                binding.btnCondition.imageResource = R.mipmap.ic_condition_on
            }
            mapManager.map.isTrafficEnabled = !mapManager.map.isTrafficEnabled
        }

        // This observer is bound to the fragment's lifecycle. Only 200, which onActivityResult
        // posts on success, triggers a refetch; 400 is ignored.
        LiveEventBus.get("pay_result", Int::class.javaObjectType).observe(this) {
            if (it == 200) {
                viewModel.intercityDriverOrderDetail(orderId)
            }
        }
    }

    override fun needRefreshData() {
        viewModel.intercityDriverOrderDetail(orderId)
    }

    override fun observerData() {
        viewModel.getHealthyStatusInfo.observe(this) {
            parseState(it, HealthyStatusHandler(this), ObserverDataErrorToast(this))
        }

        viewModel.intercityOrderListInfo.observe(this) {
            parseState(it, IntercityOrdersObserver(this))
        }

        // The number is dialled at once: the one the call request returns, else the stored one.
        viewModel.orderCallInfo.observe(this) {
            parseState(it, PhoneCallObserver(this), PhoneCallErrorObserver(this))
        }

        viewModel.intercityStartTravelState.observe(this) {
            parseState(it, RecordingStartObserver(this), RecordingStartErrorObserver(this))
        }

        viewModel.intercityCancelOrderState.observe(this) {
            parseState(it, RecordingStopObserver(this), RecordingStopErrorObserver(this))
        }
    }

    /**
     * The action bar is derived from status counts. Example: statuses [200, 310, 400] give
     * finished=1 and accept=1, so the tip and an orange button are shown, btnRest is hidden and
     * tvCount shows 3. Statuses [400, 410] show a red button and btnRest, plus the fixed count
     * text. An empty list shows a red button and a count of 0. Statuses [210] give accept=0 and
     * finished=0, which hides the tip and the button.
     */
    fun updateUI(info: List<OrderInfo>) {
        childOrderIds = info.mapNotNull { it.id }.toMutableList()
        childOrderIdPoint = info.filter { it.orderStatus in 201..300 }
            .mapNotNull { it.id }.toMutableList()
        if (childOrderIdPoint != null) {
            TrackManager.updateOrder(childOrderIdPoint!!)
        }

        val finishedCount = info.count { it.orderStatus >= 400 }
        val acceptCount = info.count { it.orderStatus == 200 }

        val updateUI = info.isEmpty() || finishedCount == info.size || acceptCount > 0
        binding.run {
            layoutTip.visibility = if (updateUI) View.VISIBLE else View.GONE
            btnChangeOrder.visibility = if (updateUI) View.VISIBLE else View.GONE
            btnRest.visibility = if (info.isNotEmpty() && finishedCount == info.size)
                View.VISIBLE else View.GONE
            btnChangeOrder.text = when {
                info.isEmpty() -> {
                    btnChangeOrder.setBackgroundColor(redColor)
                    "结束报班"
                }
                finishedCount == info.size -> {
                    btnChangeOrder.setBackgroundColor(redColor)
                    "重新报班"
                }
                else -> {
                    btnChangeOrder.setBackgroundColor(orangeColor)
                    "开始行程"
                }
            }

            // The click handler is set again on each update. It compares against the label chosen
            // just above, so any label but the orange one cancels the whole order.
            btnChangeOrder.notFastClick {
                if (btnChangeOrder.text == "开始行程") {
                    // The health-status result comes back through the getHealthyStatusInfo
                    // observer set up in observerData.
                    viewModel.getHealthyStatus("2")
                } else {
                    viewModel.intercityCancelOrder(orderId)
                }
            }

            btnRest.notFastClick {
                viewModel.intercityCancelOrder(orderId)
            }

            // The empty case and the not-all-finished case build the same count string. Only a
            // non-empty list with every order at 400 or above replaces it with fixed text.
            tvCount.text = if (info.isEmpty()) {
                String.format(getString(R.string.intercity_order_count), info.size)
            } else {
                if (finishedCount == info.size) {
                    "行程已结束"
                } else {
                    String.format(getString(R.string.intercity_order_count), info.size)
                }
            }
        }
    }

    /**
     * The action depends on the order's status. 210 requests passenger pickup. 300 opens the bill
     * screen with the driver fee. 310 ends the trip if tradeStatus is 1, otherwise it shows the
     * payment dialog when payType is 2. Any other status does nothing.
     */
    fun changeOrder(info: OrderInfo) {
        when (info.orderStatus) {
            210 -> {
                viewModel.intercityReceivePassenger(info.id)
                // The observer is bound to this order, so the one of an earlier tap is removed
                // first and each result is told once, for its own passenger.
                viewModel.intercityReceivePassengerState.removeObservers(this)
                viewModel.intercityReceivePassengerState.observe(this) {
                    parseState(it, ChangeOrderAcceptedSpeaker(info, this), ChangeOrderAcceptErrorToast(this))
                }
            }
            300 -> {
                navi(
                    R.id.intercityBillFragment,
                    bundleOf("orderId" to info.id, "driverFee" to info.driverFee)
                )
            }
            310 -> {
                if (info.tradeStatus == 1) {
                    viewModel.intercityEndTravel(info.id)
                    // Same pattern as the 210 branch: one observer, for this order.
                    viewModel.intercityEndTravelState.removeObservers(this)
                    viewModel.intercityEndTravelState.observe(this) {
                        parseState(it, ChangeOrderCompletedSpeaker(info, this), ChangeOrderCompleteErrorToast(this))
                    }
                } else if (info.payType == 2) {
                    showPaymentDialog(info)
                }
            }
        }
    }

    private fun initToolbar() {
        binding.run {
            // The toolbar is padded by the status-bar height so its content sits below the
            // immersive status bar.
            layoutToolbar.topPadding = ImmersionBar.getStatusBarHeight(mActivity)
            tvTitle.text = "报班行程"
            // The subtitle is shown if either fence argument is non-empty.
            tvSubtitle.visibility =
                if (startFence.isNotNullAndEmpty() || endFence.isNotNullAndEmpty())
                    View.VISIBLE else View.GONE
            tvSubtitle.text = "$startFence - $endFence"
            btnUp.notFastClick {
                naviPopUpTo(R.id.intercityDriverFragment)
            }
            // The up button and system back both pop to intercityDriverFragment. The back callback
            // is tied to this fragment's lifecycle and is dropped with it.
            requireActivity().onBackPressedDispatcher.addCallback(this@IntercityDetailsFragment) {
                naviPopUpTo(R.id.intercityDriverFragment)
            }
            binding.btnService.notFastClick {
                serviceTelPhone(routeId, ToolbarPhoneCallback(this@IntercityDetailsFragment))
            }
        }
    }

    private fun initPageRecyclerView() {
        binding.rvIntercityTravel.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        // The snap helper settles each swipe on a single card.
        // RecyclerViewPageChangeListenerHelper uses it to report the settled position to
        // onPageSelected.
        val pageSnapHelper = PagerSnapHelper()
        pageSnapHelper.attachToRecyclerView(binding.rvIntercityTravel)
        binding.rvIntercityTravel.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                pageSnapHelper, object :
                    RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // A page change selects the matching marker, and a marker tap scrolls the
                        // list (see initMap), which keeps the two views in step in both
                        // directions.
                        checkItemPos = position
                        markerClick(position)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {

                    }
                })
        )
        binding.rvIntercityTravel.setSpaceItemSpacing(requireActivity().dip(6))
    }

    private fun initMap() {

        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // moveToPoint targets land at this centre point rather than the screen centre. For
        // example, a 1080×2340 screen at 3x density gives (540, 1170 − 240) = (540, 930).
        mapManager.map.setPointToCenter(
            mActivity.getScreenWidth() / 2,
            mActivity.getScreenHeight() / 2 - mActivity.dip(80)
        )

        val mapOptions = MapManager.Options().apply {
            isMoveToLastPoint = false
            onMyLocationChange {

            }
            // Returning true consumes the click in every case. Markers that are not in
            // mapMarkerViews are ignored.
            onMarkerClick { marker ->
                if (!mapManager.mapMarkerViews.contains(marker)) {
                    return@onMarkerClick true
                }
                // The tapped marker is redrawn as selected. The previous selection is redrawn as
                // unselected unless it has the same id, and then the new one is recorded.
                val changeMarker = changeMarker(marker)
                resetMarker(changeMarker?.id)
                currentSelectedMarker = changeMarker
                mapManager.moveToPoint(marker.position, false)
                // This relies on mapMarkerViews being in the same order as the list's items, so a
                // marker's index is also its card position.
                val index = mapManager.mapMarkerViews.indexOf(marker)
                binding.rvIntercityTravel.smoothScrollToPosition(index)
                true
            }
        }
        mapManager.initMap(mapOptions)
    }

    /**
     * Each order gets a marker at its start point, anchored at the bottom centre. Its title and
     * label combine the start and end hours with the passenger name, and changeMarker and
     * resetMarker reuse that title.
     */
    fun drawMarker(list: List<OrderInfo>) {
        list.forEach {
            val position = it.startPoint.swapToLatLng()
            val time =
                "${it.startPretime.stampToHour()} - ${it.endPretime.stampToHour()}\n${it.userName}"
            // The view is inflated without a parent because it is only rendered into a bitmap by
            // fromView.
            val view =
                LayoutInflater.from(context).inflate(com.quabenix.map.R.layout.marker_check_view, null)
            view?.find<TextView>(R.id.tv_marker_content)?.text = time

            val option = MarkerOptions()
                .position(position)
                .title(time)
                .anchor(0.5F, 1F)
                .icon(BitmapDescriptorFactory.fromView(view))
            val drawMarker = mapManager.map.addMarker(option)
            mapManager.addMarkerView(drawMarker!!)
        }
        // After all markers are added, the delayed block frames them all, then reselects and
        // scrolls to checkItemPos. On the first run markerClick only recolours, so the framing is
        // kept.
        delay(200) {
            mapManager.overviewMarkerView()
            markerClick(checkItemPos)
            binding.rvIntercityTravel.smoothScrollToPosition(checkItemPos)
        }
    }

    private fun markerClick(itemPosition: Int) {
        // An index past the last marker is ignored. For example, 3 markers and position 3 give 3 −
        // 1 < 3, so the method returns.
        if (mapManager.mapMarkerViews.isNullOrEmpty()) return
        if (mapManager.mapMarkerViews.size - 1 < itemPosition) return
        val marker = mapManager.mapMarkerViews[itemPosition]
        marker ?: return
        val pair = changeMarker(marker)
        resetMarker(pair?.id)
        currentSelectedMarker = pair
        if (isOverviewMarkerView) {
            isOverviewMarkerView = false
        } else {
            mapManager.moveToPoint(marker.position, false)
        }
    }

    private fun changeMarker(marker: Marker?): Marker? {
        // The old icon is recycled before a new one is set. The selected icon uses the red
        // background, the checked arrow and the marker's own title. A null marker yields null.
        marker?.options?.icon?.recycle()
        val view =
            LayoutInflater.from(context).inflate(com.quabenix.map.R.layout.marker_check_view, null)
        val tvContent = view?.find<TextView>(R.id.tv_marker_content)
        tvContent?.text = marker?.title
        tvContent?.backgroundResource = com.quabenix.map.R.drawable.shape_red
        val imageView = view?.find<ImageView>(R.id.iv_arrow)
        imageView?.imageResource = com.quabenix.map.R.drawable.ic_checked_more
        marker?.setIcon(BitmapDescriptorFactory.fromView(view))
        return marker
    }

    private fun resetMarker(curMarkerId: String?) {
        currentSelectedMarker?.apply {
            // Nothing is redrawn when no marker is selected yet or when the ids match, so the
            // selected icon is not overwritten by the unselected one.
            if (TextUtils.equals(curMarkerId, currentSelectedMarker?.id ?: "")) {
                return
            }
            // The previous marker's icon is recycled and replaced with the blue, unchecked version
            // carrying the same title.
            options.icon.recycle()
            val view =
                LayoutInflater.from(context).inflate(
                    com.quabenix.map.R.layout.marker_check_view,
                    null
                )
            val tvContent = view?.find<TextView>(R.id.tv_marker_content)
            tvContent?.text = currentSelectedMarker?.title
            tvContent?.backgroundResource = com.quabenix.map.R.drawable.shape_blue
            view?.find<ImageView>(R.id.iv_arrow)?.imageResource =
                com.quabenix.map.R.drawable.ic_unchecked_more
            currentSelectedMarker?.setIcon(
                BitmapDescriptorFactory.fromView(view)
            )
        }
    }

    /**
     * position must be a valid index into data. Statuses below 300 navigate to the pickup point,
     * and all others to the drop-off. The origin is the "lastLocation" string stored in MMKV, and
     * the call runs on the application context.
     */
    fun navigationMap(data: List<OrderInfo>, position: Int) {
        if (data[position].orderStatus < 300) {
            requireContext().applicationContext.startNavigationMap(
                "当前位置",
                mmkvDecodeString("lastLocation").toLatLng(),
                data[position].startLocation,
                data[position].startPoint.swapToLatLng()
            )
        } else {
            requireContext().applicationContext.startNavigationMap(
                "当前位置",
                mmkvDecodeString("lastLocation").toLatLng(),
                data[position].endLocation,
                data[position].endPoint.swapToLatLng()
            )
        }
    }


    override fun onMessageReceived(msg: Message?) {
        // Any message with a body triggers a refetch. Its info text is spoken only when it is
        // non-empty.
        if (msg?.body != null) {
            viewModel.intercityDriverOrderDetail(orderId)
            if (msg.body?.info.isNotNullAndEmpty()) {
                speak(msg.body?.info!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this removal, MessageManager would keep a reference to the destroyed fragment
        // and keep calling it.
        MessageManager.instance.removeOrderListener(this)
    }

    /**
     * A null or empty "pay_result" extra does nothing. Otherwise a toast is shown, and 200 is
     * posted for "success" or 400 for anything else. The observer set in initialize refreshes the
     * order only on 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val payRexult = data?.extras?.getString("pay_result")
        if (!payRexult.isNullOrEmpty()) {
            when (payRexult) {
                "success" -> {
                    "支付成功"
                }
                "fail" -> {
                    "支付失败"
                }
                "cancel" -> {
                    "取消支付"
                }
                else -> {
                    "支付异常,请联系客服"
                }
            }.let {
                Toast.makeText(
                    requireActivity(),
                    it,
                    Toast.LENGTH_SHORT
                ).show()
                if (payRexult.equals("success", true)) {
                    sendEvent("pay_result", 200)
                } else sendEvent("pay_result", 400)
            }
        }
    }
}
