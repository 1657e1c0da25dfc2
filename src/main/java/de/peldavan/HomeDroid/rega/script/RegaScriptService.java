/*
 * Runs Rega scripts on the CCU and turns their replies into results. Each method loads a script
 * through RegaScript.getScript, sometimes filling template parameters from a map built in place,
 * and sends the text to RegaExecutor.execute. List and detail methods pass the reply string to a
 * new parser and return its models, so they declare the parser's XmlPullParserException and
 * IOException. The other methods report success as a boolean by checking whether the reply
 * contains a marker string. The class has no fields, so calls share no state and can come in any
 * order.
 */
package de.peldavan.HomeDroid.rega.script;

import android.app.Activity;
import android.content.Context;

import de.peldavan.HomeDroid.rega.RegaExecutor;
import de.peldavan.HomeDroid.rega.model.AlarmModel;
import de.peldavan.HomeDroid.rega.model.DeviceModel;
import de.peldavan.HomeDroid.rega.model.FavoriteModel;
import de.peldavan.HomeDroid.rega.model.FunctionModel;
import de.peldavan.HomeDroid.rega.model.ProgramModel;
import de.peldavan.HomeDroid.rega.model.ProtocolModel;
import de.peldavan.HomeDroid.rega.model.RoomModel;
import de.peldavan.HomeDroid.rega.model.StateModel;
import de.peldavan.HomeDroid.rega.model.SystemNotificationModel;
import de.peldavan.HomeDroid.rega.model.SystemVariableModel;
import de.peldavan.HomeDroid.rega.model.VersionModel;
import de.peldavan.HomeDroid.rega.parser.AlarmListParser;
import de.peldavan.HomeDroid.rega.parser.DeviceListParser;
import de.peldavan.HomeDroid.rega.parser.FavoriteListParser;
import de.peldavan.HomeDroid.rega.parser.FunctionListParser;
import de.peldavan.HomeDroid.rega.parser.ProgramListParser;
import de.peldavan.HomeDroid.rega.parser.ProtocolParser;
import de.peldavan.HomeDroid.rega.parser.RoomListParser;
import de.peldavan.HomeDroid.rega.parser.StateListParser;
import de.peldavan.HomeDroid.rega.parser.SystemNotificationParser;
import de.peldavan.HomeDroid.rega.parser.SystemVariableListParser;
import de.peldavan.HomeDroid.rega.parser.VersionParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

import static de.peldavan.HomeDroid.rega.script.RegaScript.ALARM_CONFIRM_ALL;
import static de.peldavan.HomeDroid.rega.script.RegaScript.ALARM_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.DEVICE_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.FAVORITE_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.FUNCTION_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.PROGRAM_ACTIONS;
import static de.peldavan.HomeDroid.rega.script.RegaScript.PROGRAM_EXECUTE;
import static de.peldavan.HomeDroid.rega.script.RegaScript.PROGRAM_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.PROTOCOL;
import static de.peldavan.HomeDroid.rega.script.RegaScript.ROOM_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.STATE;
import static de.peldavan.HomeDroid.rega.script.RegaScript.STATE_CHANGE;
import static de.peldavan.HomeDroid.rega.script.RegaScript.STATE_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.SYSTEM_NOTIFICATION;
import static de.peldavan.HomeDroid.rega.script.RegaScript.SYSTEM_NOTIFICATION_CLEAR;
import static de.peldavan.HomeDroid.rega.script.RegaScript.SYSTEM_VARIABLE;
import static de.peldavan.HomeDroid.rega.script.RegaScript.SYSTEM_VARIABLE_LIST;
import static de.peldavan.HomeDroid.rega.script.RegaScript.VERSION;
import static de.peldavan.HomeDroid.rega.script.RegaScript.getScript;

