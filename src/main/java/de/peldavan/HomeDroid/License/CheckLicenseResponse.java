/*
 * Target of LicenseService's JSON mapping; a null license_valid counts as valid there.
 */
package de.peldavan.HomeDroid.License;

public class CheckLicenseResponse {

	public long commands_count;
	public Boolean license_valid;
}
