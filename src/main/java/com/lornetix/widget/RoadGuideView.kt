/*
 * Shows turn-by-turn navigation info in an inflated layout; each setter writes text, an image or a
 * click listener into one of its views. Callers format distances and times themselves, since the
 * view does no conversion. The compact flag drives a MotionLayout between its start and end
 * states.
 */
package com.lornetix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.amap.api.navi.view.NextTurnTipView
import com.lornetix.databinding.ViewRoadGuideBinding

/**
 * 导航路口信息：下一路口转向、距离与路名，剩余里程与时间
 */
class RoadGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRoadGuideBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gives callers the NextTurnTipView inside this layout.
     */
    fun getNextTurnTipView(): NextTurnTipView = binding.nextTurnView

    /**
     * Number and unit go to separate views, e.g. "1.2" and "公里".
     */
    fun updateNextDistance(distance: String, unit: String) {
        binding.nextDistanceView.text = distance
        binding.distanceUnitView.text = unit
    }

    fun updateNextRoadName(name: String) {
        binding.nextRoadTextView.text = name
    }

    fun updateRemainderDistance(distance: String) {
        binding.remainderDistanceView.text = distance
    }

    fun updateRemainderTime(time: String) {
        binding.remainderTimeView.text = time
    }

    /**
     * true moves to the compact layout used while the intersection image shows, false back.
     */
    fun switchShowMode(isCompact: Boolean) {
        // Animates the MotionLayout to its end state for compact and to its start state otherwise.
        if (isCompact) binding.motionLayout.transitionToEnd() else binding.motionLayout.transitionToStart()
    }

    fun onCloseButtonClick(action: (View) -> Unit) {
        // Replaces any earlier close listener; the clicked view is passed on to the action.
        binding.closeNaviButton.setOnClickListener { v -> action.invoke(v) }
    }

    fun updateGpsSignalIcon(@DrawableRes resId: Int) {
        binding.gpsStatusView.setImageResource(resId)
    }
}
