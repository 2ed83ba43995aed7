/*
 * Passes every animator callback on to the given listener, but always hands it the animator
 * supplied at construction rather than the one that raised the event. The listener therefore sees
 * one fixed animator, whichever animator actually fires.
 */
package nl.ellano.tvgidsnl.custom;

import android.animation.Animator;

public class AnimatorListenerWrapper implements Animator.AnimatorListener {

    private Animator mAnimator;
    private android.animation.Animator.AnimatorListener mListener;

    public AnimatorListenerWrapper(Animator animator, Animator.AnimatorListener listener) {
        this.mAnimator = animator;
        mListener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The incoming animation argument is ignored here and in the three methods below;
        // mAnimator is passed instead.
        mListener.onAnimationStart(mAnimator);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mListener.onAnimationEnd(mAnimator);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        mListener.onAnimationCancel(mAnimator);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        mListener.onAnimationRepeat(mAnimator);
    }
}
