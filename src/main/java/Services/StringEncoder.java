package Services;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Decrypts text that was encrypted with a password: the text is Base64 of a
 * 16-byte salt, a 16-byte IV and the UTF-8 plain text enciphered with
 * ALGORITHM in ITERATIONS iterations. Whoever writes such text uses the same.
 */
public class StringEncoder {
    public static final String ALGORITHM = "PBEWithHmacSHA256AndAES_128";
    public static final int ITERATIONS = 10000;
    private final char[] password;

    public StringEncoder(String password) {
        this.password = password.toCharArray();
    }

    /** The plain text, or null when the text is not of that form or was not made with this password. */
    public String decrypt(String text) {
        try {
            byte[] data = Base64.getDecoder().decode(text.trim());
            PBEParameterSpec spec = new PBEParameterSpec(Arrays.copyOf(data, 16), ITERATIONS, new IvParameterSpec(data, 16, 16));
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password)), spec);
            return new String(cipher.doFinal(data, 32, data.length - 32), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
