/*
 * Runs the path from splash to level box as a console program. main hands Screens to JUnitCore so
 * that Robolectric can set up Android. It prints each failure's trace to stderr and exits with 0
 * on success or 1 otherwise. Screens.start waits for MainActivity to finish, then opens
 * BoxActivity with the intent the splash started and advances its frames. It prints the coin
 * count, the page count, the first page's cells and whether the intro page is shown.
 */
package ir.norvarix.aftabe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the game as its launcher does, under Robolectric: the splash, then the level box it
 * opens, printing what each screen shows.
 */
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screens.class);
        for (Failure failure : result.getFailures())
            System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screens {
        @Test
        public void start() throws Exception {
            ShadowChoreographer.setPaused(true);
            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.splash_text)).getText());
            // Unlike SplashTest.startSplash, this wait has no limit, so a splash that never
            // finishes keeps the run waiting.
            while (!splash.isFinishing())
                Thread.sleep(100);

            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("The splash opens " + next.getComponent().getShortClassName());
            BoxActivity box = Robolectric.buildActivity(BoxActivity.class, next).setup().get();
            BoxActivityTest.nextFrames();
            System.out.println("Coins: " + ((TextView) box.findViewById(R.id.coins_count_text_view)).getText());
            System.out.println("Pages: " + ((ViewPager) box.findViewById(R.id.level_pager)).getAdapter().getCount());
            GridView page = BoxActivityTest.page(box, 0);
            StringBuilder cells = new StringBuilder("Page 1:");
            // Prints four cells per row: an index divisible by 4 starts a new indented line, and
            // each entry is padded to seven characters. For example, cell 4 opens row two as
            // level5, or as locked if it shows level_finished.
            for (int cell = 0; cell < page.getChildCount(); cell++)
                cells.append(cell % 4 == 0 ? "\n  " : " ").append(String.format("%-7s",
                        BoxActivityTest.shows(page, cell, R.drawable.level_finished) ? "locked" : "level" + (cell + 1)));
            System.out.println(cells);
            System.out.println("Intro page: " + (box.findViewById(R.id.intro_page).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        }
    }
}
