/*
 * Touch filter for the level grids that consumes move events and lets every other action through.
 */
package ir.norvarix.aftabe;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
    final LevelPagerAdapter pagerAdapter;

    MoveTouchListener(LevelPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for ACTION_MOVE keeps the GridView's own handling from seeing drags, so
        // it does not scroll. Down and up events still reach it, so item clicks work.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }

}
