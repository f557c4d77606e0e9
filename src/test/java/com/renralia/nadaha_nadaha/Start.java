/*
 * Launches the app the way a launcher would, resolving the package's launch intent to its activity
 * class. It gives that activity window focus and 2 seconds of main-looper time. It then walks the
 * decor view tree, printing the resource entry name and class of each shown view that has an app
 * id. Finally it renders the decor view into an ARGB_8888 bitmap and saves it as a PNG. NATIVE
 * graphics mode is what lets the draw produce real pixels.
 */
package com.renralia.nadaha_nadaha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as a phone's launcher does (see README), prints the ids of the
 * views on screen and writes target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component names the launcher activity, which is loaded by name so
        // this code does not fix which activity starts.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View window = activity.getWindow().getDecorView();
        print(window);
        // The bitmap is sized from the decor view after setup. A width or height of zero would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path needs a target directory under the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
    }

    private void print(View view) {
        // App resource ids have 0x7f as their top byte. A view with no id (-1) gives 0xff, and
        // framework ids give 0x01, so only ids from the app's own resources are named.
        if (view.isShown() && (view.getId() >>> 24) == 0x7f) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName());
        }
        // Recurses into every child whether or not the parent was printed, so shown views inside
        // unnamed containers still appear.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
