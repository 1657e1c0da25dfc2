/*
 * Stages and failure outcomes of installing, testing and linking the plugin, each tagged with a
 * flag that says whether it marks a failure. isFailedStep lets callers tell a running step from a
 * failed one without listing constants.
 */
package de.peldavan.HomeDroid.pushconnect.models;

public enum LinkProgressSteps {
    PLUGIN_INSTALLATION_PROGRESS(false),
    PLUGIN_UNINSTALLATION_PROGRESS(false),
    PLUGIN_INSTALLATION_FAILED(true),
    PLUGIN_TEST_PROGRESS(false),
    PLUGIN_TEST_FAILED(true),
    PLUGIN_START_FAILED(true),
    LINKING_PROGRESS(false),
    LINKING_FAILED(true),
    WEBSERVER_CHECK_FAILED(true),
    WEBSERVER_RELOAD_FAILED(true),

    SPACE_CHECK_FAILED(true),

    CCU_VERSION_CHECK_FAILED(true),

    /**
     * This step and UNKNOWN are flagged as failed, so callers count them as failures.
     */
    TEST_LICENSE_CCU_INITIALIZED(true),

    UNKNOWN(true);

    private final boolean failedStep;

    private LinkProgressSteps(boolean failedStep){
        this.failedStep = failedStep;
    }

    public boolean isFailedStep(){
        return failedStep;
    }
}
