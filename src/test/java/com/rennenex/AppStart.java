/*
 * Runs the app as a user would see it under Robolectric. It resolves the launcher activity from
 * the manifest, starts it and prints its texts, then advances the main looper three seconds so
 * delayed work runs. Last it prints any dialog that is showing and draws the screen and that
 * dialog into one PNG, taking the document data from the firestore.data system property.
 */
package com.rennenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, not a test (surefire's patterns skip it): `mvn -q test -Dtest=AppStart`.
 * Launches the manifest's launcher activity with the Firestore stand-in filled from
 * stubs/firestore-data.json, runs the main looper past the splash's delay, prints the texts on the
 * screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set only when absent, so a -Dfirestore.data value given on the command line wins.
        if (System.getProperty("firestore.data") == null) {
            System.setProperty("firestore.data", "stubs/firestore-data.json");
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loaded by name from the launch intent, so whatever the manifest marks as launcher is
        // started without naming it here.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Printed before the looper advances, so this shows the first screen before any delayed
        // step.
        print(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the w360dp-h720dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // A dialog has its own window outside the decor view, so it is drawn separately and
        // centred by half the size difference; a 300-pixel-wide dialog on a 360-pixel screen
        // shifts right by 30.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            print(window);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Empty strings are skipped so blank views add no lines.
     */
    private static void print(View view) {
        for (String text : Screens.texts(view)) {
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
    }
}
