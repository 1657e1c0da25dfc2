package de.peldavan.HomeDroid.Widget;

/**
 * Medium size variant of StatusWidgetProvider.
 */
public class StatusWidgetProviderMed extends StatusWidgetProvider {
}
