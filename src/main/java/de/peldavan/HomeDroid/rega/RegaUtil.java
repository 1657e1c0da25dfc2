package de.peldavan.HomeDroid.rega;

import java.util.Map;

import javax.annotation.Nullable;

public class RegaUtil {

    /**
     * Replaces every ${name} placeholder by its value from the map; a null map leaves the text as
     * it is.
     */
    public static String fillParameters(String text, @Nullable Map<String, String> parameters) {
        if (parameters == null) {
            return text;
        }
        String filled = text;
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            filled = filled.replace("${" + parameter.getKey() + "}", parameter.getValue() == null ? "" : parameter.getValue());
        }
        return filled;
    }

    /**
     * The environment lines the shell-script template runs its script with: one export per entry.
     */
    public static String parseEnv(Map<String, String> env) {
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<String, String> entry : env.entrySet()) {
            lines.append("export ").append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return lines.toString();
    }
}
