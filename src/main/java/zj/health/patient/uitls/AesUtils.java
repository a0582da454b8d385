package zj.health.patient.uitls;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with a 128-bit key made from the UTF-8 bytes of a text key, padded
 * with zeros or cut to 16 bytes; cipher text is standard Base64 without line breaks.
 * encrypt uses the wire key shared with the server, encryptPass/decrypt a caller's key (the phone).
 */
public final class AesUtils {
    /** The key of the password format the server expects. */
    private static final String WIRE_KEY = "zjhealthpatient1";

    private AesUtils() {
    }

    public static String encrypt(String data) {
        return encryptPass(WIRE_KEY, data);
    }

    public static String encryptPass(String key, String pass) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(pass.getBytes("UTF-8"));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The inverse of encryptPass with the same key; null when data was not made with that key.
     */
    public static String decrypt(String key, String data) throws UnsupportedEncodingException {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] raw = Arrays.copyOf(key.getBytes("UTF-8"), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }
}
