package de.peldavan.HomeDroid.Widget;

/**
 * Large size variant of StatusWidgetProvider.
 */
public class StatusWidgetProviderBig extends StatusWidgetProvider {
}
