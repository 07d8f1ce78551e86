/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one fixed key and a
 * fresh random 16-byte IV for each encryption. The IV goes in front of the cipher text and the
 * whole is Base64-encoded, so decrypt takes the first 16 decoded bytes as the IV and deciphers the
 * rest.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a key shared with the delivery-status server. The text form is Base64 of the random
 * IV followed by the cipher text; decrypt is the inverse of encrypt.
 */
public class CryptoUtils {
    /**
     * The key is the UTF-8 bytes of a fixed string, and its byte length decides which AES key size
     * is used.
     */
    private static final SecretKeySpec KEY =
            new SecretKeySpec("acme-billing-key".getBytes(StandardCharsets.UTF_8), "AES");
    private static final String CIPHER = "AES/CBC/PKCS5Padding";

    public static String encrypt(String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A new random IV on each call makes two encryptions of the same text give different
        // output.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
        byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Copying the IV into a longer array leaves room after it for the cipher text, which
        // arraycopy fills from byte 16 on; for example, a 20-byte text pads to 32 cipher bytes,
        // giving 48 bytes before Base64.
        byte[] out = Arrays.copyOf(iv, iv.length + data.length);
        System.arraycopy(data, 0, out, iv.length, data.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String text) throws GeneralSecurityException {
        byte[] in = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance(CIPHER);
        // Fewer than 16 decoded bytes make IvParameterSpec throw, and a wrong key or damaged data
        // usually fails the padding check in doFinal.
        cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
