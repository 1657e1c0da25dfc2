/*
 * Turns placeholder keys and notification codes into display text by plain substring replacement:
 * getTranslatedString covers room, function and system-variable keys, getTranslatedStringTable
 * covers device string-table keys, and getNotificationTypeText covers notification type codes. The
 * three share the static locale, which the first call that finds it null fills from the default
 * language; the first and third methods write German for "de" and English otherwise, while the
 * string-table method writes only German. Each runs a fixed chain of String.replace calls over the
 * whole input, so a key matches anywhere in the text and a key that begins a longer key must be
 * replaced after it.
 */
package de.peldavan.HomeDroid.Utils;

import java.util.Locale;

/**
 * All members are static and the only state is locale, which every method reads or fills, so the
 * methods are called on the class itself.
 */
public class TranslateUtil {
    /**
     * Language code that picks the output language. Null means not resolved yet: each method then
     * copies Locale.getDefault().getLanguage() into it, and from then on keeps that value even if
     * the device default changes, until something sets it back to null. Being public, other code
     * can assign it directly; the branching methods compare it case-sensitively with "de", so
     * "en", "fr" or "DE" all select the English texts.
     */
    public static String locale;

    /**
     * Returns name with every known room, function and system-variable key replaced by its German
     * or English label. Only input that begins with "${", "room" or "func" is touched; all other
     * input comes back as the very same string. A null name throws NullPointerException at the
     * first startsWith call.
     */
    public static String getTranslatedString(final String name) {
        // Starting from name means every input that fails the prefix test below is returned
        // unchanged, with no trimming and no brace removal.
        String result = name;
        // The test runs on the untrimmed input, so " ${roomKitchen}" with a leading space fails it
        // and is returned as is. A bare system-variable key such as "sysVarPresence" also fails,
        // because it starts with none of the three prefixes; such keys are only translated when
        // wrapped as "${sysVarPresence}" or when they share a string that begins with a room or
        // func key.
        if (name.startsWith("${") || name.startsWith("room") || name.startsWith("func")) {
            // Resolved lazily here and in the two other methods, so whichever runs first fixes the
            // language for all of them. Locale.getLanguage returns only the lowercase language
            // part, so regional German locales such as de_AT or de_CH also yield "de".
            if (locale == null) locale = Locale.getDefault().getLanguage();
            // Because the matched prefix begins the string, trim can only strip trailing
            // whitespace or control characters here. It applies even when no key is found:
            // "functional unit " passes the func test and comes back as "functional unit".
            String tmp = name.trim();
            if (tmp.length() > 1) {
                // Removes every "${" and every "}" anywhere in the text, not just one surrounding
                // pair, so several placeholders in one string are all unwrapped: "${roomKitchen} -
                // ${funcLight}" becomes "roomKitchen - funcLight" and, under "de", "Küche -
                // Licht". A stray "}" elsewhere in the label is dropped as well.
                tmp = tmp.replace("${", "").replace("}", "");
                // Exact, case-sensitive comparison; every other value of locale takes the English
                // branch, which uses the same keys in the same order.
                if (locale.equals("de")) {
                    // The chain starts from tmp and then keeps rewriting result, so each line sees
                    // the output of the lines before it. String.replace matches literal,
                    // case-sensitive substrings and replaces all occurrences, so "roomKitchen"
                    // inside "roomKitchenLeft" yields "KücheLeft". None of the inserted labels
                    // contains a key, so a label is never rewritten by a later line.
                    result = tmp.replace("roomLivingRoom", "Wohnzimmer");
                    result = result.replace("roomKitchen", "Küche");
                    result = result.replace("roomBedroom", "Schlafzimmer");
                    result = result.replace("roomChildrensRoom1", "Kinderzimmer 1");
                    result = result.replace("roomChildrensRoom2", "Kinderzimmer 2");
                    result = result.replace("roomOffice", "Büro");
                    result = result.replace("roomBathroom", "Badezimmer");
                    result = result.replace("roomGarage", "Garage");
                    result = result.replace("roomHWR", "Hauswirtschaftsraum");
                    result = result.replace("roomGarden", "Garten");
                    result = result.replace("roomTerrace", "Terrasse");
                    result = result.replace("funcLight", "Licht");
                    result = result.replace("funcHeating", "Heizung");
                    result = result.replace("funcClimateControl", "Klima");
                    result = result.replace("funcWeather", "Wetter");
                    result = result.replace("funcEnvironment", "Umwelt");
                    result = result.replace("funcSecurity", "Sicherheit");
                    result = result.replace("funcLock", "Verschluss");
                    result = result.replace("funcButton", "Taster");
                    result = result.replace("funcCentral", "Zentrale");
                    result = result.replace("funcEnergy", "Energiemanagement");
                    // The three longer sysVarAlarmZone1 keys must stay ahead of the bare
                    // sysVarAlarmZone1 replacement, which is a prefix of each. In the other order
                    // "sysVarAlarmZone1Msg" would turn into "Alarmzone 1Msg" and never reach its
                    // own label.
                    result = result.replace("sysVarAlarmZone1NotTriggered", "nicht ausgelöst");
                    result = result.replace("sysVarAlarmZone1Triggered", "ausgelöst");
                    result = result.replace("sysVarAlarmZone1Msg", "Alarmmeldung Alarmzone 1");
                    result = result.replace("sysVarAlarmZone1", "Alarmzone 1");
                    // Same rule for presence: the NotPresent, Present and Msg variants run before
                    // bare sysVarPresence. Msg and the bare key end up with the same label, so
                    // "${sysVarPresenceMsg}" and "${sysVarPresence}" read alike.
                    result = result.replace("sysVarPresenceNotPresent", "nicht anwesend");
                    result = result.replace("sysVarPresencePresent", "anwesend");
                    result = result.replace("sysVarPresenceMsg", "Anwesenheit");
                    result = result.replace("sysVarPresence", "Anwesenheit");
                    // Count variants come before their shorter stems; reversed,
                    // "sysVarAlarmMessagesCount" would become "AlarmmeldungenCount".
                    result = result.replace("sysVarAlarmMessagesCount", "Anzahl Alarmmeldungen");
                    result = result.replace("sysVarAlarmMessages", "Alarmmeldungen");
                    result = result.replace("sysVarServiceMessagesCount", "Anzahl Servicemeldungen");
                    result = result.replace("sysVarServiceMessages", "Servicemeldungen");
                    result = result.replace("sysVarRainToday", "Regen heute");
                    result = result.replace("sysVarRainYesterday", "Regen gestern");
                } else {
                    // English labels mirror the German chain key for key, so the longest-first
                    // ordering of the German branch holds here too, and a key added to one list
                    // needs its counterpart in the other at the same position.
                    result = tmp.replace("roomLivingRoom", "Living Room");
                    result = result.replace("roomKitchen", "Kitchen");
                    result = result.replace("roomBedroom", "Bedroom");
                    result = result.replace("roomChildrensRoom1", "Children´s Room 1");
                    result = result.replace("roomChildrensRoom2", "Children´s Room 2");
                    result = result.replace("roomOffice", "Office");
                    result = result.replace("roomBathroom", "Bathroom");
                    result = result.replace("roomGarage", "Garage");
                    result = result.replace("roomHWR", "HWR");
                    result = result.replace("roomGarden", "Garden");
                    result = result.replace("roomTerrace", "Terrace");
                    result = result.replace("funcLight", "Light");
                    result = result.replace("funcHeating", "Heating");
                    result = result.replace("funcClimateControl", "Climate");
                    result = result.replace("funcWeather", "Weather");
                    result = result.replace("funcEnvironment", "Environment");
                    result = result.replace("funcSecurity", "Security");
                    result = result.replace("funcLock", "Locking");
                    result = result.replace("funcButton", "Buttons");
                    result = result.replace("funcCentral", "Central");
                    result = result.replace("funcEnergy", "Energy management");
                    // As in the German list, longer alarm-zone keys precede sysVarAlarmZone1: with
                    // the bare key first, "sysVarAlarmZone1Triggered" would become "alert zone
                    // 1Triggered".
                    result = result.replace("sysVarAlarmZone1NotTriggered", "not triggered");
                    result = result.replace("sysVarAlarmZone1Triggered", "triggered");
                    result = result.replace("sysVarAlarmZone1Msg", "alert message alarm zone 1");
                    result = result.replace("sysVarAlarmZone1", "alert zone 1");
                    result = result.replace("sysVarPresenceNotPresent", "not present");
                    result = result.replace("sysVarPresencePresent", "present");
                    // sysVarPresenceMsg and sysVarPresence both map to "Presence", so their mutual
                    // order does not change the text, but NotPresent and Present must still run
                    // first or they would read "PresenceNotPresent" and "PresencePresent".
                    result = result.replace("sysVarPresenceMsg", "Presence");
                    result = result.replace("sysVarPresence", "Presence");
                    // Count before stem: "sysVarServiceMessagesCount" yields "Number of service
                    // messages" rather than "service messagesCount".
                    result = result.replace("sysVarAlarmMessagesCount", "Number of alarm messages");
                    result = result.replace("sysVarAlarmMessages", "alert messages");
                    result = result.replace("sysVarServiceMessagesCount", "Number of service messages");
                    result = result.replace("sysVarServiceMessages", "service messages");
                    result = result.replace("sysVarRainToday", "Rain today");
                    result = result.replace("sysVarRainYesterday", "Rain yesterday");
                }
            }
        }
        // Either the untouched input, when the prefix test failed, or the unwrapped, trimmed text
        // with all known keys replaced.
        return result;
    }

