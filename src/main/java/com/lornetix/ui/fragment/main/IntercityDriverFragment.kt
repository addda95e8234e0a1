/*
 * Drives the intercity driver home screen, which shows today's earnings and the driver's current
 * unfinished order, and routes taps to the other screens. Button handlers are set up in
 * initialize, and a Handler loop refreshes today's balance every minute. View-model results arrive
 * through the observers registered in observerData and update the views, the adapter and the
 * isBusCode flag. The click handlers and socket messages then read that flag and adapter. Starting
 * work, opening an order, or showing the ride code all depend on location and audio permissions,
 * or on an unfinished order existing.
 */
package com.lornetix.ui.fragment.main

import android.Manifest
import android.os.Build
import android.os.Handler
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.widget.utils.AnimationState
import com.teltedor.common.widget.utils.showHideAnimation
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentIntercityDriverBinding
import com.lornetix.ext.formatMoney
import com.lornetix.ext.formatTime
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.manager.TrackManager
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.IntercityUnOrderAdapter
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick

class IntercityDriverFragment : AppFragment<FragmentIntercityDriverBinding, MainViewModel>(), OrderMessageListener {

    /**
     * Makes sure the permission prompt triggered by an unfinished order runs at most once for this
     * fragment instance.
     */
    private var hasTipLocation = false
    private var unIntercityAdapter: IntercityUnOrderAdapter? = null
    /**
     * Starts true, so the ride-code button works before the first unfinished-order result arrives;
     * after that the observer keeps it in step with whether an order exists.
     */
    private var isBusCode = true
    var handler = Handler()
    /**
     * Re-posts itself after each run, so today's balance is fetched every 60 seconds until
     * onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.driverBalanceToday()
            handler.postDelayed(this, 60000)
        }
    }

    override fun initialize() {
        // Removing the callback first means a second initialize call does not start a second
        // parallel refresh loop.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 60000)
        binding.tvAppName.text = "示例打车"
        initIntercityAdapter()
        binding.btnMenu.notFastClick {
            findNavController().navigate(R.id.action_intercityDriverFragment_to_userFragment)
        }
        binding.btnBusCode.notFastClick {
            if (isBusCode) {
                navi(R.id.busCodeFragment)
            } else {
                Toast.makeText(requireActivity(), "请先报班后，再出示乘车码", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnOrder.notFastClick {
            navi(R.id.travelOrderFragment)
        }
        binding.btnIncome.notFastClick {
            navi(R.id.walletFragment)
        }
        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment)
        }
        binding.btnWorkStatus.notFastClick {
            // requestRequiredPermissions 方法请求权限是否同意，同意则返回true
            requestRequiredPermissions {
                if (it) navi(R.id.intercityForWorkFragment)
            }
        }
        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }
        // The background-location hint is shown only once fine location has been granted, because
        // background access is requested on top of it.
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            showBackgroundLocationTips()
        }
    }

    private fun showBackgroundLocationTips() {
        // Separate background-location permission exists only from Android Q, so older versions
        // never see the hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            binding.tipsBackgroundLocation.isVisible = true
            binding.btnBackgroundLocation.onClick {
                // The hint is hidden after returning from the permission settings screen, whatever
                // the driver chose there.
                XXPermissions.startPermissionActivity(this@IntercityDriverFragment, Permission.ACCESS_BACKGROUND_LOCATION) {
                    binding.tipsBackgroundLocation.isVisible = false
                }
            }
        }
    }

    // 先请求定位权限，通过后再请求录音权限，结果回调给 action
    private fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        // If location is not fully granted, action is never invoked, so callers get neither true
        // nor false.
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { _, all ->
            if (all) {
                showBackgroundLocationTips()
                TrackManager.startLocation()
                requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO), object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant, where all is false, also leaves action uncalled; only a
                        // denial reports false.
                        if (all) action(true)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        action(false)
                    }
                })
            }
        }
    }

    /**
     * Each call feeds one of the observers below: the earnings panel, the message icon and the
     * unfinished order.
     */
    override fun needRefreshData() {
        viewModel.driverBalanceToday()
        viewModel.homeNoticeUnread()
        viewModel.intercityQueryUnOrder()
    }

    override fun lazyLoadData() {
        viewModel.userInfo()
        viewModel.payChannel()
    }

