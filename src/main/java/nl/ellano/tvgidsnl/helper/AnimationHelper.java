/*
 * Animates a view's width from its current measured width to a target width over a given number of
 * milliseconds. It rewrites the view's layout params on every animation frame.
 */
package nl.ellano.tvgidsnl.helper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimationHelper {

    public static void animateToWidth(final View view, int width, int time) {
        // The start value is the measured width, so a view that has not yet been measured starts
        // from zero.
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredWidth(), width);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = intValue;
                // Setting the params again requests a new layout, which is what makes each new
                // width take effect on screen.
                view.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration((long) time);
        animator.start();
    }

}
