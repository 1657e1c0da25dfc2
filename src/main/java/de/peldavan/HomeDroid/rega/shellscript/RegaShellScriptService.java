/*
 * Runs shell scripts on the CCU and reads their results. Each method wraps a script with
 * RegaShellScript.getRegaShellScript, runs it through RegaExecutor.execute, and passes the JSON
 * reply to parse. parse URL-decodes stdout and stderr and reads exitcode. It turns stdout into the
 * requested model type, or keeps it as a String. Command methods return true only for exit code 0,
 * and check methods return the parsed stdout.
 */
package de.peldavan.HomeDroid.rega.shellscript;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.stetho.json.ObjectMapper;

import de.peldavan.HomeDroid.rega.RegaExecutor;
import de.peldavan.HomeDroid.rega.shellscript.models.CcuSpaceModel;
import de.peldavan.HomeDroid.rega.shellscript.models.ShellScriptResult;
import de.peldavan.HomeDroid.rega.shellscript.models.TestPluginModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegaShellScriptService {
    /**
     * Passes null replacements and returns the stdout model, which is null when the script printed
     * nothing.
     */
    public static CcuSpaceModel checkCcuSpace(Activity activity) {
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.CHECK_CCU_SPACE, null));

        return parse(result, CcuSpaceModel.class).getStdout();
    }

    public static Boolean installPlugin(Activity activity, final String stage, final String platform) {
        // This map is the fourth argument, the environment for the wrapping template, and not the
        // script replacements, which are null. The platform value is wrapped in single quotes, and
        // DONT_START is set to "y".
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.INSTALL_PLUGIN, null, new HashMap<String, String>() {{
            put("stage", stage);
            put("platform", "'" + platform + "'");
            put("DONT_START", "y");
        }}));

        return parse(result, String.class).getExitCode() == 0;
    }

    public static Boolean reloadWebserver(Activity activity) {
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.RELOAD_WEBSERVER));

        return parse(result, String.class).getExitCode() == 0;
    }

    public static Boolean startPlugin(Activity activity) {
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.START_PLUGIN));

        return parse(result, String.class).getExitCode() == 0;
    }

    public static TestPluginModel testPlugin(Activity activity) {
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.TEST_PLUGIN));

        return parse(result, TestPluginModel.class).getStdout();
    }

    public static boolean testWebserverConfig(Activity activity) {
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.TEST_WEBSERVER_CONFIG));

        return parse(result, String.class).getExitCode() == 0;
    }

    public static Boolean uninstallPlugin(Activity activity) {
        String result = RegaExecutor.execute(activity, RegaShellScript.getRegaShellScript(activity, RegaShellScript.UNINSTALL_PLUGIN));

        return parse(result, String.class).getExitCode() == 0;
    }

    /**
     * The reply must be a JSON object with "stdout", "stderr" and "exitcode". Invalid JSON or a
     * missing key raises JSONException, which is rethrown unchecked.
     */
    private static <T> ShellScriptResult<T> parse(String json, Class<T> clazz) {
        try {
            JSONObject object = new JSONObject(json);
            ObjectMapper objectMapper = new ObjectMapper();

            String decodedStdout = URLDecoder.decode(object.getString("stdout"), "UTF-8");
            // Decoded empty stdout gives null. For String.class, the decoded text itself is
            // returned through an unchecked cast. For other types, it is parsed as a JSON object
            // and mapped with Stetho's ObjectMapper. For example, "%7B%7D" decodes to "{}" and
            // maps to an empty model.
            T stdout = TextUtils.isEmpty(decodedStdout) ? null : clazz != String.class ? objectMapper.convertValue(new JSONObject(decodedStdout), clazz) : (T) decodedStdout;

            String stderr = URLDecoder.decode(object.getString("stderr"), "UTF-8");
            int exitCode = object.getInt("exitcode");

            ShellScriptResult<T> result = new ShellScriptResult<>();
            result.setStdout(stdout);
            result.setStderr(stderr);
            result.setExitCode(exitCode);

            return result;
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
