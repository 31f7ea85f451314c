/*
 * Asks the package manager for this package's launcher intent and brings up the activity it names,
 * with native graphics so drawing produces real pixels. It then draws the window's decor view into
 * a bitmap and writes it out as a PNG.
 */
package com.evnera.software.groupingwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does and saves the first screen to target/start.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest rather than a hard-coded class. If no
        // launcher activity is declared, this returns null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is handed to the activity, so it sees the same intent the launcher
        // would send.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Runs the work posted to the main looper, such as layout, so the decor view has its real
        // size before it is measured.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // A decor view with zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target directory makes the
        // stream fail to open. The quality value is ignored for lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
