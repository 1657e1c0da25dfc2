package de.peldavan.HomeDroid.pushconnect.models;

/**
 * Result codes of a registration attempt, keeping network failure apart from other errors.
 */
public enum PushConnectRegisterResponse {
    SUCCESS,
    UNAUTHORIZED,
    RECAPTCHA_FAILED,
    UNKNOWN_ERROR,
    NETWORK_ERROR
}
