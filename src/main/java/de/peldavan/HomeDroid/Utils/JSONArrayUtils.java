package de.peldavan.HomeDroid.Utils;

import org.json.JSONArray;

public class JSONArrayUtils {

	/**
	 * Unfortunately JSONArrays do not have some basic methods like "contains()".
	 * 
	 * This method runs through all elements of the JSONArray, and only adds elements that do not exist.
	 * 
	 * @param multipleValues
	 * @param newOid
	 */
	public static void addIfNotExists(JSONArray multipleValues, Object newOid) {

		// Elements are compared as strings with String.equals, so only a String newOid can match.
		// Any other type is always appended. Each call takes linear time.
		boolean add = true;
		for (int i = 0; i < multipleValues.length(); i++) {
			String element = multipleValues.optString(i);
			if (element != null && element.equals(newOid)) {
				add = false;
				break;
			}
		}

		if (add) {
			multipleValues.put(newOid);
		}

	}

}
