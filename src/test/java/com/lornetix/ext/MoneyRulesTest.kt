package com.lornetix.ext

import android.app.Application
import android.widget.EditText
import com.lornetix.util.MoneyUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyRulesTest {

    @Test
    fun priceFieldKeepsTwoDecimalsAndNoLeadingZero() {
        val field = EditText(RuntimeEnvironment.getApplication())
        MoneyUtils.setPricePoint(field)
        fun typed(text: String) = field.apply { setText(text) }.text.toString()
        assertEquals("12.34", typed("12.345"))
        assertEquals("0.", typed("."))
        assertEquals("0", typed("05"))
        assertEquals("0.5", typed("0.5"))
        assertEquals("18", typed("18"))
    }

    @Test
    fun amountsShowWithTwoDecimals() {
        assertEquals("12.50", formatMoney("12.5"))
        assertEquals("0.00", formatMoney(null as String?))
        assertEquals("12.35", 1235.formatMoneyString())
    }
}
