/*
 * These are Robolectric tests of the level rules on the default preferences. They cover unlocking
 * by the previous level, matching guesses with spaces and dots removed, and the splash moving
 * solved marks from the answer key to the index key.
 */
package ir.norvarix.aftabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.norvarix.aftabe.items.ItemStore;
import ir.norvarix.aftabe.items.ListItem;

@RunWith(RobolectricTestRunner.class)
public class ListItemRulesTest {
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aLevelOpensOnlyWhenTheOneBeforeIsSolved() {
        SharedPreferences preferences = preferences();
        assertFalse(ItemStore.getItem(0).isLocked(preferences));
        assertTrue(ItemStore.getItem(1).isLocked(preferences));

        ItemStore.getItem(2).solve(preferences);
        // Solving level 2 leaves level 2 itself locked and opens level 3, because a lock depends
        // only on the level before.
        assertTrue(ItemStore.getItem(2).isLocked(preferences));
        assertFalse(ItemStore.getItem(3).isLocked(preferences));

        ItemStore.getItem(0).solve(preferences);
        assertFalse(ItemStore.getItem(1).isLocked(preferences));
        // Level 5 stays locked, because level 4 is still unsolved.
        assertTrue(ItemStore.getItem(5).isLocked(preferences));
    }

    @Test
    public void answersMatchLetterByLetterBesideSpacesAndDots() {
        ListItem item = ItemStore.getItem(0);
        // A space or padding around the answer still matches, but a prefix does not.
        assertTrue(item.matches("رنگین کمان"));
        assertTrue(item.matches(" رنگینکمان "));
        assertFalse(item.matches("رنگین"));
        assertTrue(ItemStore.getItem(303).matches("پتوی دو نفره"));
        // The letters must keep their order, so swapped words fail.
        assertFalse(ItemStore.getItem(303).matches("پتوی نفره دو"));
    }

    @Test
    public void splashMovesVersionOneSolvedLevelsToTheirIndexKey() throws Exception {
        SharedPreferences preferences = preferences();
        // This is a version 1 record: level 1's answer is the key marking it solved.
        preferences.edit().putString("data_version", "1").putBoolean("دومینو", true).commit();
        assertTrue(ItemStore.getItem(1).needsMigration(preferences));
        // Level 0's answer is not a key here, so it needs no move.
        assertFalse(ItemStore.getItem(0).needsMigration(preferences));

        SplashTest.startSplash();
        assertFalse(preferences.contains("دومینو"));
        assertTrue(ItemStore.getItem(1).isSolved(preferences));
        assertFalse(ItemStore.getItem(2).isLocked(preferences));
        // After the splash, the answer key is gone, level 1 counts as solved, level 2 is open, and
        // data_version reads "3".
        assertEquals("3", preferences.getString("data_version", null));
    }
}
