/*
 * Passes a click on the check button to LevelActivity.checkAnswer, which compares the typed guess
 * and may finish.
 */
package ir.norvarix.aftabe;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
    final LevelActivity activity;

    CheckClickListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer();
    }
}
