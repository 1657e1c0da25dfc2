/*
 * Process-wide stop flag that the parsers poll between XML events; it is volatile, so a stop set
 * on another thread is seen.
 */
package de.peldavan.HomeDroid.rega.parser;

public class ParserService
{
	private static volatile Boolean stopSync = false;
    public static Boolean getStopSync() {return stopSync; }
    public static void setStopSync(Boolean stopSync) { ParserService.stopSync = stopSync; }

    public static void stopSync() {stopSync = true;}
    public static void resetStopSync() {stopSync = false;}
    public static Boolean keepSync() { return !stopSync; }
}
