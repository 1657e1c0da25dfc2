/*
 * Exercises TranslateUtil's replacement of ${key} names with German or English text, its
 * string-table and notification-type lookups, and its handling of strings that do not start with
 * the prefix. The language comes from the static TranslateUtil.locale field, which most tests set
 * before calling.
 */
package de.peldavan.HomeDroid.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class TranslateUtilTest {

    /**
     * The locale is static and shared by every test in the run, so it is cleared after each test
     * to keep one test's language from reaching the next.
     */
    @After
    public void resetLocale() {
        TranslateUtil.locale = null;
    }

    @Test
    public void translatesRoomsFunctionsAndLongerKeysFirstInGerman() {
        TranslateUtil.locale = "de";
        assertEquals("Küche Licht", TranslateUtil.getTranslatedString("${roomKitchen} ${funcLight}"));
        // Each expected text belongs to the full key, so a shorter key that begins it must not be
        // replaced first.
        assertEquals("Alarmmeldung Alarmzone 1", TranslateUtil.getTranslatedString("${sysVarAlarmZone1Msg}"));
        assertEquals("Anwesenheit", TranslateUtil.getTranslatedString("${sysVarPresenceMsg}"));
        assertEquals("Anzahl Alarmmeldungen", TranslateUtil.getTranslatedString("${sysVarAlarmMessagesCount}"));
        assertEquals("Gerätekommunikation war gestört", TranslateUtil.getNotificationTypeText("STICKY_UNREACH"));
        assertEquals("Füllhöhe bei 100 %", TranslateUtil.getTranslatedStringTable("${stringTableCapacitiveFillingSensorFillingLevel100perc}"));
    }

    @Test
    public void stringTableKeysThatStartLongerKeysRunAfterThem() {
        assertEquals("Ein", TranslateUtil.getTranslatedStringTable("${stringTableDisplayBacklightAtAlarmOn}"));
        assertEquals("Kein Fehler", TranslateUtil.getTranslatedStringTable("${stringTableErrorNoError}"));
        assertEquals("Schalter", TranslateUtil.getTranslatedStringTable("${stringTableInputOutputTypeSwitch}"));
        assertEquals("hoch", TranslateUtil.getTranslatedStringTable("${stringTableSignalToneHigh}"));
        assertEquals("Trockenheit", TranslateUtil.getTranslatedStringTable("${stringTableRainDetectorDry}"));
        assertEquals("Fehler", TranslateUtil.getTranslatedStringTable("${stringTableError}"));
    }

    @Test
    public void translatesToEnglishForOtherLanguages() {
        // Any locale other than "de" yields English; "en" stands for that case here.
        TranslateUtil.locale = "en";
        assertEquals("Kitchen Light", TranslateUtil.getTranslatedString("${roomKitchen} ${funcLight}"));
        assertEquals("Number of service messages", TranslateUtil.getTranslatedString("${sysVarServiceMessagesCount}"));
        // An unknown notification type comes back reformatted rather than translated, here as
        // Error_OVERHEAT.
        assertEquals("Error_OVERHEAT", TranslateUtil.getNotificationTypeText("ERROR_OVERHEAT"));
        assertEquals("Device unreachable", TranslateUtil.getNotificationTypeText("UNREACH"));
    }

    @Test
    public void leavesNamesWithoutPrefixAlone() {
        TranslateUtil.locale = "de";
        // Replacement only happens when the string begins with "${": a bare key and a key after a
        // leading space stay as they are, and an unknown key comes back as its name without the
        // braces.
        assertEquals("sysVarPresence", TranslateUtil.getTranslatedString("sysVarPresence"));
        assertEquals(" ${roomKitchen}", TranslateUtil.getTranslatedString(" ${roomKitchen}"));
        assertEquals("foo", TranslateUtil.getTranslatedString("${foo}"));
        assertEquals("stringTableMinute", TranslateUtil.getTranslatedStringTable("stringTableMinute"));
    }
}
