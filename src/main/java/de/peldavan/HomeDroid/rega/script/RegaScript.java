package de.peldavan.HomeDroid.rega.script;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.Assets;
import de.peldavan.HomeDroid.rega.RegaUtil;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Each constant names a file in the "rega-scripts/" asset folder. The path is relative to that
 * folder.
 */
public enum RegaScript {
    DEVICE_LIST("devicelist.cgi"),
    FAVORITE_LIST("favoritelist.cgi"),
    FUNCTION_LIST("functionlist.cgi"),
    PROGRAM_LIST("programlist.cgi"),
    PROTOCOL("protocol.cgi"),
    ROOM_LIST("roomlist.cgi"),
    STATE_LIST("statelist.cgi"),
    SYSTEM_NOTIFICATION("systemNotification.cgi"),
    SYSTEM_VARIABLE_LIST("sysvarlist.cgi"),
    VERSION("version.cgi"),

    /**
     * Wrapper that RegaShellScript fills with the "b64script" and "env" parameters. It is not run
     * on its own by RegaScriptService.
     */
    SHELL_SCRIPT_TEMPLATE("shell-script-template.cgi"),

    SYSTEM_NOTIFICATION_CLEAR("systemNotificationClear.cgi"),

    STATE_CHANGE("statechange.cgi"),

    SYSTEM_VARIABLE("sysvar.cgi"),
    STATE("state.cgi"),

    PROGRAM_EXECUTE("runprogram.cgi"),
    PROGRAM_ACTIONS("programactions.cgi"),

    ALARM_LIST("alarmlist.cgi"),
    ALARM_CONFIRM_ALL("alarmConfirmAll.cgi");

    private final String path;

    RegaScript(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Gets a script from the assets folder.
     *
     * @param context Context used to open the asset file
     * @param script  Script which should be loaded
     * @return Content of the script
     */
    public static String getScript(Context context, RegaScript script) {
        // Passes a null replacement map, so fillParameters receives null for scripts without
        // parameters.
        return getScript(context, script, null);
    }

    /**
     * Gets a script from the assets folder. Template parameters will be replaced with the provided values.
     *
     * @param context     Context used to open the asset file
     * @param script      Script which should be loaded
     * @param replacement Map containing the replacements
     * @return Script with the filled template
     */
    public static String getScript(Context context, RegaScript script, @Nullable Map<String, String> replacement) {
        // The folder prefix is added here, so constants must not repeat it. RegaShellScript paths
        // include their own folder and are read without this prefix.
        String content = Assets.readFileFromAssets(context, "rega-scripts/" + script.getPath());

        return RegaUtil.fillParameters(content, replacement);
    }
}
