/*
 * Checks that PasswordEncryption.encrypt turns one password into a different three-part,
 * colon-separated string on each call, that both results decrypt back to it, and that decrypt
 * returns text not in that form unchanged.
 */
package de.peldavan.HomeDroid.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordEncryptionTest {

    @Test
    public void roundTripWithFreshSaltEachTime() {
        String first = PasswordEncryption.encrypt("geheim123");
        String second = PasswordEncryption.encrypt("geheim123");
        // Equal input gives unequal output, so each encryption carries its own random part while
        // still decrypting to the same text.
        assertNotEquals(first, second);
        assertEquals(3, first.split(":").length);
        assertEquals("geheim123", PasswordEncryption.decrypt(first));
        assertEquals("geheim123", PasswordEncryption.decrypt(second));
    }

    @Test
    public void plainTextPassesDecryptUnchanged() {
        assertEquals("oldPlainPassword", PasswordEncryption.decrypt("oldPlainPassword"));
    }
}
