package de.peldavan.HomeDroid.Utils;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberAwareStringComparator implements Comparator<CharSequence> {

	public static final NumberAwareStringComparator INSTANCE = new NumberAwareStringComparator();

	/**
	 * INSTANCE is created before PATTERN is assigned, so this constructor must not use PATTERN.
	 */
	private NumberAwareStringComparator() {
		// fairly verbose pattern
		// matches single strings consisting of non-digit chars and number (integer) groups
		// matches empty string
		// matches multi-lines
		// e.g.:
		// 1. ab123456.cd -> "ab", "123456", ".cd", "", ""
		// 2. 123abc -> "", "123", "abc", "", ""
		// 3. abcd -> "abcd", "", "", "", ""
		// 4. "" -> "", "", "", "", ""
		// 5. multi-line string like "hallo" -> "hallo", "", "", "", ""
	}

    /*
        Compare method to order names with integers deeper in, e.g. Light1 < Light2
     */
	@Override
	public int compare(CharSequence o1, CharSequence o2) {
		Matcher m1 = PATTERN.matcher(o1);
		Matcher m2 = PATTERN.matcher(o2);
		// Each find takes one non-digit run and then one digit run. At the end of the text it
		// matches empty once more. So "Light2" vs "Light10" compares "Light" with "Light" and then
		// 2 with 10.
		while (m1.find() && m2.find()) {
			// compare non-digits atoms first
			int compare = m1.group(1).compareToIgnoreCase(m2.group(1));
			if (compare != 0) {
				return compare;
			} else {
				// non-digits atoms are identical up to the number
				// now, compare the numbers
				String g1 = m1.group(2);
				String g2 = m2.group(2);
				// An empty digit group only occurs at the end of the text, so "Light" sorts before
				// "Light1".
				if (g1.isEmpty()) {
					return g2.isEmpty() ? 0 : -1;
				} else if (g2.isEmpty()) {
					return 1;
				} else {
					// BigInteger handles digit runs longer than a long. Leading zeros compare
					// equal, so "07" equals "7".
					compare = new BigInteger(m1.group(2)).compareTo(new BigInteger(m2.group(2)));
					if (compare != 0) {
						return compare;
					}
				}
			}
		}
		// note: this fragment is unreachable (ignoring regexp behaviour), due to nature of provided regexp matching
		if (m1.hitEnd() && m2.hitEnd()) {
			return 0;
		} else {
			return m1.hitEnd() ? -1 : 1;
		}
	}

	private static final Pattern PATTERN = Pattern.compile("(\\D*)(\\d*)");
}
