/*
 * Keeps the coin balance in SharedPreferences under one key and offers read, add, spend and
 * display helpers. Every change reads the current balance, computes the new value and writes it
 * back at once.
 */
package ir.norvarix.aftabe;

import android.content.SharedPreferences;
import android.widget.TextView;

public class CoinStore {

    private static String COINS_KEY = "COINS_COUNT";

    /**
     * Refuses, and leaves the stored balance untouched, if paying would go below zero: with 150
     * coins a cost of 200 gives -50, so it returns false.
     */
    public static boolean trySpendCoins(int count, SharedPreferences preferences) {
        int coins = getCoins(preferences) - count;
        if(coins < 0)
            return false;
        saveCoins(coins, preferences);
        return true;
    }

    public static void addCoins(int count, SharedPreferences preferences) {
        saveCoins(getCoins(preferences) + count, preferences);
    }

    public static int getCoins(SharedPreferences preferences) {
        // With nothing stored yet, the balance starts at 200 coins.
        return preferences.getInt(COINS_KEY, 200);
    }

    private static void saveCoins(int newCount, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(COINS_KEY, newCount);
        // commit writes at once, so a getCoins call right after sees the new value.
        editor.commit();
    }

    public static void showCoins(TextView t, SharedPreferences preferences) {
        t.setText("" + getCoins(preferences));

    }
}
