package com.lornetix.ext

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneRulesTest {

    @Test
    fun mobileNumberIsElevenDigitsStartingWithOne() {
        assertTrue(isMobile("13812345678"))
        assertFalse(isMobile("1381234567"))
        assertFalse(isMobile("23812345678"))
        assertFalse(isMobile("138123456789"))
    }

    @Test
    fun onlyDialableServiceNumbersAreCalled() {
        assertTrue("400-800-8888".isDialedNumber())
        assertTrue("110".isDialedNumber())
        assertTrue("13812345678".isDialedNumber())
        assertFalse("暂无客服电话".isDialedNumber())
        assertFalse("".isDialedNumber())
        assertFalse("12-".isDialedNumber())
    }
}
