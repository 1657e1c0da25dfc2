/*
 * Stand-in for the reCAPTCHA client library (com.google.android.recaptcha), a verification
 * service that cannot work offline. Only what RecaptchaVerifier calls; it verifies nothing.
 */
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("no site key"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
