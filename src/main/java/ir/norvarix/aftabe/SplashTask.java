/*
 * It runs the splash's preloading, then sleeps out whatever remains of the minimum delay, then
 * opens the level box and finishes the splash. The preloading and the sleep both block the calling
 * thread.
 */
package ir.norvarix.aftabe;

import android.content.Intent;

class SplashTask implements Runnable {
    final MainActivity activity;

    SplashTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        activity.setupImages();
        // The splash stays at least delayMillis, however quickly the preloading ends.
        long left = activity.delayMillis - (System.currentTimeMillis() - start);
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException ignore) {
            }
        }
        activity.startActivity(new Intent(activity, BoxActivity.class));
        activity.finish();
    }
}
