/*
 * Possible plugin installation states reported for the CCU, plus error and unknown fallbacks.
 */
package de.peldavan.HomeDroid.pushconnect.models;

public enum InstallState {
    INSTALLED,
    INSTALLED_AND_INITIALIZED,
    INSTALLED_AND_STATUS_FALSE,
    NOT_INSTALLED,
    ERROR_STATUS,
    UNKNOWN;
}
