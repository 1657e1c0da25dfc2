/*
 * Possible results of checking whether the CCU has been initialized, including error and unknown
 * cases.
 */
package de.peldavan.HomeDroid.pushconnect.models;

public enum InitCcuState {
    INITIALIZED,
    NOT_INITIALIZED,
    TEST_LICENSE_CCU_INITIALIZED,
    ERROR_STATUS,
    UNKNOWN;
}
