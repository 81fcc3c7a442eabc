/*
 * These are Robolectric tests of the level box: its page count and last level, which cells show a
 * level picture or the locked placeholder, what tapping open and locked cells does, how the back
 * button and the coin panel interact, and when the intro page appears. Frames are paused, so
 * nextFrames must follow any step whose effect is posted or drawn.
 */
package ir.norvarix.aftabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoxActivityTest {
    /** Frames run only as the test moves the clock, as the help button's animation never ends. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    static void nextFrames() {
        // This moves the paused clock by 100 ms, running posted tasks such as the intro page's
        // hide and laying out new pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static BoxActivity startBox() {
        // setup drives the activity through create, start and resume, so onResume's coin count and
        // page refresh have already run.
        BoxActivity box = Robolectric.buildActivity(BoxActivity.class).setup().get();
        nextFrames();
        return box;
    }

    /** The grid of the given page, among the pages the pager holds. */
    static GridView page(BoxActivity box, int page) {
        ViewGroup pager = (ViewGroup) box.findViewById(R.id.level_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i).findViewById(R.id.level_grid);
            // A page is found by its first level id, page times 16; the pager holds only the pages
            // near the current one.
            if (((LevelItemClickListener) grid.getOnItemClickListener()).levelIds[0] == page * 16)
                return grid;
        }
        throw new AssertionError("page " + page + " not shown");
    }

    /** Whether the cell shows the given placeholder picture, told by its colour. */
    static boolean shows(GridView grid, int cell, int drawable) {
        ImageView pic = (ImageView) grid.getChildAt(cell).findViewById(R.id.level_item_pic);
        // Cells are compared by the colour of pixel (2, 2) against the freshly decoded resource,
        // not by drawable identity.
        int shown = ((BitmapDrawable) pic.getDrawable()).getBitmap().getPixel(2, 2);
        return shown == BitmapFactory.decodeResource(grid.getResources(), drawable).getPixel(2, 2);
    }

    @Test
    public void boxShowsPagesOfLevelsAndOpensTheCoinPanel() {
        BoxActivity box = startBox();
        ViewPager pager = (ViewPager) box.findViewById(R.id.level_pager);
        // pageCount is (count + 15) / 16; with 304 levels that is 319 / 16 = 19.
        assertEquals(19, pager.getAdapter().getCount());

        GridView grid = page(box, 0);
        assertTrue(shows(grid, 0, R.drawable.rang));
        assertFalse(shows(grid, 0, R.drawable.level_finished));
        for (int cell = 1; cell < 16; cell++)
            assertTrue(shows(grid, cell, R.drawable.level_finished));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // getNextStartedActivity removes the intent it returns, so the null check below sees only
        // starts after this one.
        Intent level = shadowOf(box).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), level.getComponent().getClassName());
        assertEquals(0, level.getIntExtra("level", -1));

        for (int tap = 0; tap < 4; tap++)
            grid.performItemClick(grid.getChildAt(3), 3, 0);
        assertEquals("قفله برادر!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(box).getNextStartedActivity());

        int[] padded = new int[16];
        // Ids of -1 pad a short last page and must draw as invisible cells.
        Arrays.fill(padded, -1);
        padded[1] = 0;
        LevelGridAdapter cells = new LevelGridAdapter(box, padded);
        View blank = cells.getView(0, null, grid);
        assertEquals(View.INVISIBLE, blank.getVisibility());
        // Reusing the blank view for a real level must make it visible again.
        assertEquals(View.VISIBLE, cells.getView(1, blank, grid).getVisibility());

        pager.setCurrentItem(18, false);
        nextFrames();
        // The last slot of page 18 is 18 × 16 + 15 = 303, so page 18 is full.
        assertEquals(303, ((LevelItemClickListener) page(box, 18).getOnItemClickListener()).levelIds[15]);

        box.findViewById(R.id.coins_panel).performClick();
        assertEquals(View.VISIBLE, box.findViewById(R.id.coin_panel).getVisibility());
        // The first back press only hides the coin panel; the second one finishes the box.
        box.onBackPressed();
        assertEquals(View.GONE, box.findViewById(R.id.coin_panel).getVisibility());
        assertFalse(box.isFinishing());
        box.onBackPressed();
        assertTrue(box.isFinishing());
    }

    @Test
    public void introPageShowsOnTheFirstVisitAndFromHelp() {
        BoxActivity box = startBox();
        View intro = box.findViewById(R.id.intro_page);
        assertEquals(View.VISIBLE, intro.getVisibility());

        // A lone ACTION_UP reaches TouchUpListener, which stores introPageKey and posts the hide.
        intro.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        nextFrames();
        assertEquals(View.INVISIBLE, intro.getVisibility());

        box.findViewById(R.id.help_button).performClick();
        assertEquals(View.VISIBLE, intro.getVisibility());

        // A new box reads the stored key and keeps the intro page hidden.
        assertEquals(View.INVISIBLE, startBox().findViewById(R.id.intro_page).getVisibility());
    }
}
