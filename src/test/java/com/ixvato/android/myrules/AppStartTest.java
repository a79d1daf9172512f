/*
 * Launches MainActivity under Robolectric with native graphics and runs the main looper until
 * queued work is done. It then checks the start state: the font registered with Iconics, the first
 * service started, the fragment in the content container and the toolbar title. After that it taps
 * the drawer rows in order and, after each tap, checks which fragment class fills the content
 * container.
 */
package com.ixvato.android.myrules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvato.android.myrules.business.RulesEngineService;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.R;
import com.mikepenz.iconics.Iconics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, opens each drawer entry, prints the texts of the first
 * screen and writes it as target/start-screenshot.png. README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsWithRulesScreenToolbarAndDrawer() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Runs the work posted to the main looper, such as fragment transactions, before anything
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // initLibs ran: fonts, Iconics and the engine service started by the activity
        assertNotNull(Iconics.findFont(activity, "faw"));
        // getNextStartedService takes the first started service intent still queued, so this holds
        // only if the engine service was the first one started.
        assertEquals(RulesEngineService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen texts:\n" + texts);
        writeScreenshot(decor, new File("target/start-screenshot.png"));

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("RulesOverviewFragment", currentScreen(activity));
        assertEquals("Rules", toolbar.getTitle().toString());

        ListView drawer = (ListView) activity.findViewById(R.id.drawer_list);
        String[] screens = {"RulesOverviewFragment", "ConditionsOverviewFragment", "ActionsOverviewFragment",
                "HistoryListFragment", "DebugOverviewFragment", "SyncOverviewFragment"};
        for (int i = 0; i < screens.length; i++) {
            // getChildAt needs the drawer to have laid out a row for each of the six screens; the
            // list position doubles as the row id.
            drawer.performItemClick(drawer.getChildAt(i), i, i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], currentScreen(activity));
            assertTrue(toolbar.getTitle().length() > 0);
        }
    }

    private static String currentScreen(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Fails with NullPointerException if the content container holds no fragment.
        return fragment.getClass().getSimpleName();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void writeScreenshot(View view, File file) throws Exception {
        // createBitmap rejects a zero width or height, so the decor view must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must exist, as FileOutputStream does not create it; PNG is
        // lossless, so the quality 100 is ignored.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
