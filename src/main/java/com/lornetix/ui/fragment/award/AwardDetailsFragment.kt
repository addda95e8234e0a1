/*
 * Shows the details of one driver award activity. initialize reads the activity id and type from
 * the fragment arguments. With no id it shows a placeholder; with an id it asks HelpViewModel for
 * the sharing info and the activity details. observerData reacts to both LiveData results: the
 * details result fills the shared header and buttons, then picks one of four layout routines by
 * activeType ("0" to "3"), which toggle sections, fill the adapters and build styled text. For
 * type "3", initMap runs before duration because duration draws fence polygons through mapManager.
 */
package com.lornetix.ui.fragment.award

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.stampToDate
import com.lornetix.model.NewAwardModel
import com.lornetix.ui.adapter.AwardProgressAdapter
import com.lornetix.ui.adapter.AwardRewardsAdapter
import com.lornetix.ui.dialog.AwardCodeDialog
import com.lornetix.util.Caches
import com.lornetix.util.ShareUtils
import com.lornetix.viewmodel.HelpViewModel
import com.quabenix.map.manager.MapManager
import org.jetbrains.anko.append

/**
 * The binding and viewModel come from AppFragment, which calls initialize and observerData; the
 * code here relies on both being set before either runs.
 */
class AwardDetailsFragment :
    AppFragment<FragmentAwardDetailsBinding, HelpViewModel>() {

    /**
     * Read lazily from the arguments Bundle, so it is null when the caller passed no "activeId";
     * that null decides which branch initialize takes.
     */
    internal val activeId by lazy { arguments?.getString("activeId") }
    /**
     * Chooses the layout routine in observerData; the routines for types "1" to "3" unwrap it with
     * !!.
     */
    internal val activeType by lazy { arguments?.getString("activeType") }
    /**
     * Only the text "noshow" matters: driverAward hides the history button for it.
     */
    private val show by lazy { arguments?.getString("show") }

    /**
     * Assigned only in initMap, which runs only for activeType "3"; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapManager: MapManager

    /**
     * Replaced by a new instance on each call to awardProgressAdapter(type), so it holds the
     * adapter bound to rvProgress most recently.
     */
    var awardProgressAdapter: AwardProgressAdapter? = null
    /**
     * Created once in initialize; driverAward fills it with the invited drivers list.
     */
    var awardRewardsAdapter: AwardRewardsAdapter? = null

    /**
     * The rewards adapter is attached before any data arrives, so later setList calls in
     * driverAward have a target.
     */
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "活动详情")
        awardRewardsAdapter()

        binding.btnHistory.notFastClick {
            navi(R.id.historicalActivitiesFragment)
        }

        // With an id, the scroll view is shown and the two requests are sent. A missing activeType
        // is sent as the text "null", because toString on a null String? yields that.
        if (activeId != null) {
            binding.scrollView.visibility = View.VISIBLE
            binding.inView.rlItem.visibility = View.GONE

            viewModel.getDriverSharing()
            viewModel.getDriverActiveDetails(activeId.toString(), activeType.toString())
        } else {
            // Without an id only the placeholder item is shown, and the history button appears
            // only for type "0".
            binding.btnHistory.visibility = if (activeType == "0") View.VISIBLE else View.GONE
            binding.scrollView.visibility = View.GONE
            binding.inView.rlItem.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a fresh adapter around an empty list, passing the activity type, and attaches it to
     * rvProgress; the caller fills it afterwards with setList.
     */
    private fun awardProgressAdapter(type: String) {
        awardProgressAdapter = AwardProgressAdapter(mutableListOf(), type)
        binding.rvProgress.adapter = awardProgressAdapter
        awardProgressAdapter!!.setOnItemChildClickListener { _, _, _ ->
        }
    }

    /**
     * Child clicks are registered with an empty handler, so tapping item children does nothing
     * here.
     */
    private fun awardRewardsAdapter() {
        awardRewardsAdapter =
            AwardRewardsAdapter(mutableListOf()).apply {
                this.setOnItemChildClickListener { _, _, _ ->
                }
            }
        binding.rvRewards.adapter = awardRewardsAdapter
    }

    override fun observerData() {

        // The share link embeds the cached user id twice and the current activeId. The click
        // handler is set inside the success callback, so tvShare shares nothing until the sharing
        // info has loaded.
        viewModel.getDriverSharingInfo.observe(this) {
            parseState(this, it, onSuccess = { share ->
                val codeUrl = "https://web.taxi.example/#/pages/login/login?userId=${Caches.userId}&phoneType=2&tenantId=50&recommendDriverId=${Caches.userId}&activeId=$activeId"

                println("codeUrl:${codeUrl}")

                binding.tvShare.notFastClick {
                    // Sharing needs an image; without shareImg the user gets a toast asking to
                    // check the configured image, and nothing is shared.
                    if (share?.shareImg != null) {
                        ShareUtils.getInstance(mActivity)
                            .urlShare(
                                codeUrl,
                                share?.shareTitle.toString(),
                                share?.shareDesc.toString(),
                                share?.shareImg
                            )
                    } else {
                        Toast.makeText(requireActivity(), "请检查配置图片", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
        }

        // Each successful result re-fills the header and re-registers the button handlers, then
        // picks the layout by the argument activeType, not by the model's own activeType.
        viewModel.getDriverActiveDetailsInfo.observe(this) {
            parseState(this, it, onSuccess = { model ->

                binding.tvActiveTitle.text = model?.activeName
                binding.tvActiveStime.text = "开始时间：${model?.let { m -> stampToDate(m.beginTime) }}"
                binding.tvActiveEtime.text = "结束时间：${model?.let { m -> stampToDate(m.endTime) }}"

                binding.tvActiveAddress.text = "活动地点：${model?.activeCity}"
                binding.tvActiveId.text = "活动编号：${model?.activeId}"

                binding.btnOrder.notFastClick {

                    // Passes the activity id, type and begin and end stamps as strings to the
                    // order record screen; a missing model makes every value null.
                    val bundle = bundleOf(
                        "activeId" to model?.activeId,
                        "activeStartTime" to model?.beginTime?.toString(),
                        "activeStopTime" to model?.endTime?.toString(),
                        "activeType" to model?.activeType
                    )
                    // Leads to the screen that lists this activity's orders.
                    navi(R.id.awardOrderRecordFragment, bundle)
                }

                binding.btnSend.notFastClick {
                    navi(R.id.walletFragment)
                }

                when (activeType) {
                    "0" -> {
                        //"司机邀请奖",
                        driverAward(model)
                    }
                    "1" -> {
                        //打卡有奖-固定时长
                        punching(model)
                    }
                    "2" -> {
                        //首单有奖
                        driverFirst(model)
                    }
                    "3" -> {
                        //打卡有奖-接单时长
                        initMap()
                        // Must follow initMap, since duration adds fence polygons to
                        // mapManager.map.
                        duration(model)
                    }
                }

            }, onError = {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

    }

    /**
     * Shows the map view, sets the shared MapManager.ZOOM_LEVEL before building the manager, and
     * binds the map to this fragment's lifecycle.
     */
    private fun initMap() {

        binding.heatMap.visibility = View.VISIBLE
        MapManager.ZOOM_LEVEL = 12.8F

        // The location and camera callbacks are registered empty, so the map only displays fences.
        mapManager = MapManager(binding.heatMap, savedInstanceState, lifecycle).also {
            val options = MapManager.Options()
            options.onMyLocationChange { myLoc ->

            }
            options.onCameraChangeFinish { pos, finished ->

            }

            it.initMap(options)
            // While a finger is on the map the scroll view may not intercept the touch, so
            // dragging pans the map instead of scrolling the page. ACTION_UP lets the scroll view
            // intercept again.
            it.map.setOnMapTouchListener { p0 ->

                if (p0?.action == MotionEvent.ACTION_UP) {
                    //允许父容器截取Touch事件
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                } else {
                    //禁止父容器截取Touch事件
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }

    /**
     * 司机邀请
     */
    private fun driverAward(info: NewAwardModel?) {
        // Invite layout: shows the invite and rewards sections and hides the progress list, level,
        // details and both action buttons.
        binding.llInfo.visibility = View.VISIBLE
        binding.llRule.visibility = View.VISIBLE
        binding.rvProgress.visibility = View.GONE
        binding.tvLevel.visibility = View.GONE
        binding.llInvite.visibility = View.VISIBLE
        binding.llRewards.visibility = View.VISIBLE
        binding.llDetalis.visibility = View.GONE
        binding.btnHistory.visibility = if (show != "noshow") View.VISIBLE else View.GONE
        binding.btnOrder.visibility = View.GONE
        binding.btnSend.visibility = View.GONE

        binding.tvOrder.text =
            SpannableStringBuilder().apply {
                append("已邀请")
                // Numbers are drawn at 65 px in the highlight colour. A null driverReward or field
                // appears as the text "null", since toString on null yields that.
                append(info?.driverReward?.peopleNum.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                append("人，已获得")
                append(info?.driverReward?.rewardPrice.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                append("元")
            }
        // Each condition goes on its own line; a null list leaves the view empty.
        binding.tvActiveCondition.text = info?.rewardConditions?.joinToString("\n")
        binding.tvActiveSettlement.text =
            SpannableStringBuilder().apply {
                // Every rule but the last gets a trailing newline. Rules containing "*" are drawn
                // in the warning colour and the rest in grey: ["a", "*b"] gives "a\n" grey, then
                // "*b" orange-red.
                if (info?.payRules != null) {
                    info.payRules?.forEachIndexed { index, s ->
                        val s = if (index == info.payRules!!.size-1) s else "$s\n"
                        if (s.contains("*")) {
                            append(s, ForegroundColorSpan(Color.parseColor("#FF4D00")))
                        } else {
                            append(s, ForegroundColorSpan(Color.parseColor("#666666")))
                        }
                    }
                }
            }

        // An empty or missing invited-driver list hides the rewards section instead of showing an
        // empty list.
        if (info?.driveList == null || info.driveList!!.size <= 0) {
            binding.llRewards.visibility = View.GONE
        } else {
            awardRewardsAdapter?.setList(info.driveList)
            binding.llRewards.visibility = View.VISIBLE
        }

        // Opens the invite code dialog in the child fragment manager, so it is tied to this
        // fragment.
        binding.rlCode.notFastClick {
            AwardCodeDialog().show(childFragmentManager)
        }
    }

    /**
     * 司机第一单
     */
    private fun driverFirst(info: NewAwardModel?) {
        // First-order layout: progress list, level and details are shown; invite, rewards and
        // history are hidden.
        binding.llInfo.visibility = View.VISIBLE
        binding.llRule.visibility = View.VISIBLE
        binding.rvProgress.visibility = View.VISIBLE
        binding.tvLevel.visibility = View.VISIBLE
        binding.llInvite.visibility = View.GONE
        binding.llRewards.visibility = View.GONE
        binding.llDetalis.visibility = View.VISIBLE
        binding.btnHistory.visibility = View.GONE

        // The progress adapter must exist before the setList call below, because setList goes
        // through the nullable field.
        awardProgressAdapter(activeType!!)

        binding.tvOrder.text =
            SpannableStringBuilder().apply {
                append("已完成")
                // Shows the completed order count and earned amount. Unlike punching and duration,
                // this text is built even when driverReward is missing, and shows "null" for each
                // number.
                append(info?.driverReward?.orderNum.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                append("单，已获得")
                append(info?.driverReward?.rewardPrice.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                append("元")
            }
        awardProgressAdapter?.setList(info?.rewardList)
        binding.tvActiveCondition.text = info?.rewardConditions?.joinToString("\n")
        binding.tvActiveSettlement.text =
            SpannableStringBuilder().apply {
                // Same rule colouring as driverAward: newline after every rule except the last,
                // orange-red for rules containing "*".
                if (info?.payRules != null) {
                    info.payRules?.forEachIndexed { index, s ->
                        val s = if (index == info.payRules!!.size-1) s else "$s\n"
                        if (s.contains("*")) {
                            append(s, ForegroundColorSpan(Color.parseColor("#FF4D00")))
                        } else {
                            append(s, ForegroundColorSpan(Color.parseColor("#666666")))
                        }
                    }
                }
            }
        // The free-text content of the activity goes in the details section.
        binding.tvActiveDetails.text = info?.activeContent
    }

    /**
     * 打卡有奖-固定时长
     */
    private fun punching(info: NewAwardModel?) {
        // Fixed-duration check-in layout, with the same section visibility as the first-order
        // layout.
        binding.llInfo.visibility = View.VISIBLE
        binding.llRule.visibility = View.VISIBLE
        binding.rvProgress.visibility = View.VISIBLE
        binding.tvLevel.visibility = View.VISIBLE
        binding.llInvite.visibility = View.GONE
        binding.llRewards.visibility = View.GONE
        binding.llDetalis.visibility = View.VISIBLE
        binding.btnHistory.visibility = View.GONE

        awardProgressAdapter(activeType!!)

        // The summary is written only when the reward list is non-empty and driverReward is
        // present; otherwise tvOrder keeps whatever text it already had.
        if ((info!!.rewardList?.size ?: 0) > 0 && info.driverReward != null) {
            binding.tvOrder.text =
                SpannableStringBuilder().apply {
                    append("已完成")
                    append(info.driverReward!!.orderNum.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                    append("单，已获得")
                    append(info.driverReward.rewardPrice.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                    append("元")
                }
        }
        awardProgressAdapter?.setList(info.rewardList)
        binding.tvActiveCondition.text = info.rewardConditions?.joinToString("\n")
        binding.tvActiveSettlement.text =
            SpannableStringBuilder().apply {
                // Same newline and "*" colouring as the other layouts, but payRules is read
                // without a null check here.
                info.payRules.forEachIndexed { index, s ->
                    val s = if (index == info.payRules.size-1) s else "$s\n"
                    if (s.contains("*")) {
                        append(s, ForegroundColorSpan(Color.parseColor("#FF4D00")))
                    } else {
                        append(s, ForegroundColorSpan(Color.parseColor("#666666")))
                    }
                }
            }
        binding.tvActiveDetails.text = info.activeContent
    }

    /**
     * 打卡有奖-接单时长
     */
    private fun duration(info: NewAwardModel?) {
        // Order-time check-in layout, with the same section visibility as the first-order layout,
        // plus the map that initMap has made visible.
        binding.llInfo.visibility = View.VISIBLE
        binding.llRule.visibility = View.VISIBLE
        binding.rvProgress.visibility = View.VISIBLE
        binding.tvLevel.visibility = View.VISIBLE
        binding.llInvite.visibility = View.GONE
        binding.llRewards.visibility = View.GONE
        binding.llDetalis.visibility = View.VISIBLE
        binding.btnHistory.visibility = View.GONE

        awardProgressAdapter(activeType!!)

        // The summary lists the earned amount, the order count and the listening duration in
        // hours, and only appears when the reward list is non-empty and driverReward is present.
        if ((info!!.rewardList?.size ?: 0) > 0 && info.driverReward != null) {
            binding.tvOrder.text =
                SpannableStringBuilder().apply {
                    append("已获得")
                    append(info.driverReward!!.rewardPrice.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                    append("元，已完成")
                    append(info.driverReward.orderNum.toString(), AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                    append("单，已听单")
                    append("${info.driverReward.duration} ", AbsoluteSizeSpan(65), ForegroundColorSpan(Color.parseColor("#FF6633")))
                    append("小时")
                }
        }
        awardProgressAdapter?.setList(info.rewardList)
        binding.tvActiveCondition.text = info.rewardConditions?.joinToString("\n")
        binding.tvActiveSettlement.text =
            SpannableStringBuilder().apply {
                info.payRules.forEachIndexed { index, s ->
                    val s = if (index == info.payRules.size-1) s else "$s\n"
                    if (s.contains("*")) {
                        append(s, ForegroundColorSpan(Color.parseColor("#FF4D00")))
                    } else {
                        append(s, ForegroundColorSpan(Color.parseColor("#666666")))
                    }
                }
            }
        binding.tvActiveDetails.text = info.activeContent

        // Each fence string is a list of "lng,lat" pairs separated by ";". Trimming the outer ";"
        // first avoids an empty last entry. For example, "120.1,30.2;120.3,30.4;" gives
        // LatLng(30.2, 120.1) and LatLng(30.4, 120.3), because LatLng takes latitude first.
        info.fences?.forEach {
            val polygon = PolygonOptions()
            // The stroke and fill use the same blue; the fill alpha of 80 is lower than the
            // stroke's 200, so the fill is more transparent.
            polygon.strokeWidth(3f)
                .strokeColor(Color.argb(200, 2, 119, 241)) //设置边框
                .fillColor(Color.argb(80, 2, 119, 241))   //设置填充色
            val latlng = mutableListOf<LatLng>()
            it.trim(';').split(";").forEach {p ->
                val pos = p.split(",")
                latlng.add(LatLng(pos[1].toDouble(), pos[0].toDouble()))
            }
            polygon.addAll(latlng)
            // Each fence becomes a separate polygon on the map; a null fences list adds none.
            mapManager.map.addPolygon(polygon)
        }
    }
}
