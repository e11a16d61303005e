/*
 * Starts the app the way a device launcher would and saves a picture of its first screen. launch()
 * resolves the manifest's launcher activity, registers the click sound with Robolectric's
 * MediaPlayer and drives the activity to resumed with window focus. The tests reuse it, and
 * screen() draws the launched window into a PNG.
 */
package com.nortevia.vtr;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: Robolectric, the app's host here, launches the app as a launcher does and writes
 * what the screen shows to target/screen.png. Run with {@code mvn -q test -Dtest=Start}; the test
 * run leaves it out, and the tests launch the app through {@link #launch()}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Builds the activity of the manifest's MAIN/LAUNCHER entry and takes it to resumed, its window
     * focused as a device's window manager leaves a shown activity.
     */
    static Activity launch() throws ClassNotFoundException {
        // A device decodes the click sound itself; Robolectric's MediaPlayer has to be told of it.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.nortevia.vtr/" + R.raw.sound),
                new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        // This returns null when the manifest has no MAIN/LAUNCHER entry, and launch then fails
        // with a NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the activity visible, so views
        // are laid out before focus is given.
        return Robolectric.buildActivity(activity, launcher).setup().windowFocusChanged(true).get();
    }

    @Test
    public void screen() throws Exception {
        View screen = launch().getWindow().getDecorView();
        // The size comes from the layout done during setup. NATIVE graphics mode is what makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is in target/screen.png");
    }
}
