package de.peldavan.HomeDroid.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PasswordEncryption {

    /**
     * Every key is derived from this passphrase plus a per-value salt. Changing it makes all
     * stored values undecryptable.
     */
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static final int SALT_LENGTH = 32;
    /**
     * PBKDF2 yields 256 bits, which is a 32-byte AES-256 key.
     */
    private static final int KEY_LENGTH = 256;
    private static final int ITERATION_COUNT = 1000;
    private static final String KEY_GENERATION_ALG = "PBKDF2WithHmacSHA1";
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";

    /**
     * Output is saltB64:ivB64:cipherB64. Random salt and IV make each call differ even for the
     * same input. A null argument throws.
     */
    public static String encrypt(String plainTextPassword) {
        try {
            // Generate a random salt
            byte[] salt = generateSalt();

            // Derive the key from the secret key and salt
            SecretKey key = generateKey(salt);

            // Perform the encryption
            Cipher cipher = Cipher.getInstance(AES_MODE);
            // With no IV supplied, the cipher creates a random 16-byte IV, which is read back by
            // getIV below.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS5 padding rounds up to 16-byte blocks: a 10-byte password gives 16 bytes, and a
            // 16-byte password gives 32.
            byte[] encryptedBytes = cipher.doFinal(plainTextPassword.getBytes(StandardCharsets.UTF_8));

            // Get the initialization vector (iv) used by the cipher
            byte[] iv = cipher.getIV();

            // Encode the salt, iv, and encrypted password as Base64 strings
            String saltString = Base64.encodeToString(salt, Base64.DEFAULT);
            String ivString = Base64.encodeToString(iv, Base64.DEFAULT);
            String encryptedString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

            // Return the combined string (salt:iv:encryptedPassword)
            return saltString + ":" + ivString + ":" + encryptedString;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String encryptedPassword) {
        try {
            // Split the combined string into salt, iv, and encrypted password
            String[] parts = encryptedPassword.split(":");
            if (parts.length != 3) {
                // This is not an encrypted password so the password is ok as it is
                return encryptedPassword;
            }
            String saltString = parts[0];
            String ivString = parts[1];
            String encryptedString = parts[2];

            // Decode the salt, iv, and encrypted password from Base64 strings
            byte[] salt = Base64.decode(saltString, Base64.DEFAULT);
            byte[] iv = Base64.decode(ivString, Base64.DEFAULT);
            byte[] encryptedBytes = Base64.decode(encryptedString, Base64.DEFAULT);

            // Derive the key from the secret key and salt
            SecretKey key = generateKey(salt);

            // Perform the decryption
            Cipher cipher = Cipher.getInstance(AES_MODE);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // The salt and IV must be the ones written by encrypt. With a different passphrase or
            // altered data, doFinal usually throws, and the exception is rethrown unchecked.
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            // Convert the decrypted bytes to a String
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static SecretKey generateKey(byte[] salt) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_GENERATION_ALG);
        PBEKeySpec keySpec = new PBEKeySpec(SECRET_KEY.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
        SecretKey secretKey = factory.generateSecret(keySpec);
        return new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    private static byte[] generateSalt() {
        // 32 bytes of salt encode to 44 Base64 characters.
        byte[] salt = new byte[SALT_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        return salt;
    }

}
