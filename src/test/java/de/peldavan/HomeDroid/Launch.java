/*
 * Builds the manifest's launcher activity. If it finishes at once, the method follows it once to
 * the activity it started. It then runs the main looper for about two seconds so that posted work
 * can update the screen. The decor view is drawn into a bitmap and written as a PNG, and
 * printTexts walks the view tree to list the visible texts. Nothing is asserted.
 */
package de.peldavan.HomeDroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as users run it here (README): Robolectric starts the manifest's launcher
 * activity, lets it settle, saves a screenshot to target/launch.png and prints the texts on screen.
 * With -Dccu=host:port (and -Dccu.user, -Dccu.password) the CCU address is entered first, as the
 * wizard would store it; without it the first-run wizard opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The settings are written before any activity is built, so they are present when the
        // launcher starts. User and password default to empty strings.
        if (System.getProperty("ccu") != null) {
            PreferenceHelper.setServer(context, System.getProperty("ccu"));
            PreferenceHelper.setUsername(context, System.getProperty("ccu.user", ""));
            PreferenceHelper.setPassword(context, System.getProperty("ccu.password", ""));
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed, and only when the launcher finished itself and started another
        // activity.
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Twenty rounds of idling the main looper with 100 ms pauses give background threads about
        // two seconds to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The target directory must already
        // exist, because FileOutputStream does not create parent directories.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File screenshot = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + "), screenshot " + screenshot.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Walks the tree depth first. An invisible or gone view is skipped together with all its
     * children, and only non-empty TextView texts are printed, buttons included since they are
     * TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
