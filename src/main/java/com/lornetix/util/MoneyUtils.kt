/*
 * Hands a price EditText to inputDouble2 from the ext package, with no other logic.
 */
package com.lornetix.util

import android.widget.EditText
import com.lornetix.ext.inputDouble2

object MoneyUtils {

    /**
     * 金额输入框，最多两位小数
     */
    fun setPricePoint(editText: EditText) = editText.inputDouble2()
}
