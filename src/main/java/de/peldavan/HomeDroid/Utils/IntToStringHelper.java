/*
 * Turns possibly null or empty strings into usable defaults.
 */
package de.peldavan.HomeDroid.Utils;

public class IntToStringHelper {

	public static int getIntFromString(String input) {
		if (input == null || input.length() == 0) {
			return -1;
		} else {
			// Parsed as a double, then truncated: "3.9" becomes 3.
			return (int) Double.parseDouble(input);
		}
	}

	public static String getNotNullString(String input) {
		if (input==null || input.length()==0) {
			return " ";
		} else {
			return input;
		}
	}
}
