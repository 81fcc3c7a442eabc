/*
 * Tells BoxActivity when a finger lifts off a view. Returning false leaves the event for the
 * view's own handling, so clicks still work.
 */
package ir.norvarix.aftabe;

import android.view.MotionEvent;
import android.view.View;

class TouchUpListener implements View.OnTouchListener {
    final BoxActivity activity;

    TouchUpListener(BoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP triggers the call; downs and moves pass through unreported.
        if(event.getAction() == MotionEvent.ACTION_UP)
            activity.onTouchReleased();
        return false;
    }
}