    override fun observerData() {
        // Registered here and removed in onDestroy, so socket order events reach onMessageReceived
        // for the whole life of the fragment.
        MessageManager.instance.addOrderListener(this)
        viewModel.homeNoticeUnreadInfo.observe(this) {
            parseState(it, {
                if (it == true){
                    binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
                }else{
                    binding.btnMessage.setImageResource(R.mipmap.ic_message)
                }
            })
        }
        viewModel.driverBalanceTodayInfo.observe(this) {
            parseState(it, {
                val money = it?.fee.formatMoney()
                binding.tvCount.text = it?.orderCount

                val moneyText = SpannableString(money)
                // Enlarges everything except the last three characters; for example "12.50" has
                // length 5, so "12" is drawn at 1.4 times size.
                moneyText.setSpan(RelativeSizeSpan(1.4f), 0, money.length - 3, 0)
                binding.tvStatement.text = moneyText

                val totalX = it?.time ?: 0L
                // Converts the total to hours with one decimal part; for example 5400 gives
                // 5400/60/60 = 1 plus (90 % 60)/60 = 0.5, so "1.5" before formatTime.
                val time = (totalX / 60 / 60 + (totalX / 60 % 60) / 60.0f).toString().formatTime()
                val timeText = SpannableString(time)
                // Enlarges all but the last two characters of the formatted duration.
                timeText.setSpan(RelativeSizeSpan(1.4f), 0, time.length - 2, 0)
                binding.tvDuration.text = timeText
            })
        }
        viewModel.intercityUnFinishOrderInfo.observe(this) {
            parseState(it, {
                // Either the start-work button or the working label is visible, never both.
                binding.btnWorkStatus.visibility = if (it == null) View.VISIBLE else View.GONE
                binding.tvWorking.visibility = if (it != null) View.VISIBLE else View.GONE
                isBusCode = it != null
                if (it == null) {
                    if (binding.lavWorkStatus.isAnimating) {
                        binding.lavWorkStatus.cancelAnimation()
                        binding.lavWorkStatus.isGone = true
                    }
                    // Emptying the list also makes openIntercityPage return early, so item clicks
                    // and socket events do nothing without an order.
                    unIntercityAdapter?.data?.clear()
                    unIntercityAdapter?.notifyDataSetChanged()
                } else {
                    // Checking isAnimating keeps repeated results from restarting the animation;
                    // the listening flag is set only when the animation starts.
                    if (!binding.lavWorkStatus.isAnimating) {
                        binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
                        binding.lavWorkStatus.playAnimation()
                        DriverApp.listeningOrder = true
                    }
                    // The adapter always holds at most this single unfinished order.
                    unIntercityAdapter?.setList(mutableListOf(it))
                    binding.rvOrder.adapter = unIntercityAdapter
                    if (!hasTipLocation) {
                        hasTipLocation = true
                        requestRequiredPermissions { }
                    }
                    // A null status makes the range check false. A status from 201 to 399 passes
                    // the order ids to tracking, and null ids end the callback early.
                    if (it.orderStatus?.toInt() in 201..399) {
                        TrackManager.updateOrder(it.orderIds ?: return@parseState)
                    }
                }
            })
        }
    }

    private fun initIntercityAdapter() {
        unIntercityAdapter = IntercityUnOrderAdapter(mutableListOf()).also {
            it.setOnItemClickListener { _, _, _ ->
                requestRequiredPermissions { if (it) openIntercityPage() }
            }
        }
    }

    private fun openIntercityPage() {
        // Only the first adapter item is used, matching the single-order list set by the observer.
        val data = unIntercityAdapter?.data
        if (data.isNullOrEmpty()) return
        navi(
            R.id.intercityDetailsFragment, bundleOf(
                "orderId" to data[0].id,
                "startFence" to data[0].startFenceName,
                "endFence" to data[0].endFenceName,
                "routeId" to data[0].routeId
            )
        )
    }

    override fun onMessageReceived(msg: Message?) {
        // Events are ignored unless this screen is the current navigation destination, which
        // avoids navigating from another screen.
        if (findNavController().currentDestination?.label != "IntercityDriverFragment") return
        when (msg?.event) {
            100 -> {
                // Event 100 loads express order details; event 200 announces the message text, or
                // a default prompt, and then opens the current order.
                viewModel.expressOrderDetail(msg?.body?.orderId)
            }
            200 -> {
                speak(msg?.body?.info ?: "您有新的订单，请及时查看")
                openIntercityPage()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering and stopping the refresh loop here ends both background callbacks that
        // reference this fragment.
        super.onDestroy()
        MessageManager.instance.removeOrderListener(this)
        handler.removeCallbacks(runnable)
    }

}
