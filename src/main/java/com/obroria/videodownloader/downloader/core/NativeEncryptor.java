/*
 * Turns stored text back into plain strings in three ways: hex-encoded AES/CBC ciphertext through
 * dec, Base64 text through decBase64, or a call to AESEncryption through decAES. The private
 * constructor throws, so the class is used only through its static methods.
 */
package com.obroria.videodownloader.downloader.core;

import android.util.Base64;

import com.obroria.videodownloader.downloader.app.util.AESEncryption;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeEncryptor {
    private static byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final String HEX = "0123456789ABCDEF";
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";

    private NativeEncryptor() throws IllegalAccessException {
        throw new IllegalAccessException();
    }

    /**
     * Parses encText as hex, then decrypts it using the UTF-8 bytes of tv as the AES key and those
     * of key as the IV. tv must therefore encode to 16, 24 or 32 bytes and key to exactly 16. The
     * result is turned into a string with the platform default charset.
     */
    public static String dec(String tv, String key, String encText) throws Exception {
        byte[] encBytes = toByte(encText);
        byte[] decBytes = dec(tv, key.getBytes(StandardCharsets.UTF_8), encBytes);
        return new String(decBytes);
    }

    /**
     * Malformed Base64 makes Base64.decode throw IllegalArgumentException. The UTF-8 catch is not
     * reached in practice, since Java always supports UTF-8.
     */
    public static String decBase64(String data) {
        byte[] data1 = Base64.decode(data, Base64.DEFAULT);
        String text = "";
        try {
            text = new String(data1, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Reads two hex digits per byte, so "0aFF" gives {10, -1}. A trailing odd digit is dropped,
     * and a pair that is not hex throws NumberFormatException.
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    private static byte[] dec(String TV, byte[] clear, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(TV.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(clear));
        // doFinal removes the PKCS5 padding and throws BadPaddingException when the key, IV or
        // data do not match.
        return cipher.doFinal(encrypted);
    }

    public static String decAES(String source) {
        AESEncryption message = AESEncryption.INSTANCE;
        return message.decrypt(source);
    }
}
