/*
 * These are Robolectric tests of one level screen, started with the "level" extra. They cover a
 * wrong guess and a right guess, which solves the level, finishes the screen and opens the next
 * level in the box. They also show a sender's name, and check a cheat's price: charged once,
 * refused when coins fall short, and free once the level is solved.
 */
package ir.norvarix.aftabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import ir.norvarix.aftabe.items.ItemStore;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the level screen as LevelItemClickListener does. */
    static LevelActivity startLevel(int level) {
        // The index travels in the "level" extra, which LevelActivity reads with a default of 0.
        Intent intent = new Intent(Intent.ACTION_VIEW, null, RuntimeEnvironment.getApplication(), LevelActivity.class);
        intent.putExtra("level", level);
        return Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
    }

    static void guess(LevelActivity level, String answer) {
        ((EditText) level.findViewById(R.id.answer_field)).setText(answer);
        level.findViewById(R.id.check_button).performClick();
    }

    static String coinsShown(LevelActivity level) {
        return ((TextView) level.findViewById(R.id.coins_count_text_view)).getText().toString();
    }

    @Test
    public void rightGuessSolvesTheLevelAndOpensTheNext() {
        LevelActivity level = startLevel(0);
        assertNotNull(((ImageView) level.findViewById(R.id.level_picture)).getDrawable());

        // A wrong guess leaves the screen open and level 0 unsolved, so level 1 stays locked.
        guess(level, "دومینو");
        assertFalse(level.isFinishing());
        assertFalse(ItemStore.getItem(0).isSolved(level.preferences));
        assertTrue(ItemStore.getItem(1).isLocked(level.preferences));

        // The right guess solves level 0 and finishes the screen.
        guess(level, "رنگینکمان");
        assertTrue(level.isFinishing());
        assertTrue(ItemStore.getItem(0).isSolved(level.preferences));
        BoxActivity box = BoxActivityTest.startBox();
        // Cell 1 now shows level 1's own picture, because level 0 is solved.
        assertTrue(BoxActivityTest.shows(BoxActivityTest.page(box, 0), 1, R.drawable.domino));

        // Level 225 is a sent level, so its sender's name is shown.
        TextView sender = (TextView) startLevel(225).findViewById(R.id.level_sender);
        assertTrue(sender.getText().toString().contains("بهرام نیکپور"));
    }

    @Test
    public void cheatCostsCoinsOnceIsRefusedWhenShortAndFreeWhenSolved() {
        LevelActivity level = startLevel(5);
        level.findViewById(R.id.cheat_button).performClick();
        // The second click costs nothing, because the answer is already showing; 200 starting
        // coins minus one price of 30 leaves 170.
        level.findViewById(R.id.cheat_button).performClick();
        assertEquals(200 - LevelActivity.CHEAT_PRICE, CoinStore.getCoins(level.preferences));
        assertEquals("" + (200 - LevelActivity.CHEAT_PRICE), coinsShown(level));
        assertEquals("رباط", ((TextView) level.findViewById(R.id.answer_text)).getText().toString());

        // Spending the remaining 170 leaves exactly 0 coins for the next level.
        CoinStore.trySpendCoins(200 - LevelActivity.CHEAT_PRICE, level.preferences);
        LevelActivity poor = startLevel(6);
        poor.findViewById(R.id.cheat_button).performClick();
        // The refused cheat takes no coins, shows no answer and opens the coin panel.
        assertEquals(0, CoinStore.getCoins(poor.preferences));
        assertEquals("", ((TextView) poor.findViewById(R.id.answer_text)).getText().toString());
        assertEquals(View.VISIBLE, poor.findViewById(R.id.coin_panel).getVisibility());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        ItemStore.getItem(6).solve(poor.preferences);
        LevelActivity solved = startLevel(6);
        solved.findViewById(R.id.cheat_button).performClick();
        assertEquals("پیچ گوشتی", ((TextView) solved.findViewById(R.id.answer_text)).getText().toString());
        // On a solved level the answer shows while the balance stays at 0.
        assertEquals(0, CoinStore.getCoins(solved.preferences));
    }
}