public class RegaScriptService {
    /**
     * Uses the room list script without parameters and parses every room in the reply.
     */
    public static List<RoomModel> getRoomList(Context context) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, ROOM_LIST));

        RoomListParser parser = new RoomListParser();
        return parser.parse(result);
    }

    /**
     * Both flags go into the template as "1" or "0", not as "true" or "false". For example,
     * show_internal true with show_datapoint false gives show_internal=1 and show_datapoint=0.
     */
    public static List<FavoriteModel> getFavoriteList(Context context, final boolean show_internal, final boolean show_datapoint) throws XmlPullParserException, IOException {
        // The double-brace map is an anonymous HashMap subclass that reads the parameters, which
        // is why they are declared final.
        String result = RegaExecutor.execute(context, getScript(context, FAVORITE_LIST, new HashMap<String, String>() {{
            put("show_datapoint", show_datapoint ? "1" : "0");
            put("show_internal", show_internal ? "1" : "0");
        }}));

        FavoriteListParser parser = new FavoriteListParser();
        return parser.parse(result);
    }

    public static List<ProgramModel> getProgramList(Context context) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, PROGRAM_LIST));

        ProgramListParser parser = new ProgramListParser();
        return parser.parse(result);
    }

    public static List<FunctionModel> getFunctionList(Context context) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, FUNCTION_LIST));

        FunctionListParser parser = new FunctionListParser();
        return parser.parse(result);
    }

    public static List<SystemVariableModel> getSystemVariableList(Context context) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, SYSTEM_VARIABLE_LIST));

        SystemVariableListParser parser = new SystemVariableListParser();
        return parser.parse(result);
    }

    public static List<SystemNotificationModel> getSystemNotificationList(Context context) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, SYSTEM_NOTIFICATION));

        SystemNotificationParser parser = new SystemNotificationParser();
        return parser.parse(result);
    }

    public static List<AlarmModel> getAlarmList(Context context) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, ALARM_LIST));

        AlarmListParser parser = new AlarmListParser();
        return parser.parse(result);
    }

    /**
     * The timestamps are written to the "StateList" debug log only and do not change the returned
     * list.
     */
    public static List<StateModel> getStateList(Context context) throws XmlPullParserException, IOException {
        long timeStart = System.currentTimeMillis();
        String result = RegaExecutor.execute(context, getScript(context, STATE_LIST));
        // The "Get Script" time covers both reading the asset and the full round trip through
        // RegaExecutor.
        long timeGetScript = System.currentTimeMillis();
        StateListParser parser = new StateListParser();
        long timeParseScript = System.currentTimeMillis();
        Timber.tag("StateList").d("Get Script: " + (timeGetScript - timeStart) + "ms, Parse Script: " + (timeParseScript - timeGetScript) + "ms");
        return parser.parse(result);
    }

    /**
     * Each id list is joined with commas, and a null list becomes an empty string. For example,
     * device_id ["1234", "5678"] with channel_id null sends device_id=1234,5678 and channel_id
     * empty. The reply uses the same format as the full state list, so StateListParser is reused.
     */
    public static List<StateModel> getState(Context context, final List<String> device_id, final List<String> channel_id, final List<String> datapoint_id) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, STATE, new HashMap<String, String>() {{
            put("device_id", device_id != null ? String.join(",", device_id) : "");
            put("channel_id", channel_id != null ? String.join(",", channel_id) : "");
            put("datapoint_id", datapoint_id != null ? String.join(",", datapoint_id) : "");
        }}));

        StateListParser parser = new StateListParser();
        return parser.parse(result);
    }

    /**
     * start and show are sent as decimal text for paging through the protocol. For example, start
     * 20 and show 10 send "20" and "10". clear is fixed at "0" so that reading never clears the
     * protocol.
     */
    public static List<ProtocolModel> getProtocolList(Context context, final int start, final int show) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, PROTOCOL, new HashMap<String, String>() {{
            put("start", String.valueOf(start));
            put("show", String.valueOf(show));
            put("clear", "0");
        }}));

        ProtocolParser parser = new ProtocolParser();
        return parser.parse(result);
    }

    /**
     * Uses the same protocol script as getProtocolList with clear set to "1". It returns true only
     * if the reply contains "cleared_protocol", and it parses nothing.
     */
    public static boolean clearProtocol(Context context) {
        String result = RegaExecutor.execute(context, getScript(context, PROTOCOL, new HashMap<String, String>() {{
            put("start", "0");
            put("show", "0");
            put("clear", "1");
        }}));

        return result.contains("cleared_protocol");
    }

    /**
     * A null device_id is sent as "0", unlike getState, which sends an empty string for null. A
     * list is joined with commas, as in getState.
     */
    public static List<DeviceModel> getDeviceList(Context context, final List<String> device_id, final boolean show_remote, final boolean show_internal) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, DEVICE_LIST, new HashMap<String, String>() {{
            put("device_id", device_id == null ? "0" : String.join(",", device_id));
            put("show_remote", show_remote ? "1" : "0");
            put("show_internal", show_internal ? "1" : "0");
        }}));

        DeviceListParser parser = new DeviceListParser();
        return parser.parse(result);
    }

    /**
     * This is the only call here that passes a flag to RegaExecutor.execute, and it passes
     * forceReload as it is.
     */
    public static VersionModel getCcuVersion(Context context, boolean forceReload) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, VERSION), forceReload);

        VersionParser parser = new VersionParser();
        return parser.parse(result);
    }

    /**
     * Takes an Activity rather than a Context. Success means the reply contains the
     * "systemNotificationClear" marker.
     */
    public static boolean clearSystemNotifications(Activity activity) {
        String result = RegaExecutor.execute(activity, getScript(activity, SYSTEM_NOTIFICATION_CLEAR));

        return result.contains("systemNotificationClear");
    }

    /**
     * Success means the reply contains "confirmAlarms". The reply is not parsed, so it gives no
     * count of confirmed alarms.
     */
    public static boolean confirmAllAlarm(Activity activity) {
        String result = RegaExecutor.execute(activity, getScript(activity, ALARM_CONFIRM_ALL));

        return result.contains("confirmAlarms");
    }

    /**
     * Looks up one variable by ise_id, with text fixed to "true". The reply is read by the list
     * parser.
     */
    public static SystemVariableModel getSystemVariable(Context context, final String ise_id) throws XmlPullParserException, IOException {
        String result = RegaExecutor.execute(context, getScript(context, SYSTEM_VARIABLE, new HashMap<String, String>() {{
            put("ise_id", ise_id);
            put("text", "true");
        }}));

        SystemVariableListParser parser = new SystemVariableListParser();
        List<SystemVariableModel> systemVariables = parser.parse(result);
        // Returns the first parsed variable, or null when the parser yields none, so callers must
        // handle null.
        return systemVariables.size() > 0 ? systemVariables.get(0) : null;
    }

    /**
     * The int iseId becomes text by string concatenation. For example, 1234 becomes "1234".
     * Success means the reply contains a closing "</result>" tag.
     */
    public static boolean changeState(Context context, final int iseId, final String value) {
        String result = RegaExecutor.execute(context, getScript(context, STATE_CHANGE, new HashMap<String, String>() {{
            put("ise_id", iseId + "");
            put("new_val", value);
        }}));

        return result.contains("</result>");
    }

    /**
     * The booleans are sent as "true" or "false" through Boolean.toString, unlike the "1"/"0"
     * flags in the list methods.
     */
    public static boolean setProgramActive(Context context, final int programId, final boolean active, final boolean visible) {
        String result = RegaExecutor.execute(context, getScript(context, PROGRAM_ACTIONS, new HashMap<String, String>() {{
            put("program_id", String.valueOf(programId));
            put("active", Boolean.toString(active));
            put("visible", Boolean.toString(visible));
        }}));

        // Success means the reply contains an opening "<program" tag.
        return result.contains("<program");
    }

    /**
     * Runs the program with only its id and reports success by the same "<program" check as
     * setProgramActive.
     */
    public static boolean runProgram(Context context, final int programId) {
        String result = RegaExecutor.execute(context, getScript(context, PROGRAM_EXECUTE, new HashMap<String, String>() {{
            put("program_id", String.valueOf(programId));
        }}));

        return result.contains("<program");
    }
}
