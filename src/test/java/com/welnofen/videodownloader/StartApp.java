/*
 * Follows the app's launch path screen by screen: it starts MainActivity, then after each screen
 * takes the next intent started anywhere in the application and builds that activity, until no
 * intent is left. Each screen still open is drawn into a 1080×1920 PNG and its visible texts are
 * printed, and a disclaimer is accepted so the chain can continue past it.
 */
package com.welnofen.videodownloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnofen.videodownloader.activity.DisclaimerOneTimeActivity;
import com.welnofen.videodownloader.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user launches it: the launcher activity, with CleanMasterApp as the application.
 * Each screen it shows (the launcher, then any screen it opens) is saved as target/start-N.png and its
 * texts are printed; the first-run disclaimer is accepted. Not part of the test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.StandInServer.start();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            // A screen that finished during setup has nothing to draw and is only reported.
            if (activity.isFinishing()) {
                System.out.println("== " + activity.getClass().getSimpleName() + " finished at once");
            } else {
                show(activity, new File("target/start-" + screen + ".png"));
            }
            if (activity instanceof DisclaimerOneTimeActivity) {
                activity.findViewById(R.id.tvAccept).performClick(); // accepted as a user would
            }
            // Read from the application's shadow rather than the activity's, so an intent started
            // by any component is caught.
            Intent next = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            // A null intent or one without an explicit component ends the walk; otherwise its
            // class is loaded by name and built with that intent.
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact measure and layout give the view tree a fixed 1080×1920 frame before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Hidden or gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views with non-empty text print, indented three spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
