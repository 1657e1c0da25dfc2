/*
 * Unchecked exception without a message, raised when the CCU rejects authentication.
 */
package de.peldavan.HomeDroid.rega.exception;

public class CcuNotAuthenticatedException extends RuntimeException {}
