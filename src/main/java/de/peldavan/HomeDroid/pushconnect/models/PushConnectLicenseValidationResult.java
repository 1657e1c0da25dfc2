/*
 * Pairs a validity flag with the user model returned by a license check.
 */
package de.peldavan.HomeDroid.pushconnect.models;

public class PushConnectLicenseValidationResult {

    public boolean isValid;
    public AuresUserModel auresUserModel;

    public PushConnectLicenseValidationResult(boolean isValid, AuresUserModel auresUserModel) {
        this.isValid = isValid;
        this.auresUserModel = auresUserModel;
    }

    /**
     * auresUserModel stays null with this constructor, so readers must check it before use.
     */
    public PushConnectLicenseValidationResult(boolean isValid){
        this.isValid = isValid;
    }
}
