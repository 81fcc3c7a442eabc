/*
 * Loops a scale animation on an image without end: each time one pass ends, it loads a new
 * R.anim.scale instance, attaches itself as the listener and starts it again.
 */
package ir.norvarix.aftabe;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class LoopAnimationListener implements Animation.AnimationListener {
    final BoxActivity activity;
    final ImageView imageView;

    LoopAnimationListener(BoxActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale);
        // Setting itself as the listener on each new instance is what keeps the loop going.
        nextAnimation.setAnimationListener(this);
        imageView.startAnimation(nextAnimation);
    }
}
