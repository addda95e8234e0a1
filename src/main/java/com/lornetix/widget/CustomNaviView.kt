/*
 * Wraps an inflated navigation layout and exposes its guidance, speed, lane, traffic and button
 * views to a caller that pushes updates and registers handlers. Text and icon updates are
 * forwarded to the road guide child view, and click or check handlers are attached to the buttons
 * so the caller can react to user actions. The view keeps two pieces of state: the current UI mode
 * set through updateNaviUI, and the last intersection bitmap. updateCrossIntersectionBitmap
 * recycles the previous bitmap when it is replaced, and release recycles it at teardown. The mode
 * should be set before intersection bitmaps arrive, because a bitmap is shown only while the mode
 * is NAVI_UI_NORMAL.
 */
package com.lornetix.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.navi.view.DriveWayView
import com.amap.api.navi.view.NextTurnTipView
import com.amap.api.navi.view.TrafficProgressBar
import com.lornetix.databinding.ViewCustomNaviBinding
import com.quabenix.map.NaviParallelRoadStatus
import com.quabenix.map.R

class CustomNaviView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Mode values accepted by updateNaviUI; only NAVI_UI_NORMAL lets an intersection image be
         * shown.
         */
        const val NAVI_UI_NORMAL: Int = 0
        const val NAVI_UI_OVERVIEW: Int = 1
    }

    // 布局
    private lateinit var binding: ViewCustomNaviBinding

    // 当前Navi UI
    private var currNaviUI: Int = NAVI_UI_NORMAL

    // 缓存上次路口放大图
    private var lastCrossBitmap: Bitmap? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates the layout with this view as parent, so its views become children of this
        // ConstraintLayout; binding is assigned in init, before any accessor or update can run.
        binding = ViewCustomNaviBinding.inflate(inflater, this)
    }

    fun getTrafficProgressBar(): TrafficProgressBar {
        return binding.trafficProgressBar
    }

    fun getNextTurnTipView(): NextTurnTipView {
        return binding.roadGuideView.getNextTurnTipView()
    }

    // 获取车道线View
    fun getDriveWayView(): DriveWayView {
        return binding.driveWayView
    }

    fun updateNextDistance(distance: String, unit: String) {
        binding.roadGuideView.updateNextDistance(distance, unit)
    }

    fun updateNextRoadName(name: String) {
        binding.roadGuideView.updateNextRoadName(name)
    }

    fun updateRemainderDistance(distance: String) {
        binding.roadGuideView.updateRemainderDistance(distance)
    }

    fun updateRemainderTime(time: String) {
        binding.roadGuideView.updateRemainderTime(time)
    }

    fun updateCurrentSpeed(speed: Int) {
        binding.speedView.setText(speed.toString())
    }

    fun updateCrossIntersectionBitmap(bitmap: Bitmap?) {
        // The previous bitmap is recycled before it is replaced, which frees its pixels; one that
        // is already recycled is simply dropped when the field is overwritten below.
        if (lastCrossBitmap != null) {
            if (!lastCrossBitmap!!.isRecycled) {
                lastCrossBitmap?.recycle()
                lastCrossBitmap = null
            }
        }
        lastCrossBitmap = bitmap

        // Example: a non-null bitmap in NAVI_UI_NORMAL shows the image, calls switchShowMode(true)
        // and hides the traffic bar. A null bitmap, or any bitmap while the mode is
        // NAVI_UI_OVERVIEW, takes the else branch and restores the default layout.
        if (lastCrossBitmap != null && currNaviUI == NAVI_UI_NORMAL) {
            binding.zoomIntersectionView.visibility = View.VISIBLE
            binding.zoomIntersectionView.setImageBitmap(lastCrossBitmap)
            binding.roadGuideView.switchShowMode(true)
            binding.trafficProgressBar.visibility = View.GONE
        } else {
            binding.zoomIntersectionView.visibility = View.GONE
            binding.roadGuideView.switchShowMode(false)
            binding.trafficProgressBar.visibility = View.VISIBLE
        }
    }

    fun resetOverviewButtonStatus() {
        binding.overviewButton.setChecked(false)
    }

    /**
     * 切换继续导航按钮与全览、路况按钮的显示
     *
     * @param isShow 是否显示继续导航按钮
     */
    fun showResumeNaviView(isShow: Boolean) {
        // Each child gets the opposite visibility of its partners: with isShow true, the resume
        // and refresh buttons appear, while the overview button, traffic button and traffic bar
        // are removed.
        binding.resumeNaviButton.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.overviewButton.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.trafficButton.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.trafficProgressBar.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.refreshButton.visibility = if (isShow) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the speed group's space in the layout, so views
        // constrained to it do not shift.
        binding.currentSpeedGroup.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    fun onRefreshNaviViewClick(action: (View) -> Unit) {
        binding.refreshButton.setOnClickListener { v -> action.invoke(v) }
    }

    fun onResumeNaviViewClick(action: (View) -> Unit) {
        binding.resumeNaviButton.setOnClickListener { v -> action.invoke(v) }
    }

    fun onSettingsButtonClick(action: (View) -> Unit) {
        binding.settingsButton.setOnClickListener { v -> action.invoke(v) }
    }

    fun onOverviewButtonCheck(action: (Boolean) -> Unit) {
        binding.overviewButton.setOnCheckedListener(action)
    }

    fun onTrafficButtonCheck(action: (Boolean) -> Unit) {
        binding.trafficButton.setOnCheckedListener(action)
    }

    fun onCloseButtonClick(action: (View) -> Unit) {
        binding.roadGuideView.onCloseButtonClick(action)
    }

    fun onParallelRoadClick(action: (Int) -> Unit) {
        // Both road buttons report 1 and both elevated buttons report 2, so the caller learns the
        // kind of switch, not which button was pressed.
        binding.mainRouteButton.setOnClickListener { action.invoke(1) }
        binding.subRouteButton.setOnClickListener { action.invoke(1) }
        binding.mainElevateButton.setOnClickListener { action.invoke(2) }
        binding.subElevateButton.setOnClickListener { action.invoke(2) }
    }

    fun release() {
        // Recycles the cached image without clearing the field; a later
        // updateCrossIntersectionBitmap sees it as recycled and does not recycle it again.
        lastCrossBitmap?.recycle()
    }

    // 更新主辅路线按钮状态
    fun updateParallelRoadStatus(status: NaviParallelRoadStatus) {
        // Road statuses change only the main and sub route buttons, and elevated statuses change
        // only the elevated pair, so the two pairs keep independent states; any other status
        // leaves all four buttons unchanged.
        when (status) {
            NaviParallelRoadStatus.ON_MAIN_ROAD -> {
                // 处于主路
                binding.mainRouteButton.visibility = View.GONE
                binding.subRouteButton.visibility = View.VISIBLE
            }

            NaviParallelRoadStatus.ON_SUB_ROAD -> {
                // 处于辅路
                binding.mainRouteButton.visibility = View.VISIBLE
                binding.subRouteButton.visibility = View.GONE
            }

            NaviParallelRoadStatus.NONE_ROAD -> {
                // 非路
                binding.mainRouteButton.visibility = View.GONE
                binding.subRouteButton.visibility = View.GONE
            }

            NaviParallelRoadStatus.ON_MAIN_ELEVATE -> {
                // 处于主高架
                binding.mainElevateButton.visibility = View.GONE
                binding.subElevateButton.visibility = View.VISIBLE
            }

            NaviParallelRoadStatus.ON_SUB_ELEVATE -> {
                // 处于辅高架
                binding.mainElevateButton.visibility = View.VISIBLE
                binding.subElevateButton.visibility = View.GONE
            }

            NaviParallelRoadStatus.NONE_ELEVATE -> {
                // 非高架
                binding.mainElevateButton.visibility = View.GONE
                binding.subElevateButton.visibility = View.GONE
            }
            else -> {}
        }
    }

    fun updateGpsSignalWeak(isWeak: Boolean) {
        binding.roadGuideView.updateGpsSignalIcon(
            if (isWeak) R.drawable.status_bar_gps_weak
            else R.drawable.status_bar_gps_strong
        )
    }

    fun updateNaviUI(naviUI: Int) {
        // Only the intersection view is hidden here; the traffic bar and the guide's show mode
        // keep whatever the last bitmap update set until the next call to
        // updateCrossIntersectionBitmap.
        currNaviUI = naviUI
        binding.zoomIntersectionView.visibility = View.GONE
    }
}
