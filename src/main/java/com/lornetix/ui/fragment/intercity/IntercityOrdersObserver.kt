/*
 * Reacts to each new intercity order list by resetting the fragment's map, redrawing its markers,
 * dropping tracking for orders in certain statuses, and filling the order RecyclerView. The
 * adapter is stored on the fragment and built only on the first call. Later calls just swap its
 * data, so the click handlers read the adapter's current data at click time. Phone clicks save
 * userPhone on the fragment before asking the view model, and the phone observers fall back to
 * that saved value.
 */
package com.lornetix.ui.fragment.intercity

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.databinding.FragmentIntercityDetailsBinding
import com.lornetix.ext.navi
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.ui.adapter.IntercityTravelAdapter
import com.lornetix.ui.dialog.InterCityPhoneDialog

internal class IntercityOrdersObserver(
    private val fragment: IntercityDetailsFragment
) : (List<OrderInfo>?) -> Unit {

    override fun invoke(list: List<OrderInfo>?) {
        // A null or empty list recenters the map on the device location. The clearing below still
        // runs, so no old markers stay.
        if (list.isNullOrEmpty()) {
            fragment.mapManager.moveToPoint(appViewModel.myLocationLatLng, false)
        }
        // Both the map and the cached marker views are cleared before drawMarker runs, so markers
        // from the previous list are neither left behind nor doubled.
        fragment.mapManager.map.clear()
        fragment.mapManager.mapMarkerViews.clear()
        list?.let {
            fragment.updateUI(it)
            fragment.drawMarker(it)
            // Orders with status 400 or 500 are removed from TrackManager. Orders in every other
            // status are left tracked.
            it.forEach { order ->
                if (order.orderStatus == 400 || order.orderStatus == 500) {
                    TrackManager.removeOrder(order.id)
                }
            }
        }
        // The click listener is attached only here, when the adapter is created, so it must look
        // up data by position rather than keep a reference to this particular list.
        if (fragment.intercityTravelAdapter == null) {
            fragment.intercityTravelAdapter = IntercityTravelAdapter(list?.toMutableList()).apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.btn_phone -> {
                            // For order type 3, a dialog opens over the order's contacts, using an
                            // empty list if there are none. Its positive and cancel actions are
                            // wired to PassengerFirstContactCall and PassengerSecondContactCall.
                            // Every other type requests a call to the passenger phone through the
                            // view model.
                            when (data[position].orderType) {
                                3 -> {
                                    InterCityPhoneDialog
                                        .newInstance(data[position].orderContactsList.orEmpty())
                                        .onPositive(PassengerFirstContactCall(this@apply, position, fragment))
                                        .onCancel(PassengerSecondContactCall(this@apply, position, fragment))
                                        .show(fragment.childFragmentManager)
                                }
                                else -> {
                                    // Saved before the request so that PhoneCallObserver and
                                    // PhoneCallErrorObserver can dial this number when no number
                                    // comes back or the request fails.
                                    fragment.userPhone = data[position].userPhone
                                    fragment.viewModel.orderCall(
                                        data[position].id,
                                        data[position].userPhone
                                    )
                                }
                            }
                        }
                        R.id.btn_navi -> {
                            fragment.navigationMap(data, position)
                        }
                        R.id.btn_next -> {
                            fragment.changeOrder(data[position])
                        }
                        R.id.btn_more -> {
                            // contactsPhone is null when the order has no orderContacts, and title
                            // is always the same fixed string.
                            val bundle = bundleOf(
                                "startLocation" to data[position].startLocation,
                                "endLocation" to data[position].endLocation,
                                "isProxy" to data[position].isProxy,
                                "contactsPhone" to data[position].orderContacts?.contactsPhone,
                                "userName" to data[position].userName,
                                "driverFee" to data[position].driverFee,
                                "userPhone" to data[position].userPhone,
                                "startPretime" to data[position].startPretime,
                                "endPretime" to data[position].endPretime,
                                "remark" to data[position].remark,
                                "orderId" to data[position].id,
                                "orderType" to data[position].orderType,
                                "passengerNum" to data[position].passengerNum,
                                "goodsNum" to data[position].goodsNum,
                                "orderStatus" to data[position].orderStatus,
                                "tradeStatus" to data[position].tradeStatus,
                                "routeId" to data[position].routeId,
                                "businessId" to data[position].businessId,
                                "title" to "更多操作"
                            )
                            fragment.navi(R.id.intercityOrderDetailsFragment, bundle)
                        }
                    }
                }
                (fragment.binding as FragmentIntercityDetailsBinding).rvIntercityTravel.adapter = this
                setEmptyView(R.layout.item_not_intercity_order)
            }
        } else {
            // Later calls replace the adapter's data and reassign the same adapter instance to the
            // current binding's RecyclerView.
            fragment.intercityTravelAdapter?.setList(list)
            (fragment.binding as FragmentIntercityDetailsBinding).rvIntercityTravel.adapter =
                fragment.intercityTravelAdapter
        }
    }

}
