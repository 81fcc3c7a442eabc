package ir.norvarix.aftabe.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * One picture level: its picture, its answer (a dot breaks it onto two lines), its index and,
 * for a level a player sent, that player's name.
 */
public class ListItem {
    private final int drawable;
    private final String answer;
    private final int index;
    private final String sender;

    public ListItem(int drawable, String answer, int index) {
        this(drawable, answer, index, null);
    }

    public ListItem(int drawable, String answer, int index, String sender) {
        this.drawable = drawable;
        this.answer = answer;
        this.index = index;
        this.sender = sender;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSender() {
        return sender;
    }

    // Data version 2 keeps a solved level under this key; version 1 kept it under the answer.
    private String solvedKey() {
        return "solved_" + index;
    }

    public boolean isSolved(SharedPreferences preferences) {
        return preferences.getBoolean(solvedKey(), false);
    }

    public void solve(SharedPreferences preferences) {
        // commit writes before returning, so a screen opened next reads the level as solved.
        preferences.edit().putBoolean(solvedKey(), true).commit();
    }

    /**
     * Level 0 is always open; any other level opens once the level before it is solved.
     */
    public boolean isLocked(SharedPreferences preferences) {
        // Solving a level opens only the next one. A solved level stays locked while the one
        // before it is unsolved.
        return index != 0 && !ItemStore.getItem(index - 1).isSolved(preferences);
    }

    /**
     * True when the guess has the answer's letters in order, spaces and dots aside.
     */
    public boolean matches(String guess) {
        // For example, "a b.c" matches "abc", but "acb" does not.
        return letters(guess).equals(letters(answer));
    }

    private static String letters(String text) {
        return text.replace(" ", "").replace(".", "");
    }

    public boolean needsMigration(SharedPreferences preferences) {
        // Version 1 stored the answer itself as the solved key.
        return preferences.contains(answer);
    }

    public void migrate(SharedPreferences preferences) {
        // A single commit writes the index key and removes the answer key together.
        preferences.edit().putBoolean(solvedKey(), true).remove(answer).commit();
    }

    /**
     * Loads the picture at size by size through LevelCache and shows it on the view, if one is
     * given.
     */
    public void load(Context context, int size, ImageView imageView) {
        Bitmap picture = LevelCache.get(context, index, drawable, size);
        if (imageView != null)
            imageView.setImageBitmap(picture);
    }
}
