/*
 * A Lombok data holder tracking the current link step and, separately, the step that failed.
 */
package de.peldavan.HomeDroid.pushconnect.models;

import lombok.Data;

@Data
public class InstallationProgress {
    private LinkProgressSteps currentStep;
    private LinkProgressSteps failedStep;
}
