/*
 * Passes a click on the level screen's cheat button to LevelActivity.cheat, which charges and
 * shows the answer.
 */
package ir.norvarix.aftabe;

import android.view.View;

class CheatClickListener implements View.OnClickListener {
    final LevelActivity activity;

    CheatClickListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cheat();
    }
}