    /**
     * Replaces device string-table keys, e.g. "${stringTableDimmerLevel}", with German labels.
     * Only input that starts with "${" is processed, so a bare "stringTableDimmerLevel" is
     * returned unchanged; null input throws NullPointerException at startsWith. The same literal,
     * all-occurrence, case-sensitive replace chain as in getTranslatedString is used, with a
     * single German list.
     */
    public static String getTranslatedStringTable(final String name) {
        // Returned as is when the prefix test fails.
        String result = name;
        // Leading whitespace defeats this test, since it checks the untrimmed name.
        if (name.startsWith("${")) {
            // Resolving the language here matters for the other two methods: if this runs first,
            // it fixes locale for them. None of the replacements below depend on it.
            if (locale == null) locale = Locale.getDefault().getLanguage();
            // Only trailing whitespace can go, as the string begins with "${".
            String tmp = name.trim();
            if (tmp.length() > 1) {
                // Unwraps every placeholder in the text, so "${stringTableBlindStop}
                // ${stringTableMinute}" becomes "stringTableBlindStop stringTableMinute" before
                // the chain turns it into "Anhalten min".
                tmp = tmp.replace("${", "").replace("}", "");
                // Each line rewrites the output of the lines before it. A key that is the
                // beginning of another key has to be replaced after that longer key, which is why
                // families below list their suffixed variants first and the bare stem last; any
                // new key must be slotted in by the same rule. No inserted label contains
                // "stringTable", so a label is never rewritten.
                result = tmp.replace("stringTableAccuLevel", "Ladezustand");
                result = result.replace("stringTableAccuCharging", "Lädt");
                result = result.replace("stringTableAccuDischarge", "Versorgung durch Akku");
                result = result.replace("stringTableAccuTrickleCharg", "Versorgung durch Akku");
                result = result.replace("stringTableAccuStateUnkown", "Zustand unbekannt");
                result = result.replace("stringTableAlarmActuatorTitle", "Funk-Sirenen-Blitz-Ansteuerung");
                result = result.replace("stringTableAlarmActuatorCyclicInfoMsg", "zyklische Statusmeldung");
                result = result.replace("stringTableAlarmActuatorOnTime", "Einschaltdauer");
                result = result.replace("stringTableAlarmActuatorSabotageMsg", "Sabotagemeldung");
                result = result.replace("stringTableAlarmActuatorStateFalse", "Schaltzustand: Aus");
                result = result.replace("stringTableAlarmActuatorStateTrue", "Schaltzustand: Ein");
                result = result.replace("stringTableAllLEDs", "Alle Kanäle einstellen");
                result = result.replace("stringTableAnalog", "Analog");
                result = result.replace("stringTableBackLightAtCharge", "Beleuchtung bei Betrieb in Ladeschale");
                result = result.replace("stringTableBackLightAtKeystroke", "Beleuchtung bei Tastenbetätigung");
                result = result.replace("stringTableBackLightAtMotion", "Beleuchtung bei Bewegung/Erschütterung");
                result = result.replace("stringTableBackLightOnTime", "Beleuchtungsdauer");
                result = result.replace("stringTableBatDefectLimit", "Batterie-Defekt-Schwelle");
                result = result.replace("stringTableBlindTitle", "Rollladenaktor");
                result = result.replace("stringTableBlindChangeOverDelay", "Motorrichtungsumschaltzeit");
                result = result.replace("stringTableBlindLevel", "Behanghöhe");
                result = result.replace("stringTableBlindRunnintTimeBottomTop", "Fahrzeit von unten nach oben");
                result = result.replace("stringTableBlindRunningTimeTopBottom", "Fahrzeit von oben nach unten");
                result = result.replace("stringTableBlindRefRunCounter", "Anzahl der Fahrten bis zur automatischen Kalibrierfahrt");
                result = result.replace("stringTableBlindStop", "Anhalten");
                result = result.replace("stringTableBurstRX", "Wake-On-Radio");
                result = result.replace("stringTableButtonLock", "Tastensperre");
                // The case-design stem is a prefix of its Hor and Ver variants, so those two are
                // replaced first; otherwise "${stringTableCapacitiveFillingSensorCaseDesignHor}"
                // would become "BehälterformHor". The Rect key is spelled "CaseDesginRect", so the
                // stem never matches inside it.
                result = result.replace("stringTableCapacitiveFillingSensorTitle", "Kapazitiver Füllstandsmesser");
                result = result.replace("stringTableCapacitiveFillingSensorCaseDesignHor", "liegender Zylinder");
                result = result.replace("stringTableCapacitiveFillingSensorCaseDesignVer", "stehender Zylinder");
                result = result.replace("stringTableCapacitiveFillingSensorCaseDesign", "Behälterform");
                result = result.replace("stringTableCapacitiveFillingSensorCaseDesginRect", "Quader");
                result = result.replace("stringTableCapacitiveFillingSensorCaseHeight", "Behälterhöhe");
                result = result.replace("stringTableCapacitiveFillingSensorCaseWidth", "Behälterweite");
                result = result.replace("stringTableCapacitiveFillingSensorCaseLength", "Behälterlänge");
                result = result.replace("stringTableCapacitiveFillingSensorTextFillingLevel", "Füllmenge");
                result = result.replace("stringTableCapacitiveFillingSensorTextCalcFillingLevel", "Füllmenge wird berechnet.");
                // The three suffixed FillingLevel keys run before
                // stringTableCapacitiveFillingSensorFillingLevel, their common prefix; reversed,
                // the 100perc key would read "Aktueller Füllstand100perc".
                result = result.replace("stringTableCapacitiveFillingSensorFillingLevel100perc", "Füllhöhe bei 100 %");
                result = result.replace("stringTableCapacitiveFillingSensorFillingLevelUpperThres", "obere Schaltschwelle in % für zusätzliche Benachrichtigung");
                result = result.replace("stringTableCapacitiveFillingSensorFillingLevelLowerThres", "untere Schaltschwelle in % für zusätzliche Benachrichtigung");
                result = result.replace("stringTableCapacitiveFillingSensorFillingLevel", "Aktueller Füllstand");
                result = result.replace("stringTableCapacitiveFillingSensorLEDOnTime", "LED-Leuchtzeit (gn/rt)");
                result = result.replace("stringTableCapacitiveFillingSensorMeaLength", "Länge der Messleitung");
                result = result.replace("stringTableCapacitiveFillingSensorCustomCal", "Benutzerdefinierte Kalibrierung");
                result = result.replace("stringTableCapacitiveFillingSensorWaterLowerThres", "untere Schaltschwelle in % für zusätzliche Benachrichtigung");
                result = result.replace("stringTableCapacitiveFillingSensorWaterUpperThres", "obere Schaltschwelle in % für zusätzliche Benachrichtigung");
                result = result.replace("stringTableCentralKeyDblPressTime", "Doppelklick-Zeit (Tastensperre)");
                result = result.replace("stringTableCentralKeyLongPressTime", "Mindestdauer für langen Tastendruck");
                result = result.replace("stringTableCharasteristicLinear", "linear");
                result = result.replace("stringTableCharasteristicSquare", "quadratisch");
                result = result.replace("stringTableClimateControlRegTitle", "Heizkörperthermostat");
                result = result.replace("stringTableClimateControlRegAdjCommand", "Stellbefehl");
                result = result.replace("stringTableClimateControlRegAdjData", "Stelldaten");
                result = result.replace("stringTableClimateControlRegDecalcDay", "Entkalkungstag");
                result = result.replace("stringTableClimateControlRegDecalcHour", "Entkalkungsstunde");
                result = result.replace("stringTableClimateControlRegDecalcMin", "Entkalkungsminute");
                // Three nested keys: TempHumTH, TempHumT and TempHum, each a prefix of the one
                // before. Traced with "${stringTableClimateControlRegDisplayTempHumTH}": run
                // first, the TH line gives "Temperatur und Feuchtigkeit". If the T line ran first
                // it would leave "TemperaturH", and if the bare TempHum line ran first it would
                // leave "Anzeige-ModusTH".
                result = result.replace("stringTableClimateControlRegDisplayTempHumTH", "Temperatur und Feuchtigkeit");
                result = result.replace("stringTableClimateControlRegDisplayTempHumT", "Temperatur");
                result = result.replace("stringTableClimateControlRegDisplayTempHum", "Anzeige-Modus");
                // ActualTemp and SetPoint variants precede the bare DisplayTempInfo key for the
                // same reason.
                result = result.replace("stringTableClimateControlRegDisplayTempInfoActualTemp", "Aktuelle Temperatur");
                result = result.replace("stringTableClimateControlRegDisplayTempInfoSetPoint", "Solltemperatur");
                result = result.replace("stringTableClimateControlRegDisplayTempInfo", "Anzeige im Display");
                // C and F run before TempUnit, which would otherwise turn the C key into
                // "TemperatureinheitC".
                result = result.replace("stringTableClimateControlRegTempUnitC", "Grad Celsius");
                result = result.replace("stringTableClimateControlRegTempUnitF", "Grad Fahrenheit");
                result = result.replace("stringTableClimateControlRegTempUnit", "Temperatureinheit");
                // Regulator modes run before the Regulator stem, and the valve modes below run
                // before the Valve stem, by the same longest-first rule.
                result = result.replace("stringTableClimateControlRegRegulatorAuto", "automatisch");
                result = result.replace("stringTableClimateControlRegRegulatorCentral", "zentral");
                result = result.replace("stringTableClimateControlRegRegulatorManu", "manuell");
                result = result.replace("stringTableClimateControlRegRegulatorParty", "Party");
                result = result.replace("stringTableClimateControlRegRegulator", "Temperaturreglermodus");
                result = result.replace("stringTableClimateControlRegValveAuto", "automatisch");
                result = result.replace("stringTableClimateControlRegValveClose", "geschlossen");
                result = result.replace("stringTableClimateControlRegValveOpen", "offen");
                result = result.replace("stringTableClimateControlRegValve", "Heizungsventilmodus");
                result = result.replace("stringTableClimateControlRegPartyEndTime", "Party/Urlaub-Endzeit");
                // SetpointVentClosed and SetpointVentOpen come before Setpoint. The later SetPoint
                // key with capital P is a different literal, since matching is case-sensitive, so
                // it neither catches nor is caught by these.
                result = result.replace("stringTableClimateControlRegSetpointVentClosed", "Ventil schließen");
                result = result.replace("stringTableClimateControlRegSetpointVentOpen", "Ventil öffnen");
                result = result.replace("stringTableClimateControlRegSetpoint", "Sollwert");
                result = result.replace("stringTableClimateControlRegStateFalse", "Ventil schließen");
                result = result.replace("stringTableClimateControlRegStateTrue", "Ventil öffnen");
                result = result.replace("stringTableClimateControlRegComfortValue", "Komforttemperatur");
                result = result.replace("stringTableClimateControlRegLoweringValue", "Absenktemperatur");
                result = result.replace("stringTableClimateControlRegPartyValue", "Party/Urlaub-Temperatur");
                result = result.replace("stringTableClimateControlRegSetPoint", "Solltemperatur");
                result = result.replace("stringTableClimateControlRegWindowOpenValue", "Fenster-Auf-Temperatur");
                result = result.replace("stringTableClimateControlVentDriveTitle", "Funk-Heizkörperthermostat");
                result = result.replace("stringTableClimateControlVentDriveErrorAdjRangeToSmall", "Stellbereich zu klein");
                result = result.replace("stringTableClimateControlVentDriveErrorLowBat", "Störungsposition angefahren, Batterien nahezu entladen");
                result = result.replace("stringTableClimateControlVentDriveErrorValveDriveBlocked", "Ventilantrieb schwergängig oder blockiert");
                result = result.replace("stringTableClimateControlVentDriveErrorValveDriveLoose", "Ventilantrieb nicht montiert oder Stellbereich zu gross");
                result = result.replace("stringTableClimateControlVentDriveValveErrorPos", "Ventilantrieb Störungsposition");
                result = result.replace("stringTableClimateControlVentDriveValveOffsetVal", "Ventilantrieb Offsetstellung");
                result = result.replace("stringTableClimateControlVentDriveValveState", "Ventilantrieb Status");
                result = result.replace("stringTableCompatibilityMode", "Kompatibilitätsmodus");
                // The Permanent variant must run before stringTableConfButtonTime, which would
                // otherwise leave the long sentence followed by "Permanent".
                result = result.replace("stringTableConfButtonTimePermanent", "dauerhaft");
                result = result.replace("stringTableConfButtonTime", "Für die eingestellte Zeit nach Spannungszufuhr dient der lange Gerätetastendruck zur Konfiguration, danach zur Bedienung.");
                // Dis and Pause run before the bare CyclicInfoMsg key, which is their prefix.
                result = result.replace("stringTableCyclicInfoMsgDis", "Anzahl der auszulassenden Meldungen");
                result = result.replace("stringTableCyclicInfoMsgPause", "Intervall für zyklische Statusmeldung");
                result = result.replace("stringTableCyclicInfoMsg", "Zyklische Statusmeldung");
                result = result.replace("stringTableDDCState", "Öffnen");
                // Off and On run before the DeviceLEDMode stem.
                result = result.replace("stringTableDeviceLEDModeOff", "aus");
                result = result.replace("stringTableDeviceLEDModeOn", "ein");
                result = result.replace("stringTableDeviceLEDMode", "Geräte-LED");
                // Keys starting stringTableDigitalAnalog do not contain stringTableDigitalInput or
                // stringTableDigitalOutput, as "Analog" sits in between, so only each stem's own
                // variants need to precede it.
                result = result.replace("stringTableDigitalAnalogInputBehaviour", "Eingangssignal");
                result = result.replace("stringTableDigitalAnalogInputStateFalse", "Schaltzustand: aus");
                result = result.replace("stringTableDigitalAnalogInputStateTrue", "Schaltzustand: ein");
                result = result.replace("stringTableDigitalAnalogInputValue", "Eingangswert");
                result = result.replace("stringTableDigitalAnalogInputCalibration", "Kalibrierung");
                result = result.replace("stringTableDigitalAnalogOutputBehaviour", "Ausgangssignal");
                result = result.replace("stringTableDigitalAnalogOutputFrequency", "Ausgangsfrequenz");
                result = result.replace("stringTableDigitalAnalogOutputStateFalse", "Schaltzustand: aus");
                result = result.replace("stringTableDigitalAnalogOutputStateTrue", "Schaltzustand: ein");
                result = result.replace("stringTableDigitalAnalogOutputPulseTime", "Pulszeit");
                result = result.replace("stringTableDigitalInputBehaviour", "Eingangssignal");
                result = result.replace("stringTableDigitalInputFrequency", "Eingangsfrequenz");
                result = result.replace("stringTableDigitalInputStateFalse", "Schaltzustand: aus");
                result = result.replace("stringTableDigitalInputStateTrue", "Schaltzustand: ein");
                // Bare stringTableDigitalInput runs after its Behaviour, Frequency and State
                // variants; the same holds for stringTableDigitalOutput below.
                result = result.replace("stringTableDigitalInput", "Digital");
                result = result.replace("stringTableDigitalOutputStateFalse", "Schaltzustand: aus");
                result = result.replace("stringTableDigitalOutputStateTrue", "Schaltzustand: ein");
                result = result.replace("stringTableDigitalOutput", "Digital");
                // No dimmer key in this group is the beginning of another, so their order is free;
                // the stringTableVirtualDimmer keys further down do not contain these literals.
                result = result.replace("stringTableDimmerTitle", "Dimmaktor");
                result = result.replace("stringTableDimmerCharacteristic", "Ausgangskennlinie");
                result = result.replace("stringTableDimmerErrorLoad", "Lastfehler");
                result = result.replace("stringTableDimmerFuseDelay", "Trägheit Überstromerkennung");
                result = result.replace("stringTableDimmerLevel", "Dimmwert");
                result = result.replace("stringTableDimmerLoadErrorCal", "Lastausfallkalibrierung");
                result = result.replace("stringTableDimmerLoadAppearBehaviour", "Aktion bei Last-Wiederkehr");
                result = result.replace("stringTableDimmerLogicCombination", "Verknüpfungsregel");
                result = result.replace("stringTableDimmerOldLevel", "Letzter Dimmwert");
                result = result.replace("stringTableDimmerOnTime", "Einschaltdauer");
                result = result.replace("stringTableDimmerOverTempLevel", "Abschaltschwelle Übertemperatur");
                result = result.replace("stringTableDimmerPowerUpAction", "Aktion bei Spannungszufuhr");
                result = result.replace("stringTableDimmerRampTime", "Dimmzeit");
                result = result.replace("stringTableDimmerRampStop", "Stop Dimmrampe");
                result = result.replace("stringTableDimmerReduceLevel", "Reduzierpegel Übertemperatur");
                result = result.replace("stringTableDimmerReduceTempLevel", "Reduzierschwelle Übertemperatur");
                result = result.replace("stringTableDimmerStatusInfoMinDelay", "Statusmeldungen Mindestverzögerung");
                result = result.replace("stringTableDimmerErrorOverload", "Überlastung");
                result = result.replace("stringTableDimmerErrorOverheat", "Überhitzung");
                result = result.replace("stringTableDimmerStatusInfoRandom", "Statusmeldungen Zufallsanteil");
                result = result.replace("stringTableDimmerErrorReduced", "Temperatur kritisch (Lastabsenkung)");
                result = result.replace("stringTableDisplayAlarmCount", "Anzahl Alarmmeldungen");
                result = result.replace("stringTableDisplayArrowDown", "Pfeilsymbol runter");
                result = result.replace("stringTableDisplayArrowUp", "Pfeilsymbol rauf");
                result = result.replace("stringTableDisplayBacklightModeAuto", "automatisch");
                result = result.replace("stringTableDisplayBacklightModeOff", "aus");
                result = result.replace("stringTableDisplayBacklightModeOn", "ein");
                // Auto, Off and On run before DisplayBacklightMode, which prefixes them.
                result = result.replace("stringTableDisplayBacklightMode", "Displayhinterleuchtungsmodus");
                result = result.replace("stringTableDisplayBacklightTime", "Displayhinterleuchtungszeit");
                result = result.replace("stringTableDisplayBacklightBlinkFast", "Beleuchtung schnell blinkend");
                result = result.replace("stringTableDisplayBacklightBlinkSlow", "Beleuchtung langsam blinkend");
                result = result.replace("stringTableDisplayBacklightOff", "Beleuchtung aus");
                result = result.replace("stringTableDisplayBacklightOn", "Beleuchtung ein");
                // Per-event backlight keys: each event group lists BlinkFast, BlinkSlow, Off and
                // On before its AtAlarm, AtService or AtState stem.
                result = result.replace("stringTableDisplayBacklightAtAlarmBlinkFast", "Schnell blinkend");
                result = result.replace("stringTableDisplayBacklightAtAlarmBlinkSlow", "Langsam blinkend");
                result = result.replace("stringTableDisplayBacklightAtAlarmOff", "Aus");
                result = result.replace("stringTableDisplayBacklightAtAlarmOn", "Ein");
                result = result.replace("stringTableDisplayBacklightAtAlarm", "Beleuchtung bei Alarmnachricht");
                result = result.replace("stringTableDisplayBacklightAtServiceBlinkFast", "Schnell blinkend");
                result = result.replace("stringTableDisplayBacklightAtServiceBlinkSlow", "Langsam blinkend");
                result = result.replace("stringTableDisplayBacklightAtServiceOff", "Aus");
                result = result.replace("stringTableDisplayBacklightAtServiceOn", "Ein");
                result = result.replace("stringTableDisplayBacklightAtService", "Beleuchtung bei Servicenachricht");
                result = result.replace("stringTableDisplayBacklightAtStateBlinkFast", "Schnell blinkend");
                result = result.replace("stringTableDisplayBacklightAtStateBlinkSlow", "Langsam blinkend");
                result = result.replace("stringTableDisplayBacklightAtStateOff", "Aus");
                result = result.replace("stringTableDisplayBacklightAtStateOn", "Ein");
                result = result.replace("stringTableDisplayBacklightAtState", "Beleuchtung bei Statusnachricht");
                // Bare stringTableDisplayBacklight is the prefix of every DisplayBacklight key
                // above, so it must stay after all of them; moved up,
                // "${stringTableDisplayBacklightTime}" would become "Beleuchtung einTime".
                result = result.replace("stringTableDisplayBacklight", "Beleuchtung ein");
                // The plain beep tones and each AtAlarm, AtService and AtStatusInfo group put
                // their suffixed variants first, with the AtX stem last in its group.
                result = result.replace("stringTableDisplayBeepNone", "Kein Ton");
                result = result.replace("stringTableDisplayBeepTone1", "Ton 1");
                result = result.replace("stringTableDisplayBeepTone2", "Ton 2");
                result = result.replace("stringTableDisplayBeepTone3", "Ton 3");
                result = result.replace("stringTableDisplayBeepAtAlarmNone", "Aus");
                result = result.replace("stringTableDisplayBeepAtAlarmTone1", "Ton 1");
                result = result.replace("stringTableDisplayBeepAtAlarmTone2", "Ton 2");
                result = result.replace("stringTableDisplayBeepAtAlarmTone3", "Ton 3");
                result = result.replace("stringTableDisplayBeepAtAlarm", "Alarmton");
                result = result.replace("stringTableDisplayBeepAtServiceNone", "Aus");
                result = result.replace("stringTableDisplayBeepAtServiceTone1", "Ton 1");
                result = result.replace("stringTableDisplayBeepAtServiceTone2", "Ton 2");
                result = result.replace("stringTableDisplayBeepAtServiceTone3", "Ton 3");
                result = result.replace("stringTableDisplayBeepAtService", "Serviceton");
                result = result.replace("stringTableDisplayBeepAtStatusInfoNone", "Aus");
                result = result.replace("stringTableDisplayBeepAtStatusInfoTone1", "Ton 1");
                result = result.replace("stringTableDisplayBeepAtStatusInfoTone2", "Ton 2");
                result = result.replace("stringTableDisplayBeepAtStatusInfoTone3", "Ton 3");
                result = result.replace("stringTableDisplayBeepAtStatusInfo", "Statuston");
                result = result.replace("stringTableDisplayBell", "Glockensymbol");
                result = result.replace("stringTableDisplayBlind", "Rollladensymbol");
                result = result.replace("stringTableDisplayBulb", "Lampensymbol");
                result = result.replace("stringTableDisplayClock", "Uhrsymbol");
                result = result.replace("stringTableDisplayDoor", "Türsymbol");
                result = result.replace("stringTableDisplayPhone", "Telefonsymbol");
                result = result.replace("stringTableDisplayScene", "Szenensymbol");
                result = result.replace("stringTableDisplayWindow", "Fenstersymbol");
                // Permanent runs before MessageShowTime, which prefixes it.
                result = result.replace("stringTableDisplayMessageShowTimePermanent", "dauerhaft");
                result = result.replace("stringTableDisplayMessageShowTime", "Anzeigedauer für Zentralen-Nachrichten");
                result = result.replace("stringTableDisplayServiceCount", "Anzahl Servicemeldungen");
                result = result.replace("stringTableDisplaySubmit", "Displaynachricht übertragen");
                result = result.replace("stringTableDisplaySwitch", "Schaltersymbol");
                result = result.replace("stringTableDisplayText", "Text");
                result = result.replace("stringTableDisplayUnitCelsius", "Einheit Celsius");
                result = result.replace("stringTableDisplayUnitFahrenheit", "Einheit Fahrenheit");
                result = result.replace("stringTableDisplayUnitNone", "Keine Einheit");
                result = result.replace("stringTableDisplayUnitPercent", "Einheit Prozent");
                result = result.replace("stringTableDisplayUnitWatt", "Einheit Watt");
                result = result.replace("stringTableDisplayEnergyOptions", "Die Anzeige schaltet sich aus nach");
                result = result.replace("stringTableDisplayBrightness", "Anzeigehelligkeit");
                // stringTableError is the prefix of every key in this group and is replaced only
                // after all of them.
                result = result.replace("stringTableErrorNoError", "Kein Fehler");
                result = result.replace("stringTableErrorOverheatFalse", "keine Überhitzung");
                result = result.replace("stringTableErrorOverheatTrue", "Überhitzung");
                result = result.replace("stringTableErrorOverloadFalse", "keine Stromüberlastung");
                result = result.replace("stringTableErrorOverloadTrue", "Stromüberlastung");
                result = result.replace("stringTableErrorPowerTrue", "Netzspannung OK");
                result = result.replace("stringTableErrorPowerFalse", "Netzspannung fehlerhaft");
                result = result.replace("stringTableErrorReducedFalse", "volle Leistung möglich");
                result = result.replace("stringTableErrorReducedTrue", "reduzierte Leistung");
                result = result.replace("stringTableErrorSabotageFalse", "Sabotage ausgelöst");
                result = result.replace("stringTableErrorSabotageTrue", "Sabotage OK");
                // By the time this runs, e.g. "stringTableErrorPowerTrue" is already "Netzspannung
                // OK", so only a bare stringTableError is left to match.
                result = result.replace("stringTableError", "Fehler");
                result = result.replace("stringTableFrequencyInput", "Analog");
                // False and True run before the bare stringTableInhibit key.
                result = result.replace("stringTableInhibitFalse", "Sperrung inaktiv");
                result = result.replace("stringTableInhibitTrue", "Sperrung aktiv");
                result = result.replace("stringTableInhibit", "Sperrung");
                // The bare stringTableInputOutput prefixes every other key in this group and is
                // replaced last; likewise stringTableInputOutputBehaviour comes after its Input
                // and Output variants.
                result = result.replace("stringTableInputOutputBehaviourInput", "Eingang");
                result = result.replace("stringTableInputOutputBehaviourOutput", "Ausgang");
                result = result.replace("stringTableInputOutputBehaviour", "Funktion");
                result = result.replace("stringTableInputOutputInputLocked", "Eingang gesperrt");
                result = result.replace("stringTableInputOutputInputType", "Eingangssignal");
                result = result.replace("stringTableInputOutputTypePushButton", "Taster");
                result = result.replace("stringTableInputOutputTypeSwitch", "Schalter");
                result = result.replace("stringTableInputOutputLongPressA", "Zeit bis langer Tastendruck erkannt wird");
                result = result.replace("stringTableInputOutputLongPressB", "Zeit bis langer Tastendruck erkannt wird");
                result = result.replace("stringTableInputOutputStateFalse", "Schaltzustand: aus");
                result = result.replace("stringTableInputOutputStateTrue", "Schaltzustand: ein");
                result = result.replace("stringTableInputOutput", "IO-Interface");
                // KeyMatic keys begin with "stringTableKey", but none of the shorter
                // stringTableKey keys below occurs inside them, since each continues with other
                // letters where these have "Matic".
                result = result.replace("stringTableKeyMaticTitle", "KeyMatic");
                result = result.replace("stringTableKeyMaticAngleLocked", "Drehwinkel Stellung verriegelt");
                result = result.replace("stringTableKeyMaticAngleMax", "Drehwinkel Endanschlag verriegelt");
                result = result.replace("stringTableKeyMaticAngleOpen", "Drehwinkel Endanschlag Tür öffnen");
                result = result.replace("stringTableKeyMaticErrorClutch", "Einkuppeln fehlgeschlagen");
                result = result.replace("stringTableKeyMaticErrorMotorAborted", "Motorlauf abgebrochen");
                result = result.replace("stringTableKeyMaticHoldPWM", "Motorkraft Haltezeit Tür öffnen");
                result = result.replace("stringTableKeyMaticHoldTime", "Haltezeit Tür öffnen");
                result = result.replace("stringTableKeyMaticLEDFlashLocked", "LED blinkt wenn verriegelt");
                result = result.replace("stringTableKeyMaticLEDFlashUnlocked", "LED blinkt wenn nicht verriegelt");
                result = result.replace("stringTableKeyMaticOpen", "Tür öffnen");
                // RelockDelayNotUsed runs before RelockDelay; reversed, the NotUsed key would read
                // "Automatisch verriegeln nach ZeitNotUsed".
                result = result.replace("stringTableKeyMaticRelockDelayNotUsed", "Nicht automatisch verriegeln");
                result = result.replace("stringTableKeyMaticRelockDelay", "Automatisch verriegeln nach Zeit");
                result = result.replace("stringTableKeyMaticSetupDirLeft", "nach links");
                result = result.replace("stringTableKeyMaticSetupDirRight", "nach rechts");
                // Left and Right run before the SetupDir stem.
                result = result.replace("stringTableKeyMaticSetupDir", "Drehrichtung verriegeln");
                result = result.replace("stringTableKeyMaticSetupPosition", "Drehwinkel Neutralstellung");
                // StateFalse and StateTrue do not occur inside the StateUncertain keys, because
                // "Uncertain" sits between State and the value, so these four can run in any
                // order.
                result = result.replace("stringTableKeyMaticStateFalse", "Schloss verriegelt");
                result = result.replace("stringTableKeyMaticStateTrue", "Schloss entriegelt");
                result = result.replace("stringTableKeyMaticStateUncertainFalse", "Schlosszustand bekannt");
                result = result.replace("stringTableKeyMaticStateUncertainTrue", "Schloszustand unbekannt");
                result = result.replace("stringTableKeyPressSignal", "Tastenton");
                result = result.replace("stringTableKeyTitle", "Taster");
                result = result.replace("stringTableKeyDblPressTime", "Doppelklick-Zeit (Tastensperre)");
                result = result.replace("stringTableKeyInputLocked", "Eingang gesperrt");
                result = result.replace("stringTableKeyInputTypePushButton", "Taster");
                result = result.replace("stringTableKeyInputTypeSwitch", "Schalter");
                // PushButton and Switch run before the KeyInputType stem.
                result = result.replace("stringTableKeyInputType", "Eingangsbeschaltung");
                result = result.replace("stringTableKeyLongPressTimeA", "Mindestdauer für langen Tastendruck");
                result = result.replace("stringTableKeyLongPressTimeB", "Mindestdauer für langen Tastendruck");
                result = result.replace("stringTableKeyText1", "Text Zeile 1 ");
                result = result.replace("stringTableKeyText2", "Text Zeile 2");
                // English and German run before the Language stem.
                result = result.replace("stringTableLanguageEnglish", "Englisch");
                result = result.replace("stringTableLanguageGerman", "Deutsch");
                result = result.replace("stringTableLanguage", "Sprache");
                result = result.replace("stringTableLEDSleepModeOff", "Anzeige aus dem Ruhezustand holen");
                result = result.replace("stringTableLEDSleepModeOn", "Anzeige in Ruhezustand bringen");
                result = result.replace("stringTableLEDStatusOff", "Anzeige aus");
                result = result.replace("stringTableLEDStatusRed", "Anzeige rot");
                result = result.replace("stringTableLEDStatusGreen", "Anzeige grün");
                result = result.replace("stringTableLEDStatusOrange", "Anzeige orange");
                result = result.replace("stringTableLiveModeRX", "Live Mode");
                result = result.replace("stringTableLocalResetDisable", "Reset per Gerätetaste sperren");
                // False/Off and True/On map to the same words; LoggingTime and then the bare
                // stringTableLogging run after them, as the bare key would otherwise turn
                // "stringTableLoggingTime" into "LoggingTime".
                result = result.replace("stringTableLoggingFalse", "deaktiviert");
                result = result.replace("stringTableLoggingOff", "deaktiviert");
                result = result.replace("stringTableLoggingOn", "aktiviert");
                result = result.replace("stringTableLoggingTrue", "aktiviert");
                result = result.replace("stringTableLoggingTime", "Zeit nach der Logging-Meldung verschickt wird");
                result = result.replace("stringTableLogging", "Logging");
                // Each INVERS variant precedes its base key, e.g. ORINVERS before OR, because the
                // base is a prefix of it; XOR, NOR, NAND and the INVERSPLUS, INVERSMINUS and
                // INVERSMUL keys are not prefixed by any base key, since other letters follow
                // "Logic".
                result = result.replace("stringTableLogicInactive", "Kanal inaktiv");
                result = result.replace("stringTableLogicXOR", "XOR (wie OR, aber wenn beide Pegel > 0, dann ist das Ergebnis 0)");
                result = result.replace("stringTableLogicNOR", "NOR (wie OR, aber mit anschließender Invertierung des Pegels)");
                result = result.replace("stringTableLogicNAND", "NAND (wie AND, aber mit anschließender Invertierung des Pegels)");
                result = result.replace("stringTableLogicORINVERS", "OR_INVERS (OR mit vorheriger Invertierung des Kanal-Pegels)");
                result = result.replace("stringTableLogicOR", "OR (höherer Pegel hat Priorität)");
                result = result.replace("stringTableLogicANDINVERS", "AND_INVERS (AND mit vorheriger Invertierung des Kanal-Pegels)");
                result = result.replace("stringTableLogicAND", "AND (niedriger Pegel hat Priorität)");
                result = result.replace("stringTableLogicPLUSINVERS", "PLUS_INVERS (PLUS mit vorheriger Invertierung des Pegels)");
                result = result.replace("stringTableLogicPLUS", "PLUS (Pegel-Addition, Maximum = 100%)");
                result = result.replace("stringTableLogicMINUSINVERS", "MINUS_INVERS (MINUS mit vorheriger Invertierung des Pegels)");
                result = result.replace("stringTableLogicMINUS", "MINUS (Pegel-Subtraktion, Minimum = 0%)");
                result = result.replace("stringTableLogicMULINVERS", "MULTI_INVERS (MULTI mit vorheriger Invertierung des Pegels)");
                result = result.replace("stringTableLogicMUL", "MULTI MULTI (Pegel-Multiplikation Maximum = 100%)");
                result = result.replace("stringTableLogicINVERSPLUS", "INVERS_PLUS (wie PLUS, aber mit anschließender Invertierung des Pegels)");
                result = result.replace("stringTableLogicINVERSMINUS", "INVERS_MINUS (wie MINUS, aber mit anschließender Invertierung des Pegels)");
                result = result.replace("stringTableLogicINVERSMUL", "INVERS_MULTI (wie MULTI, aber mit anschließender Invertierung des Pegels)");
                result = result.replace("stringTableMinute", "min");
                // BrightnessFilter runs before Brightness, which is its prefix.
                result = result.replace("stringTableMotionDetectorTitle", "Bewegungsmelder");
                result = result.replace("stringTableMotionDetectorBrightnessFilter", "Helligkeitsfilter");
                result = result.replace("stringTableMotionDetectorBrightness", "Helligkeit");
                result = result.replace("stringTableMotionDetectorErrorSabotage", "Sabotage");
                result = result.replace("stringTableMotionDetectorEventFilterNumber", "Empfindlichkeit");
                result = result.replace("stringTableMotionDetectorEventFilterPeriod", "Filterzeitraum");
                result = result.replace("stringTableMotionDetectorLEDOnTime", "LED-Leuchtzeit (gn/rt)");
                result = result.replace("stringTableMotionDetectorMinInterval", "Mindestendabstand");
                result = result.replace("stringTableMotionDetectorMotionFalse", "keine Bewegung");
                result = result.replace("stringTableMotionDetectorMotionTrue", "Bewegung erkannt");
                result = result.replace("stringTableMotionDetectorCaptureWithinInterval", "Innerhalb des Sendeabstandes erkannte Bewegung senden:");
                result = result.replace("stringTablePowerUpOFF", "keine");
                result = result.replace("stringTablePowerUpON", "kurzen Tastendruck simulieren");
                // The True variants run before their stems; both map to the same label, so only
                // this order keeps "True" from being left behind.
                result = result.replace("stringTableKeyPressLongTrue", "Tastendruck lang");
                result = result.replace("stringTableKeyPressLong", "Tastendruck lang");
                result = result.replace("stringTableKeyPressShortTrue", "Tastendruck kurz");
                result = result.replace("stringTableKeyPressShort", "Tastendruck kurz");
                // Each PulseN Unused variant runs before its PulseN key; otherwise the Pulse1
                // Unused key would become "Puls 1 in sUnused".
                result = result.replace("stringTablePulseSensorTitle", "Puls-Sensor");
                result = result.replace("stringTablePulseSensorSequenceOk", "betätigt");
                result = result.replace("stringTablePulseSensorSequencePulse1Unused", "nicht benutzt");
                result = result.replace("stringTablePulseSensorSequencePulse1", "Puls 1 in s");
                result = result.replace("stringTablePulseSensorSequencePulse2Unused", "nicht benutzt");
                result = result.replace("stringTablePulseSensorSequencePulse2", "Pause 1 in s");
                result = result.replace("stringTablePulseSensorSequencePulse3Unused", "nicht benutzt");
                result = result.replace("stringTablePulseSensorSequencePulse3", "Puls 2 in s");
                result = result.replace("stringTablePulseSensorSequencePulse4Unused", "nicht benutzt");
                result = result.replace("stringTablePulseSensorSequencePulse4", "Pause 2 in s");
                result = result.replace("stringTablePulseSensorSequencePulse5Unused", "nicht benutzt");
                result = result.replace("stringTablePulseSensorSequencePulse5", "Puls 3 in s");
                result = result.replace("stringTablePulseSensorSequenceTolerance", "Toleranz in s");
                // ButtonPressIfWasOn comes before ButtonPress, which is its prefix; Off and Last
                // are independent.
                result = result.replace("stringTableRestartOff", "keine");
                result = result.replace("stringTableRestartLast", "alten Zustand herstellen");
                result = result.replace("stringTableRestartButtonPressIfWasOn", "kurzen Tastendruck simulieren, falls zuvor eingeschaltet war");
                result = result.replace("stringTableRestartButtonPress", "kurzen Tastendruck simulieren");
                // Within each window-handle message position, the Closed, NoMsg, Open and Tilted
                // variants precede the bare MsgPosA, MsgPosB or MsgPosC key.
                result = result.replace("stringTableRHSTitle", "Fenster-Drehgriffkontakt");
                result = result.replace("stringTableRHSErrorSabotage", "Sabotage");
                result = result.replace("stringTableRHSEventDelayTime", "Meldeverzögerung");
                result = result.replace("stringTableRHSLEDOnTime", "LED-Leuchtzeit (gn/rt)");
                result = result.replace("stringTableRHSMsgPosAClosed", "zu");
                result = result.replace("stringTableRHSMsgPosANoMsg", "keine Meldung");
                result = result.replace("stringTableRHSMsgPosAOpen", "offen");
                result = result.replace("stringTableRHSMsgPosATilted", "gekippt");
                result = result.replace("stringTableRHSMsgPosA", "Meldung in Position unten");
                result = result.replace("stringTableRHSMsgPosBClosed", "zu");
                result = result.replace("stringTableRHSMsgPosBNoMsg", "keine Meldung");
                result = result.replace("stringTableRHSMsgPosBOpen", "offen");
                result = result.replace("stringTableRHSMsgPosBTilted", "gekippt");
                result = result.replace("stringTableRHSMsgPosB", "Meldung in Position quer");
                result = result.replace("stringTableRHSMsgPosCClosed", "zu");
                result = result.replace("stringTableRHSMsgPosCNoMsg", "keine Meldung");
                result = result.replace("stringTableRHSMsgPosCOpen", "offen");
                result = result.replace("stringTableRHSMsgPosCTilted", "gekippt");
                result = result.replace("stringTableRHSMsgPosC", "Meldung in Position oben");
                result = result.replace("stringTableRHSStateClosed", "Fensterzustand: verriegelt");
                result = result.replace("stringTableRHSStateOpen", "Fensterzustand: offen");
                result = result.replace("stringTableRHSStateTilted", "Fensterzustand: gekippt");
                result = result.replace("stringTableSabotageMsg", "Sabotagemeldung");
                // stringTableSensorFalse and stringTableSensorTrue do not occur inside the CO2
                // keys, which continue with "CO2" after "Sensor".
                result = result.replace("stringTableSensorFalse", "geschlossen");
                result = result.replace("stringTableSensorTrue", "offen");
                result = result.replace("stringTableSensorInputLocked", "Eingang gesperrt");
                // CO2 message keys end in a single digit, so none is a prefix of another and their
                // order is free; the Level keys use distinct words.
                result = result.replace("stringTableSensorCO2Title", "Luftgütesensor");
                result = result.replace("stringTableSensorCO2EventFilterTime", "Filterzeit");
                result = result.replace("stringTableSensorCO2MsgPosA0", "Meldung bei normaler CO2-Konzentation");
                result = result.replace("stringTableSensorCO2MsgPosA1", "CO2-Konzentration normal");
                result = result.replace("stringTableSensorCO2MsgPosA2", "keine Meldung");
                result = result.replace("stringTableSensorCO2MsgPosB0", "Meldung bei erhöhter CO2-Konzentation");
                result = result.replace("stringTableSensorCO2MsgPosB1", "keine Meldung");
                result = result.replace("stringTableSensorCO2MsgPosB2", "CO2-Konzentration normal");
                result = result.replace("stringTableSensorCO2MsgPosB3", "CO2-Konzentration erhöht");
                result = result.replace("stringTableSensorCO2MsgPosB4", "CO2-Konzentration stark erhöht");
                result = result.replace("stringTableSensorCO2MsgPosC0", "Meldung bei deutlich erhöhter CO2-Konzentation");
                result = result.replace("stringTableSensorCO2MsgPosC1", "keine Meldung");
                result = result.replace("stringTableSensorCO2MsgPosC2", "CO2-Konzentration normal");
                result = result.replace("stringTableSensorCO2MsgPosC3", "CO2-Konzentration erhöht");
                result = result.replace("stringTableSensorCO2MsgPosC4", "CO2-Konzentration stark erhöht");
                result = result.replace("stringTableSensorCO2MsgPosD0", "Meldung bei stark erhöhter CO2-Konzentation");
                result = result.replace("stringTableSensorCO2MsgPosD1", "keine Meldung");
                result = result.replace("stringTableSensorCO2MsgPosD2", "CO2-Konzentration normal");
                result = result.replace("stringTableSensorCO2MsgPosD3", "CO2-Konzentration erhöht");
                result = result.replace("stringTableSensorCO2MsgPosD4", "CO2-Konzentration stark erhöht");
                result = result.replace("stringTableSensorCO2LevelOk", "CO2-Konzentration normal");
                result = result.replace("stringTableSensorCO2LevelHigh", "CO2-Konzentration erhöht");
                result = result.replace("stringTableSensorCO2LevelStrong", "CO2-Konzentration stark erhöht");
                // Shutter-contact message keys also end in one digit, so only the group's distinct
                // endings matter, not their order.
                result = result.replace("stringTableShutterContactTitle", "Schließerkontakt");
                result = result.replace("stringTableShutterContactErrorSabotage", "Sabotage");
                result = result.replace("stringTableShutterContactEventDelayTime", "Meldeverzögerung");
                result = result.replace("stringTableShutterContactLEDOnTime", "LED-Leuchtzeit (gn/rt)");
                result = result.replace("stringTableShutterContactMsgPosA0", "Meldung in Position geschlossen");
                result = result.replace("stringTableShutterContactMsgPosA1", "zu");
                result = result.replace("stringTableShutterContactMsgPosA2", "keine Meldung");
                result = result.replace("stringTableShutterContactMsgPosA3", "offen");
                result = result.replace("stringTableShutterContactMsgPosB0", "Meldung in Position offen");
                result = result.replace("stringTableShutterContactMsgPosB1", "zu");
                result = result.replace("stringTableShutterContactMsgPosB2", "keine Meldung");
                result = result.replace("stringTableShutterContactMsgPosB3", "offen");
                result = result.replace("stringTableShutterContactStateFalse", "geschlossen");
                result = result.replace("stringTableShutterContactStateTrue", "offen");
                // High, Low, Mid and VeryHigh run before the SignalTone stem.
                result = result.replace("stringTableSignalToneHigh", "hoch");
                result = result.replace("stringTableSignalToneLow", "tief");
                result = result.replace("stringTableSignalToneMid", "mittel");
                result = result.replace("stringTableSignalToneVeryHigh", "sehr hoch");
                result = result.replace("stringTableSignalTone", "Klang Bestätigungston");
                // Every SignalLED, SignalChime and SignalTone key starts with stringTableSignal,
                // so the bare stringTableSignal must stay after all of them; moved up,
                // "stringTableSignalLEDTitle" would become "BestätigungstonLEDTitle".
                result = result.replace("stringTableSignalLEDTitle", "Signalaktor (optisch)");
                result = result.replace("stringTableSignalLEDActNum", "Anzahl der Signale");
                result = result.replace("stringTableSignalLEDActType", "Art der Signale");
                result = result.replace("stringTableSignalLEDOnTime", "Einschaltdauer");
                result = result.replace("stringTableSignalLEDStateTrue", "Ein");
                result = result.replace("stringTableSignalLEDStateFalse", "Aus");
                result = result.replace("stringTableSignalChimeTitle", "Signalaktor (akustisch)");
                result = result.replace("stringTableSignalChimeActNum", "Anzahl der Signale");
                result = result.replace("stringTableSignalChimeActType", "Art der Signale");
                result = result.replace("stringTableSignalChimeOnTime", "Einschaltdauer");
                result = result.replace("stringTableSignalChimeStateTrue", "Ein");
                result = result.replace("stringTableSignalChimeStateFalse", "Aus");
                result = result.replace("stringTableSignal", "Bestätigungston");
                result = result.replace("stringTableSmokeDetectorTitle", "Rauchmelder");
                result = result.replace("stringTableSmokeDetectorStateFalse", "Kein Rauch erkannt");
                result = result.replace("stringTableSmokeDetectorStateTrue", "Rauch erkannt");
                result = result.replace("stringTableStandByTime", "Zeit bis zum Standby-Modus");
                // These Inhibit keys carry the StatusIndicator part, so the earlier bare
                // stringTableInhibit does not match inside them.
                result = result.replace("stringTableStatusIndicatorTitle", "Statusanzeige");
                result = result.replace("stringTableStatusIndicatorStateTrue", "Schaltzustand ein");
                result = result.replace("stringTableStatusIndicatorStateFalse", "Schaltzustand aus");
                result = result.replace("stringTableStatusIndicatorOnTime", "Einschaltdauer");
                result = result.replace("stringTableStatusIndicatorInhibitTrue", "Sperrung aktiv");
                result = result.replace("stringTableStatusIndicatorInhibitFalse", "Sperrung inaktiv");
                // stringTableSubmit does not occur inside stringTableDisplaySubmit, so their
                // relative order does not matter.
                result = result.replace("stringTableSubmit", "Kanalaktion");
                // stringTableSwitch itself is not a key, so the Switch and SwitchInterface
                // families do not interfere.
                result = result.replace("stringTableSwitchTitle", "Schaltaktor");
                result = result.replace("stringTableSwitchAESActive", "AES aktiv");
                result = result.replace("stringTableSwitchOnTime", "Einschaltdauer");
                result = result.replace("stringTableSwitchStateFalse", "Schaltzustand: aus");
                result = result.replace("stringTableSwitchStateTrue", "Schaltzustand: ein");
                result = result.replace("stringTableSwitchInterfaceTitle", "Schalter-Interface");
                result = result.replace("stringTableSwitchInterfacePress", "betätigt");
                result = result.replace("stringTableSwitchInterfaceStateFalse", "Schalterposition: unten gedrückt");
                result = result.replace("stringTableSwitchInterfaceStateTrue", "Schalterposition: oben gedrückt");
                // Tilt-sensor message keys end in one digit, so their order is free.
                result = result.replace("stringTableTiltSensorTitle", "Neigungssensor");
                result = result.replace("stringTableTiltSensorEventFilterTime", "Filterzeit");
                result = result.replace("stringTableTiltSensorLEDOnTime", "LED-Leuchtzeit (gn/rt)");
                result = result.replace("stringTableTiltSensorMsgPosA0", "Meldung in Position senkrecht");
                result = result.replace("stringTableTiltSensorMsgPosA1", "zu");
                result = result.replace("stringTableTiltSensorMsgPosA2", "keine Meldung");
                result = result.replace("stringTableTiltSensorMsgPosA3", "auf");
                result = result.replace("stringTableTiltSensorMsgPosB0", "Meldung in Position waagerecht");
                result = result.replace("stringTableTiltSensorMsgPosB1", "zu");
                result = result.replace("stringTableTiltSensorMsgPosB2", "keine Meldung");
                result = result.replace("stringTableTiltSensorMsgPosB3", "auf");
                result = result.replace("stringTableTiltSensorStateFalse", "Zustand geschlossen");
                result = result.replace("stringTableTiltSensorStateTrue", "Zustand offen");
                result = result.replace("stringTableTransmitTryMax", "Max. Sendeversuche");
                result = result.replace("stringTableTransmitDevTryMax", "Max. Sendeversuche");
                result = result.replace("stringTableVentClosed", "Ventil schließen");
                result = result.replace("stringTableVentOpen", "Ventil öffnen");
                // Virtual dimmer keys put "Virtual" before "Dimmer", so the dimmer keys above
                // never matched inside them.
                result = result.replace("stringTableVirtualDimmerTitle", "Dimmaktor");
                result = result.replace("stringTableVirtualDimmerErrorLoadFailure", "Lastfehler");
                result = result.replace("stringTableVirtualDimmerLogicCombination", "Verknüpfungsregel");
                result = result.replace("stringTableVirtualDimmerPowerUpAction", "Aktion bei Spannungszufuhr");
                result = result.replace("stringTableVirtualDimmerStatusInfoMinDelay", "Statusmeldungen Mindestverzögerungen");
                result = result.replace("stringTableVirtualDimmerStatusInfoRandom", "Statusmeldungen Zufallsanteil");
                result = result.replace("stringTableVirtualKeyTitle", "Virtuelle Fernbedienung");
                result = result.replace("stringTableVirtualKeyLevel", "Prozentwert senden");
                // Volume10 must be replaced before Volume1, its prefix. Traced the other way,
                // "stringTableVolume10" would first become "Lautstärke 10% 0"; in this order it
                // becomes "Lautstärke 100%". The labels for 0 to 9 end with a space, which stays
                // in the output because no trim follows.
                result = result.replace("stringTableVolume10", "Lautstärke 100%");
                result = result.replace("stringTableVolume9", "Lautstärke 90% ");
                result = result.replace("stringTableVolume8", "Lautstärke 80% ");
                result = result.replace("stringTableVolume7", "Lautstärke 70% ");
                result = result.replace("stringTableVolume6", "Lautstärke 60% ");
                result = result.replace("stringTableVolume5", "Lautstärke 50% ");
                result = result.replace("stringTableVolume4", "Lautstärke 40% ");
                result = result.replace("stringTableVolume3", "Lautstärke 30% ");
                result = result.replace("stringTableVolume2", "Lautstärke 20% ");
                result = result.replace("stringTableVolume1", "Lautstärke 10% ");
                result = result.replace("stringTableVolume0", "Lautstärke 0% ");
                // Water-detector message keys end in one digit, so their order is free; the State
                // keys use distinct words.
                result = result.replace("stringTableWDSTitle", "Wasserdetektor");
                result = result.replace("stringTableWDSEventFilterTime", "Filterzeit");
                result = result.replace("stringTableWDSMsgPosA0", "Trockenheit");
                result = result.replace("stringTableWDSMsgPosA1", "Trocken");
                result = result.replace("stringTableWDSMsgPosA2", "keine Meldung");
                result = result.replace("stringTableWDSMsgPosB0", "Feuchtigkeit");
                result = result.replace("stringTableWDSMsgPosB1", "Trocken");
                result = result.replace("stringTableWDSMsgPosB2", "keine Meldung");
                result = result.replace("stringTableWDSMsgPosB3", "Wasserstand erkannt");
                result = result.replace("stringTableWDSMsgPosB4", "Feuchtigkeit erkannt");
                result = result.replace("stringTableWDSMsgPosC0", "Wasserstand");
                result = result.replace("stringTableWDSMsgPosC1", "keine Meldung");
                result = result.replace("stringTableWDSMsgPosC2", "Wasserstand erkannt");
                result = result.replace("stringTableWDSMsgPosC3", "Feuchtigkeit erkannt");
                result = result.replace("stringTableWDSStateDry", "Trocken");
                result = result.replace("stringTableWDSStateWater", "Wasserstand erkannt");
                result = result.replace("stringTableWDSStateWet", "Feuchtigkeit erkannt");
                result = result.replace("stringTableWDSEventFilterTime", "Filterzeit");
                // Raining False and True run before Raining, and WindDirRange before WindDir;
                // RainCounter does not contain stringTableWeatherRaining, so its place after that
                // stem does not matter.
                result = result.replace("stringTableWeatherTitle", "Wettersensor");
                result = result.replace("stringTableWeatherAirPressure", "Luftdruck");
                result = result.replace("stringTableWeatherBrightness", "Helligkeit");
                result = result.replace("stringTableWeatherHumidity", "Relative Luftfeuchte");
                result = result.replace("stringTableWeatherRainingFalse", "aktuell kein Regen");
                result = result.replace("stringTableWeatherRainingTrue", "aktuell Regen");
                result = result.replace("stringTableWeatherRaining", "Regen");
                result = result.replace("stringTableWeatherRainCounter", "Regenmenge");
                result = result.replace("stringTableWeatherStormLowerThres", "Windalarm-Ausschaltschwelle");
                result = result.replace("stringTableWeatherStormUpperThres", "Windalarm-Einschaltschwelle");
                result = result.replace("stringTableWeatherSunshineDuration", "Sonnenscheindauer");
                result = result.replace("stringTableWeatherSunshineThres", "Sonnenscheinschwelle");
                result = result.replace("stringTableWeatherTemperature", "Temperatur");
                result = result.replace("stringTableWeatherWindDirRange", "Windrichtung Schwankungsbreite");
                result = result.replace("stringTableWeatherWindDir", "Windrichtung");
                result = result.replace("stringTableWeatherWindSpeed", "Windgeschwindigkeit");
                result = result.replace("stringTableWindowSwitchReceiver", "Heizkörperthermostat");
                // LevelLocked before Level, MountSideLeft and MountSideRight before MountSide, and
                // ReLockDelayNotUsed before ReLockDelay follow the longest-first rule.
                result = result.replace("stringTableWinMaticTitle", "Fenster-Kippantrieb");
                result = result.replace("stringTableWinMaticErrorMotorTilt", "Fehler Kippantrieb");
                result = result.replace("stringTableWinMaticErrorMotorTurn", "Fehler Drehantrieb");
                result = result.replace("stringTableWinMaticLevelLocked", "Fenster verriegelt");
                result = result.replace("stringTableWinMaticLevel", "Kippstellung");
                result = result.replace("stringTableWinMaticMountSideLeft", "links");
                result = result.replace("stringTableWinMaticMountSideRight", "rechts");
                result = result.replace("stringTableWinMaticMountSide", "Montageseite");
                result = result.replace("stringTableWinMaticPullForce", "Kraft Kippantrieb beim Schließen");
                result = result.replace("stringTableWinMaticPushForce", "Kraft Kippantrieb beim Öffnen");
                result = result.replace("stringTableWinMaticReLockDelayNotUsed", "Nicht automatisch verriegeln");
                result = result.replace("stringTableWinMaticReLockDelay", "Automatisch verriegeln nach Zeit");
                result = result.replace("stringTableWinMaticSpeed", "Geschwindigkeit für durch Zentralenbefehl ausgelöste Aktion");
                result = result.replace("stringTableWinMaticStateUncertainFalse", "Fensterzustand bekannt");
                result = result.replace("stringTableWinMaticStateUncertainTrue", "Fensterzustand unbekannt");
                result = result.replace("stringTableWinMaticStop", "Anhalten");
                result = result.replace("stringTableWinMaticTiltMax", "maximale Kippweite");
                // Both station keys map to the same label.
                result = result.replace("stringTableWSCS", "Wetterstation");
                result = result.replace("stringTableWSTH", "Wetterstation");
                result = result.replace("stringTableNotUsed", "Nicht benutzt");
                result = result.replace("stringTableEnterValue", "Wert eingeben");
                result = result.replace("stringTableExpectAES", "AES-Verschlüsselung");
                result = result.replace("stringTablePeerNeedsBurst", "Burstsignal erforderlich");
                // ParamSelect keys nest three deep: T1MinusT2 before T1, T2MinusT1 before T2, and
                // the bare ParamSelect last; with T1 first, the T1MinusT2 key would become
                // "Temperatur Sensor 1MinusT2".
                result = result.replace("stringTableParamSelectInactive", "Keine Übertragung");
                result = result.replace("stringTableParamSelectT1MinusT2", "Differenz-Temperatursensor 1 - Sensor 2");
                result = result.replace("stringTableParamSelectT1", "Temperatur Sensor 1");
                result = result.replace("stringTableParamSelectT2MinusT1", "Differenz-Temperatursensor 2 - Sensor 1");
                result = result.replace("stringTableParamSelectT2", "Temperatur Sensor 2");
                result = result.replace("stringTableParamSelect", "Sensorauswahl Wettertelegramm");
                // Dry, Rain and the Heating keys come before the bare stringTableRainDetector that
                // prefixes them; stringTableEventFilterTime between them is unrelated to that
                // stem.
                result = result.replace("stringTableRainDetectorDry", "Trockenheit");
                result = result.replace("stringTableRainDetectorRain", "Regen");
                result = result.replace("stringTableEventFilterTime", "Filterzeit");
                result = result.replace("stringTableRainDetectorHeatingOn", "Heizung Ein");
                result = result.replace("stringTableRainDetectorHeatingOff", "Heizung Aus");
                result = result.replace("stringTableRainDetector", "Regensensor");
            }
        }
        // Unmatched "${...}" input comes back unwrapped and trimmed, with its key text unchanged.
        return result;
    }

