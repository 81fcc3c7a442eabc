package ir.norvarix.aftabe;

import android.view.View;

/**
 * Run on BoxActivity to hide its hideableView with INVISIBLE, which keeps the view's layout space.
 */
class HideViewRunnable implements Runnable {
    final BoxActivity activity;

    HideViewRunnable(BoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideableView.setVisibility(View.INVISIBLE);
    }
}
