/*
 * Soft keyboard helpers built on InputMethodManager: a height heuristic for visibility, plus show
 * and hide calls that focus the target or pick a window token first.
 */
package com.teltedor.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 功能描述：软键盘工具
 */
object SoftKeyBoardUtils {

    /**
     * 软键盘是否显示：可见区域比窗口矮出五分之一以上时视为显示
     */
    fun isSoftShowing(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val height = decorView.height
        // Example: a decor height of 2000 and a visible bottom of 1400 give 600, above 400, so the
        // keyboard counts as showing; a gap of only 100 px counts as hidden.
        return height - rect.bottom > height / 5
    }

    fun hideSoftKeyboard(activity: Activity) {
        // Falls back to the decor view's token when nothing has focus, so the call still targets
        // this window.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        inputMethodManager(activity).hideSoftInputFromWindow(token, 0)
    }

    fun openKeyBoard(context: Context, et: EditText) {
        et.requestFocus()
        inputMethodManager(context).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 输入框获取焦点，光标移到末尾，布局完成后弹出键盘
     */
    fun showEditKeyboard(activity: Activity, et: EditText) {
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        et.setSelection(et.text?.length ?: 0)
        // Posting defers the request until the view's already queued work, such as layout, has
        // run, so the focus just requested is in place.
        et.post { inputMethodManager(activity).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT) }
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
