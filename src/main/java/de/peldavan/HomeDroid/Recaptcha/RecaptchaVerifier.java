package de.peldavan.HomeDroid.Recaptcha;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import de.peldavan.HomeDroid.Utils.PropertyUtil;

public class RecaptchaVerifier {

    private static RecaptchaTasksClient recaptchaTasksClient;

    public static void initializeRecaptchaClient(Activity activity) {
        String key = PropertyUtil.get("push_connect.recaptcha_api_token", activity.getApplication());
        // Failure is only printed, leaving the client unset. The success listener is tied to the
        // activity and is removed if it stops first.
        Recaptcha.getTasksClient(activity.getApplication(), key)
                .addOnSuccessListener(activity, client -> recaptchaTasksClient = client)
                .addOnFailureListener(activity, Throwable::printStackTrace);
    }

    public static void verify(Activity activity, OnSuccessListener<String> onSuccessListener, OnFailureListener onFailureListener, String action) {
        // Requires a completed initializeRecaptchaClient; until its success listener runs, the
        // client field is null and the failure listener is told at once. Listeners are
        // activity-scoped, so callbacks are dropped once the activity stops.
        if (recaptchaTasksClient == null) {
            onFailureListener.onFailure(new IllegalStateException("reCAPTCHA client not ready"));
            return;
        }
        recaptchaTasksClient.executeTask(RecaptchaAction.custom(action))
                .addOnSuccessListener(activity, onSuccessListener)
                .addOnFailureListener(activity, onFailureListener);
    }
}
