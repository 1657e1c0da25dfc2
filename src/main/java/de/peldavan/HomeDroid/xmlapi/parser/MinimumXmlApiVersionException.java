/*
 * Unchecked exception thrown by XmlApiVersionParser when the reported version is below 1.1.
 */
package de.peldavan.HomeDroid.xmlapi.parser;

public class MinimumXmlApiVersionException extends RuntimeException {
}
