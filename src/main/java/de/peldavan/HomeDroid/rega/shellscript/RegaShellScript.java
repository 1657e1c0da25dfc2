package de.peldavan.HomeDroid.rega.shellscript;

import android.content.Context;
import android.util.Base64;

import de.peldavan.HomeDroid.Utils.Assets;
import de.peldavan.HomeDroid.rega.RegaUtil;
import de.peldavan.HomeDroid.rega.script.RegaScript;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Paths already include the "shell-scripts/" folder and are read from the asset root, unlike
 * RegaScript paths.
 */
public enum RegaShellScript {
    CHECK_CCU_SPACE("shell-scripts/check-ccu-space.sh"),
    INSTALL_PLUGIN("shell-scripts/install-plugin.sh"),
    RELOAD_WEBSERVER("shell-scripts/reload-webserver.sh"),
    START_PLUGIN("shell-scripts/start-plugin.sh"),
    TEST_PLUGIN("shell-scripts/test-plugin.sh"),
    TEST_WEBSERVER_CONFIG("shell-scripts/test-webserver-config.sh"),
    UNINSTALL_PLUGIN("shell-scripts/uninstall-plugin.sh");

    private String path;

    RegaShellScript(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Get a shell-script from the assets folder. These scripts are base64 encoded and wrapped in the
     * <code>shell-script-template.cgi</code> that Rega understands.
     *
     * @param context Context used to open the asset file
     * @param script  Script which should be loaded
     * @return Content of the script properly wrapped
     */
    public static String getRegaShellScript(Context context, RegaShellScript script) {
        // No script replacements, and an empty environment map.
        return getRegaShellScript(context, script, null, new HashMap<>());
    }

    /**
     * Get a shell-script from the assets folder. These scripts are base64 encoded and wrapped in the
     * <code>shell-script-template.cgi</code> that Rega understands.
     *
     * @param context     Context used to open the asset file
     * @param script      Script which should be loaded and wrapped
     * @param replacement Map containing the replacements for the script itself as key-value list. The filled script
     *                    will be base64 encoded afterwards.
     * @return Content of the script properly wrapped and parameters replaced
     */
    public static String getRegaShellScript(Context context, RegaShellScript script, @Nullable Map<String, String> replacement) {
        return getRegaShellScript(context, script, replacement, new HashMap<>());
    }

    /**
     * Get a shell-script from the assets folder. These scripts are base64 encoded and wrapped in the
     * <code>shell-script-template.cgi</code> that Rega understands.
     *
     * @param context     Context used to open the asset file
     * @param script      Script which should be loaded and wrapped
     * @param replacement Map containing the replacements for the script itself as key-value list. The filled script
     *                    will be base64 encoded afterwards.
     * @param env         Map containing the environment which will be inserted into the wrapping template.
     * @return Content of the script properly wrapped and parameters replaced
     */
    public static String getRegaShellScript(Context context, RegaShellScript script, @Nullable Map<String, String> replacement, Map<String, String> env) {
        String content = Assets.readFileFromAssets(context, script.getPath());

        // Parameters must be filled before encoding. Once Base64-encoded, placeholders in the
        // script are no longer visible to any later fill.
        String filled = RegaUtil.fillParameters(content, replacement);

        byte[] encoded = filled.getBytes(StandardCharsets.UTF_8);
        // Base64.DEFAULT breaks the output into lines, so the template receives a multi-line
        // value.
        String b64script = Base64.encodeToString(encoded, Base64.DEFAULT);


        // The template itself is loaded without replacements. Only b64script and the env text
        // rendered by parseEnv are filled in.
        return RegaUtil.fillParameters(RegaScript.getScript(context, RegaScript.SHELL_SCRIPT_TEMPLATE), new HashMap<String, String>() {{
            put("b64script", b64script);
            put("env", RegaUtil.parseEnv(env));
        }});
    }
}
