/*
 * Stand-in for the reCAPTCHA client library (com.google.android.recaptcha): the action a token is
 * asked for. Only what RecaptchaVerifier calls.
 */
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }
}
