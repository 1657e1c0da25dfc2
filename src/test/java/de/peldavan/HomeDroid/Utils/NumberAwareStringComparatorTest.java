/*
 * Checks that NumberAwareStringComparator.INSTANCE compares runs of digits by numeric value and
 * letters without regard to case, also for leading zeros, very long numbers and digits against
 * letters.
 */
package de.peldavan.HomeDroid.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class NumberAwareStringComparatorTest {

    @Test
    public void ordersNumbersByValueAndTextWithoutCase() {
        // Worked order: "Light" comes before "Light1" because it is a prefix of it, and "light2"
        // comes before "Light10" because 2 < 10, although "1" would sort before "2" as text.
        List<String> names = Arrays.asList("Light10", "light2", "Light", "Light1", "Door");
        names.sort(NumberAwareStringComparator.INSTANCE);
        assertEquals(Arrays.asList("Door", "Light", "Light1", "light2", "Light10"), names);
    }

    @Test
    public void leadingZerosAndLongNumbersCompareByValue() {
        NumberAwareStringComparator c = NumberAwareStringComparator.INSTANCE;
        assertEquals(0, c.compare("Lamp07", "Lamp7"));
        // Both digit runs are too long for a long, yet the twenty-digit value still sorts before
        // the twenty-one-digit one.
        assertTrue(c.compare("x99999999999999999999", "x100000000000000000000") < 0);
        assertTrue(c.compare("123abc", "abc") < 0);
    }
}
