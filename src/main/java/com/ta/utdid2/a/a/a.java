/*
 * Turns strings into uppercase hex AES/CBC/PKCS5Padding ciphertext and back. a encodes the
 * string's bytes, encrypts them and hex-encodes the result, while b hex-decodes, decrypts and
 * rebuilds a String. Both paths fetch the key from getKey and the IV from getIv on every call, so
 * text encrypted by a only decrypts in b while those two keep returning the same bytes. Any
 * exception in either path is caught, and the method then returns null.
 */
package com.ta.utdid2.a.a;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 简单的AES加密类，AES的加密密钥是固定的
 */
public class a {

    /**
     * 对数据进行加密
     * 
     * @param strContent
     *            要被加密的数据
     * @return 加密后的16进制字符串，失败时为null
     */
    public static String a(String strContent) {
        byte[] result = null;
        try {
            // getBytes here and new String in b both use the platform default charset, so a round
            // trip only preserves characters that charset can encode.
            result = encrypt(getKey(), strContent.getBytes());
        } catch (Exception e) {
        }
        if (result != null) {
            return bytesToHex(result);
        }
        return null;
    }

    /**
     * 对数据进行解密
     * 
     * @param strSecret
     *            (16进制字符串)要被解密的数据
     * @return 解密后的字符串，失败时为null
     */
    public static String b(String strSecret) {
        try {
            byte[] rawKey = getKey();
            byte[] encrypted = hexStringToBytes(strSecret);
            byte[] result = decrypt(rawKey, encrypted);

            return new String(result);
        } catch (Exception e) {
        }

        return null;
    }

    private static byte[] getKey() throws Exception {
        return f.a(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(getIv());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(getIv());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] result = cipher.doFinal(encrypted);

        return result;
    }

    private static byte[] hexStringToBytes(String data) {

        int k = 0;
        // Two hex digits make one byte, and an odd-length input drops its last digit, e.g. "ABC"
        // yields the single byte 0xAB. A non-hex pair throws NumberFormatException, which b turns
        // into null.
        byte[] results = new byte[data.length() / 2];
        for (int i = 0; k < results.length;) {
            results[k] = Integer.valueOf(data.substring(i, i + 2), 16).byteValue();
            i += 2;
            k++;
        }

        return (results);
    }

    private static final String HEX_DIGITS = "0123456789ABCDEF";

    private static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }

        // Initialize our StringBuffer to be double the size of the data
        // (2 hex digits for byte).
        StringBuffer result = new StringBuffer(data.length * 2);

        for (int i = 0; i < data.length; ++i) {
            appendHexByte(result, data[i]);
        }

        return result.toString();

    }

    private static void appendHexByte(StringBuffer buffer, byte b) {
        // The high nibble is written first, so 0x0A gives "0A" and -1 gives "FF". The 0x0f masks
        // keep sign extension of negative bytes from indexing past the sixteen digits.
        buffer.append(HEX_DIGITS.charAt((b >> 4) & 0x0f)).append(HEX_DIGITS.charAt(b & 0x0f));
    }

    private static byte[] getIv() {
        try {
            final byte[] decoded = b.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), android.util.Base64.NO_WRAP);

            if (decoded != null) {
                return f.a(decoded);
            }
        } catch (Exception e) {
        }

        // If decoding throws or yields null, a fresh 16-byte array is used instead, matching the
        // 16-byte IV length that AES/CBC requires.
        return new byte[16];
    }
}
