/*
 * Launches whichever activity the package's launcher Intent names and renders it with native
 * graphics. It then prints the screen's visible text and writes a PNG of its decor view. Finally
 * it checks that the launched screen is MainActivity and shows "Look up". collectText walks the
 * view tree depth first, so the text comes out in layout order.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as a tap on its icon does: prints what the screen shows and writes a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void launcherShowsTheDictionary() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch Intent comes from the manifest's launcher entry, so the test follows whatever
        // activity that entry names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Runs the work posted during setup before the text and the picture are taken.
        ShadowLooper.idleMainLooper();
        StringBuilder text = new StringBuilder();
        collectText(screen.getWindow().getDecorView(), text);
        System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + text);
        View root = screen.getWindow().getDecorView();
        // Sized from the laid-out decor view; Bitmap.createBitmap throws if either side is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The folder comes from the screenshot.dir system property, or target when that is not
        // set; mkdirs creates it if it is missing.
        File png = new File(System.getProperty("screenshot.dir", "target"), "screenshot-" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertTrue(screen instanceof MainActivity);
        assertTrue(text.toString().contains("Look up"));
    }

    static void collectText(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectText(((ViewGroup) view).getChildAt(i), out);
    }
}
