/*
 * Masks ID and bank card numbers with one shared regex. It stars every word char that has at least
 * four word chars on each side.
 */
package com.lornetix.util

/**
 * 证件号、银行卡号脱敏
 */
object StringReplaceUtil {

    /**
     * Keeps the first and last four characters and stars the rest: "110101199003071234" gives
     * "1101**********1234".
     */
    fun idCardReplaceWithStar(idCard: String?): String = replaceMiddle(idCard)

    fun bankCardReplaceWithStar(bankCard: String?): String = replaceMiddle(bankCard)

    private fun replaceMiddle(s: String?): String {
        if (s.isNullOrEmpty()) return ""
        // A string of eight or fewer chars comes back unchanged, e.g. "12345678"; nine chars give
        // "1234*6789".
        return s.replace(Regex("(?<=\\w{4})\\w(?=\\w{4})"), "*")
    }
}
