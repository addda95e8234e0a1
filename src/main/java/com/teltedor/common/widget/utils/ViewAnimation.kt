package com.teltedor.common.widget.utils

import android.view.View

enum class AnimationState {
    SHOW, HIDE, GONE
}

private const val ANIMATION_DURATION = 200L

/**
 * 淡入显示，或淡出后隐藏：HIDE为INVISIBLE，GONE为GONE
 */
fun View.showHideAnimation(state: AnimationState) {
    animate().cancel()
    if (state == AnimationState.SHOW) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        return
    }
    val hidden = if (state == AnimationState.HIDE) View.INVISIBLE else View.GONE
    // A view that is not showing changes at once.
    if (visibility != View.VISIBLE) {
        visibility = hidden
        return
    }
    animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
        visibility = hidden
        alpha = 1f
    }.start()
}
