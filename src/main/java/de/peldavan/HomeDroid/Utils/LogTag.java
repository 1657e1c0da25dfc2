package de.peldavan.HomeDroid.Utils;

/**
 * Tag used in this app to Log data to LogCat
 */
public class LogTag {
    /**
     * Every log line of the app uses this tag, so changing it changes the LogCat filter.
     */
    public static final String TAG = "HomeDroid";
}
