/*
 * Converts Chinese text to toneless lower-case pinyin one char at a time with pinyin4j, keeping
 * any char that has no reading unchanged.
 */
package com.lornetix.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class Pinyin4jUtil {

    /**
     * Lower-case pinyin without tones, "北京" gives "beijing"; other characters are kept as they
     * are, and null gives "".
     */
    public static String HanZiToPinYin(String text) {
        if (text == null) {
            return "";
        }
        // A new format is built on every call; WITH_V writes ü as v, so 女 gives "nv".
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                // pinyin4j returns null for chars that are not Chinese, such as digits or Latin
                // letters, so they fall through to String.valueOf.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a format error only the trace is printed; pinyin stays null and the char is
                // appended unchanged.
                e.printStackTrace();
            }
            // A polyphonic character takes its first reading.
            builder.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return builder.toString();
    }
}