    /**
     * Replaces notification type codes inside value with German or English text. There is no
     * prefix test, so any string is scanned and one containing several codes has each replaced; a
     * null value throws NullPointerException at the first replace.
     */
    public static String getNotificationTypeText(final String value) {
        // Resolves the shared language on first use if neither other method has done so.
        if (locale == null) locale = Locale.getDefault().getLanguage();
        String result;
        // Any language other than "de" gets English.
        if (locale.equals("de")) {
            // LOWBAT and FAULT_REPORTING both become the same battery text.
            result = value.replace("LOWBAT", "Batterie leer");
            result = result.replace("FAULT_REPORTING", "Batterie leer");
            result = result.replace("ERROR", "Fehler");
            // STICKY_UNREACH must be handled before UNREACH, which it contains. Traced the other
            // way, "STICKY_UNREACH" would become "STICKY_Gerätekommunikation gestört" and the
            // sticky text would never appear.
            result = result.replace("STICKY_UNREACH", "Gerätekommunikation war gestört");
            result = result.replace("UNREACH", "Gerätekommunikation gestört");
            result = result.replace("CONFIG_PENDING", "Konfigurationsdaten stehen zur Übertragung an");
        } else {
            // The English branch keeps the same order, including STICKY_UNREACH before UNREACH.
            result = value.replace("LOWBAT", "Battery empty");
            result = result.replace("FAULT_REPORTING", "Battery empty");
            result = result.replace("ERROR", "Error");
            result = result.replace("STICKY_UNREACH", "Device was unreachable");
            result = result.replace("UNREACH", "Device unreachable");
            result = result.replace("CONFIG_PENDING", "Pending configuration");
        }
        // Text with no known code, including the empty string, comes back unchanged.
        return result;
    }
}
